/*
 * Binds PrivateDetailFragment's single refuse button to its field and fails at bind time if the id
 * is missing. unbind clears the field and throws if it runs twice.
 */
package com.ji.box.view.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ji.box.R;

public class PrivateDetailFragment_ViewBinding implements Unbinder {
  private PrivateDetailFragment target;

  public PrivateDetailFragment_ViewBinding(PrivateDetailFragment target, View source) {
    this.target = target;

    target.reflusBtn = Utils.findRequiredView(source, R.id.reflusBtn, "field 'reflusBtn'");
  }

  @Override
  public void unbind() {
    PrivateDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reflusBtn = null;
  }
}
