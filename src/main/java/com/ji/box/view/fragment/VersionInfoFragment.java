/*
 * Shows the current-version screen and turns saveBtn into an update button. The button only
 * reports, through a toast, that no update is available; no version check is made.
 */
package com.ji.box.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.hh.baselibrary.util.ToastUtil;
import com.ji.box.R;
import com.ji.box.view.BaseUI;

/**
 * description: 版本信息
 */
public class VersionInfoFragment extends BaseUI.MyFragment {
    @BindView(R.id.saveBtn)
    TextView saveBtn;

    public static VersionInfoFragment newInstance() {
        return new VersionInfoFragment();
    }


    @Override
    protected String setTitle() {
        return "当前版本";
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_version_info;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setShowBackBtn(true);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initView(View views) {
        saveBtn.setText("更新");
        // Made visible explicitly here rather than relying on the layout's default, unlike
        // SetFragment, which sets a view with the same id to GONE.
        saveBtn.setVisibility(View.VISIBLE);
        saveBtn.setOnClickListener(v -> ToastUtil.showMsg("暂时没有更新"));
    }

    @Override
    protected void onFirstLoadData() {

    }


}
