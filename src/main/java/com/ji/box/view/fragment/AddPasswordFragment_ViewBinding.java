/*
 * Binds AddPasswordFragment's annotated fields to views in the inflated layout and wires the save
 * button to onClick; unbind reverses both. BaseUI.MyFragment creates this binding through
 * ButterKnife.bind in onCreateView and calls unbind in onDestroyView.
 */
package com.ji.box.view.fragment;

import android.view.View;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hh.baselibrary.weight.BarEditBar;
import com.ji.box.R;

public class AddPasswordFragment_ViewBinding implements Unbinder {
  private AddPasswordFragment target;

  private View saveBtnView;

  public AddPasswordFragment_ViewBinding(final AddPasswordFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups throw an IllegalStateException naming the field if the id is missing or the
    // view has a different type, so the layout and the fields must match.
    target.classesSpinner = Utils.findRequiredViewAsType(source, R.id.classesSpinner, "field 'classesSpinner'", Spinner.class);
    target.titleEdit = Utils.findRequiredViewAsType(source, R.id.titleEdit, "field 'titleEdit'", BarEditBar.class);
    target.accountEdit = Utils.findRequiredViewAsType(source, R.id.accountEdit, "field 'accountEdit'", BarEditBar.class);
    target.passwordEdit = Utils.findRequiredViewAsType(source, R.id.passwordEdit, "field 'passwordEdit'", BarEditBar.class);
    target.descEdit = Utils.findRequiredViewAsType(source, R.id.descEdit, "field 'descEdit'", BarEditBar.class);
    view = Utils.findRequiredView(source, R.id.saveBtn, "method 'onClick'");
    saveBtnView = view;
    // The debouncing listener ignores further clicks until its reset runs on the main thread, so a
    // fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddPasswordFragment target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classesSpinner = null;
    target.titleEdit = null;
    target.accountEdit = null;
    target.passwordEdit = null;
    target.descEdit = null;

    // Removing the listener stops the button from holding the fragment through the anonymous
    // listener.
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
  }
}
