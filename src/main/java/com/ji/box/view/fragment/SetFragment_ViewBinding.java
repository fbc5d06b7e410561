/*
 * Binds SetFragment's views. saveBtn is looked up and stored as a TextView in the fragment's
 * field. Ten menu bars each get a DebouncingOnClickListener that forwards to the fragment's single
 * onClick, which tells them apart by id. The bars are not stored on the fragment; their views are
 * kept here only so unbind can remove the listeners. Because these bars open pages, debouncing
 * keeps a fast double tap from starting the same page twice.
 */
package com.ji.box.view.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ji.box.R;

public class SetFragment_ViewBinding implements Unbinder {
  private SetFragment target;

  private View classesManagerBarView;
  private View saveSetBarView;
  private View versionBarView;
  private View detailBarView;
  private View aboutUsBarView;
  private View editSplashPasswordBarView;
  private View privateBarView;
  private View backupBarView;
  private View feedbackBarView;
  private View permissionBarView;

  public SetFragment_ViewBinding(final SetFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType combines the lookup and the cast, and throws if saveBtn is missing
    // from the layout or is not a TextView. The bars only need to exist as plain Views.
    target.saveBtn = Utils.findRequiredViewAsType(source, R.id.saveBtn, "field 'saveBtn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.classesManagerBar, "method 'onClick'");
    classesManagerBarView = view;
    // DebouncingOnClickListener calls doClick for a click and then ignores clicks until the main
    // thread runs a posted re-enable. The flag is shared by every debounced listener, so a tap on
    // a second bar in the same moment is dropped as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.saveSetBar, "method 'onClick'");
    saveSetBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.versionBar, "method 'onClick'");
    versionBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.detailBar, "method 'onClick'");
    detailBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.aboutUsBar, "method 'onClick'");
    aboutUsBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.editSplashPasswordBar, "method 'onClick'");
    editSplashPasswordBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privateBar, "method 'onClick'");
    privateBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.backupBar, "method 'onClick'");
    backupBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedbackBar, "method 'onClick'");
    feedbackBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.permissionBar, "method 'onClick'");
    permissionBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetFragment target = this.target;
    // Throws on a second unbind, since target is nulled on the first; the bar fields below would
    // otherwise already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.saveBtn = null;

    // Clearing each listener releases its anonymous class and the fragment it captured, in the
    // same order the bars were bound.
    classesManagerBarView.setOnClickListener(null);
    classesManagerBarView = null;
    saveSetBarView.setOnClickListener(null);
    saveSetBarView = null;
    versionBarView.setOnClickListener(null);
    versionBarView = null;
    detailBarView.setOnClickListener(null);
    detailBarView = null;
    aboutUsBarView.setOnClickListener(null);
    aboutUsBarView = null;
    editSplashPasswordBarView.setOnClickListener(null);
    editSplashPasswordBarView = null;
    privateBarView.setOnClickListener(null);
    privateBarView = null;
    backupBarView.setOnClickListener(null);
    backupBarView = null;
    feedbackBarView.setOnClickListener(null);
    feedbackBarView = null;
    permissionBarView.setOnClickListener(null);
    permissionBarView = null;
  }
}
