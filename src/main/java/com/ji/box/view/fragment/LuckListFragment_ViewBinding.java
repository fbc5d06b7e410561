/*
 * Connects LuckListFragment's view fields to the views of its inflated layout and routes clicks on
 * moreBtn and addCardBtn to the fragment's onClick. The constructor fails through
 * Utils.findRequiredView if any id is absent. unbind clears the fields and listeners so the
 * fragment keeps no stale views, and it may run only once.
 */
package com.ji.box.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ji.box.R;

public class LuckListFragment_ViewBinding implements Unbinder {
  private LuckListFragment target;

  /**
   * Kept so that unbind can detach the click listeners. addCardBtn has no field on the fragment,
   * so this is the only reference to it.
   */
  private View moreBtnView;

  private View addCardBtnView;

  public LuckListFragment_ViewBinding(final LuckListFragment target, View source) {
    this.target = target;

    View view;
    target.include_toolbar = Utils.findRequiredView(source, R.id.include_toolbar, "field 'include_toolbar'");
    target.typeRecyclerView = Utils.findRequiredViewAsType(source, R.id.typeRecyclerView, "field 'typeRecyclerView'", RecyclerView.class);
    target.cardRecyclerView = Utils.findRequiredViewAsType(source, R.id.cardRecyclerView, "field 'cardRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.moreBtn, "field 'moreBtn' and method 'onClick'");
    target.moreBtn = view;
    moreBtnView = view;
    // DebouncingOnClickListener filters out a rapid second click before it reaches onClick, so one
    // tap starts one fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.emptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
    view = Utils.findRequiredView(source, R.id.addCardBtn, "method 'onClick'");
    addCardBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LuckListFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.include_toolbar = null;
    target.typeRecyclerView = null;
    target.cardRecyclerView = null;
    target.moreBtn = null;
    target.emptyView = null;

    moreBtnView.setOnClickListener(null);
    moreBtnView = null;
    addCardBtnView.setOnClickListener(null);
    addCardBtnView = null;
  }
}
