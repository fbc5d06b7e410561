/*
 * A static about-us page on the base fragment, with a fixed title, layout and back button, and no
 * view setup or data loading.
 */
package com.ji.box.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ji.box.R;
import com.ji.box.view.BaseUI;

/**
 * description: 关于我们
 */
public class AboutUsFragment extends BaseUI.MyFragment {

    public static AboutUsFragment newInstance() {
        return new AboutUsFragment();
    }

    @Override
    protected String setTitle() {
        return "关于我们";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_about_us;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Set before super.onCreateView, which reads it to show the back button.
        setShowBackBtn(true);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Left empty; the abstract base requires both hooks.
     */
    @Override
    protected void initView(View views) {
    }

    @Override
    protected void onFirstLoadData() {
    }
}
