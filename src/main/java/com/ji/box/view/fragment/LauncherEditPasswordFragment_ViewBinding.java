/*
 * Connects LauncherEditPasswordFragment to its layout. It looks up the three password fields and
 * routes confirm-button clicks to the fragment's onClick. unbind clears all of these again.
 */
package com.ji.box.view.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hh.baselibrary.weight.BarEditBar;
import com.ji.box.R;

public class LauncherEditPasswordFragment_ViewBinding implements Unbinder {
  private LauncherEditPasswordFragment target;

  /**
   * Kept so unbind can remove the click listener.
   */
  private View confirmBtnView;

  public LauncherEditPasswordFragment_ViewBinding(final LauncherEditPasswordFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the view is missing or of another type; the quoted text
    // names the field in that error.
    target.oldPasswordEdit = Utils.findRequiredViewAsType(source, R.id.oldPasswordEdit, "field 'oldPasswordEdit'", BarEditBar.class);
    target.passwordEdit = Utils.findRequiredViewAsType(source, R.id.passwordEdit, "field 'passwordEdit'", BarEditBar.class);
    target.passwordAgainEdit = Utils.findRequiredViewAsType(source, R.id.passwordAgainEdit, "field 'passwordAgainEdit'", BarEditBar.class);
    view = Utils.findRequiredView(source, R.id.confirmBtn, "method 'onClick'");
    confirmBtnView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    final LauncherEditPasswordFragment target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.oldPasswordEdit = null;
    target.passwordEdit = null;
    target.passwordAgainEdit = null;

    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
  }
}
