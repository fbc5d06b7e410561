/*
 * Assigns PasswordLockFragment's view fields from its inflated layout, including the ten digit
 * buttons collected into numViews in order from num0Btn to num9Btn. Every lookup is required, so a
 * missing id fails at bind time. No click listeners are set here, because the fragment registers
 * itself as listener in initView. unbind nulls each field and may run only once.
 */
package com.ji.box.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ji.box.R;

public class PasswordLockFragment_ViewBinding implements Unbinder {
  private PasswordLockFragment target;

  public PasswordLockFragment_ViewBinding(PasswordLockFragment target, View source) {
    this.target = target;

    target.repeatBtn = Utils.findRequiredView(source, R.id.repeatBtn, "field 'repeatBtn'");
    target.cleanBtn = Utils.findRequiredView(source, R.id.cleanBtn, "field 'cleanBtn'");
    target.inputNumTv = Utils.findRequiredViewAsType(source, R.id.inputNumTv, "field 'inputNumTv'", TextView.class);
    target.infoTv = Utils.findRequiredViewAsType(source, R.id.infoTv, "field 'infoTv'", TextView.class);
    target.errorFingerPrinterImg = Utils.findRequiredViewAsType(source, R.id.errorFingerPrinterImg, "field 'errorFingerPrinterImg'", ImageView.class);
    // findRequiredView throws rather than returning null, so all ten buttons end up in the list.
    target.numViews = Utils.listFilteringNull(
        Utils.findRequiredView(source, R.id.num0Btn, "field 'numViews'"), 
        Utils.findRequiredView(source, R.id.num1Btn, "field 'numViews'"), 
        Utils.findRequiredView(source, R.id.num2Btn, "field 'numViews'"), 
        Utils.findRequiredView(source, R.id.num3Btn, "field 'numViews'"), 
        Utils.findRequiredView(source, R.id.num4Btn, "field 'numViews'"), 
        Utils.findRequiredView(source, R.id.num5Btn, "field 'numViews'"), 
        Utils.findRequiredView(source, R.id.num6Btn, "field 'numViews'"), 
        Utils.findRequiredView(source, R.id.num7Btn, "field 'numViews'"), 
        Utils.findRequiredView(source, R.id.num8Btn, "field 'numViews'"), 
        Utils.findRequiredView(source, R.id.num9Btn, "field 'numViews'"));
  }

  @Override
  public void unbind() {
    PasswordLockFragment target = this.target;
    // Throws on a second call, so unbind must run exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.repeatBtn = null;
    target.cleanBtn = null;
    target.inputNumTv = null;
    target.infoTv = null;
    target.errorFingerPrinterImg = null;
    target.numViews = null;
  }
}
