/*
 * Binds a ClassesSetFragment to its inflated layout. The constructor finds the type list and the
 * save button in the source view. It stores the list on the fragment and sends save clicks to the
 * fragment's onClick. unbind releases both, and calling it a second time throws because the target
 * has already been cleared.
 */
package com.ji.box.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ji.box.R;

public class ClassesSetFragment_ViewBinding implements Unbinder {
  private ClassesSetFragment target;

  private View saveBtnView;

  public ClassesSetFragment_ViewBinding(final ClassesSetFragment target, View source) {
    this.target = target;

    // The local view is reused for each lookup that needs a listener attached.
    View view;
    target.typeRecyclerView = Utils.findRequiredViewAsType(source, R.id.typeRecyclerView, "field 'typeRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.saveBtn, "method 'onClick'");
    saveBtnView = view;
    // Butter Knife's debouncing listener passes each click it accepts to the fragment's onClick,
    // together with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ClassesSetFragment target = this.target;
    // A null target marks a binding that has already been unbound, so a repeated unbind fails
    // loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeRecyclerView = null;

    // Removing the listener drops the anonymous class's reference to the fragment, which it
    // captured through target.
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
  }
}
