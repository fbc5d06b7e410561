/*
 * Connects LauncherSetPasswordFragment to its layout. It assigns the two password fields and the
 * checkbox, and attaches one click listener to each of four views that all forward to the
 * fragment's onClick. The views are kept in fields so unbind can detach the listeners and null
 * everything.
 */
package com.ji.box.view.fragment;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hh.baselibrary.weight.BarEditBar;
import com.ji.box.R;

public class LauncherSetPasswordFragment_ViewBinding implements Unbinder {
  private LauncherSetPasswordFragment target;

  /**
   * This field and the three after it hold the clickable views so unbind can clear their
   * listeners.
   */
  private View confirmBtnView;

  private View agreeLayoutView;

  private View privateLayoutView;

  private View exitBtnView;

  public LauncherSetPasswordFragment_ViewBinding(final LauncherSetPasswordFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the view is missing or has another type, so a layout without these ids
    // fails at bind time.
    target.passwordEdit = Utils.findRequiredViewAsType(source, R.id.passwordEdit, "field 'passwordEdit'", BarEditBar.class);
    target.passwordAgainEdit = Utils.findRequiredViewAsType(source, R.id.passwordAgainEdit, "field 'passwordAgainEdit'", BarEditBar.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
    // All four clickable views share the fragment's single onClick, which tells them apart by view
    // id.
    view = Utils.findRequiredView(source, R.id.confirmBtn, "method 'onClick'");
    confirmBtnView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so a quick
    // double tap triggers the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.agreeLayout, "method 'onClick'");
    agreeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privateLayout, "method 'onClick'");
    privateLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exitBtn, "method 'onClick'");
    exitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    final LauncherSetPasswordFragment target = this.target;
    // Unbinding twice throws, since the target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.passwordEdit = null;
    target.passwordAgainEdit = null;
    target.checkBox = null;

    // Listeners are removed before the view references are dropped, so the views no longer call
    // into the fragment.
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
    agreeLayoutView.setOnClickListener(null);
    agreeLayoutView = null;
    privateLayoutView.setOnClickListener(null);
    privateLayoutView = null;
    exitBtnView.setOnClickListener(null);
    exitBtnView = null;
  }
}
