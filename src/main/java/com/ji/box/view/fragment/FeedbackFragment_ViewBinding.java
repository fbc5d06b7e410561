/*
 * Binds a FeedbackFragment to its layout. The text field and the commit button become fields of
 * the fragment. The commit button and the root view both send clicks to the same onClick, which
 * tells them apart by the view it receives. unbind clears the fragment fields and both listeners,
 * and throws if it is called a second time.
 */
package com.ji.box.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ji.box.R;

public class FeedbackFragment_ViewBinding implements Unbinder {
  private FeedbackFragment target;

  private View rootViewView;

  private View commitBtnView;

  public FeedbackFragment_ViewBinding(final FeedbackFragment target, View source) {
    this.target = target;

    View view;
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
    // One lookup serves both the field and the click listener, so the failure message names both
    // uses.
    view = Utils.findRequiredView(source, R.id.commitBtn, "field 'commitBtn' and method 'onClick'");
    // castView fails with a message that names the field if the view with this id is not a Button.
    target.commitBtn = Utils.castView(view, R.id.commitBtn, "field 'commitBtn'", Button.class);
    commitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The root view gets a listener as well, so a tap on the background reaches onClick with the
    // root view as its argument.
    view = Utils.findRequiredView(source, R.id.rootView, "method 'onClick'");
    rootViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeedbackFragment target = this.target;
    // A second unbind throws instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;
    target.commitBtn = null;

    // Both listeners are detached because each one captured the fragment.
    commitBtnView.setOnClickListener(null);
    commitBtnView = null;
    rootViewView.setOnClickListener(null);
    rootViewView = null;
  }
}
