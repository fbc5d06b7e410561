/*
 * Wires SaveSetFragment's three check boxes. For each box the constructor finds it by id, casts it
 * into the fragment's CheckBox field, keeps the view and gives it a click listener that forwards
 * to the fragment's onClick. unbind undoes this once, clearing the fields and listeners so the
 * views no longer reach the fragment.
 */
package com.ji.box.view.fragment;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ji.box.R;

public class SaveSetFragment_ViewBinding implements Unbinder {
  private SaveSetFragment target;

  private View screenshotBoxView;
  private View copyValidBoxView;
  private View backValidBoxView;

  public SaveSetFragment_ViewBinding(final SaveSetFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and castView throws if the view is
    // not a CheckBox. A layout change that breaks either therefore fails at binding time, not on
    // the first click.
    view = Utils.findRequiredView(source, R.id.screenshotBox, "field 'screenshotBox' and method 'onClick'");
    target.screenshotBox = Utils.castView(view, R.id.screenshotBox, "field 'screenshotBox'", CheckBox.class);
    screenshotBoxView = view;
    // Every click reaches onClick, as the box itself flips on every click: a debounced listener
    // would drop the second of a fast double tap and leave the setting unlike the box.
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.copyValidBox, "field 'copyValidBox' and method 'onClick'");
    target.copyValidBox = Utils.castView(view, R.id.copyValidBox, "field 'copyValidBox'", CheckBox.class);
    copyValidBoxView = view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.backValidBox, "field 'backValidBox' and method 'onClick'");
    target.backValidBox = Utils.castView(view, R.id.backValidBox, "field 'backValidBox'", CheckBox.class);
    backValidBoxView = view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SaveSetFragment target = this.target;
    // A second call throws here, because the first call nulls target. Without this check, the view
    // fields, already null, would be dereferenced below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.screenshotBox = null;
    target.copyValidBox = null;
    target.backValidBox = null;

    // Removing each listener drops the anonymous class that captured target, so a view that
    // outlives the fragment does not keep it reachable.
    screenshotBoxView.setOnClickListener(null);
    screenshotBoxView = null;
    copyValidBoxView.setOnClickListener(null);
    copyValidBoxView = null;
    backValidBoxView.setOnClickListener(null);
    backValidBoxView = null;
  }
}
