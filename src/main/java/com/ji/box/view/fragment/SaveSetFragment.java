/*
 * Lets the user switch three stored security options with check boxes: screenshots, clearing
 * copied text after 30 seconds, and staying in the background. initView copies each stored value
 * from SettingHelper into its box. Each later click on a box flips the stored value and shows a
 * message for the new state. The click handler never reads the box itself, so box and setting stay
 * matched only because initView aligned them first and the box flips on its own with each click.
 */
package com.ji.box.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.hh.baselibrary.util.ToastUtil;
import com.ji.box.R;
import com.ji.box.util.SettingHelper;
import com.ji.box.view.BaseUI;

/**
 * description: 安全设置
 */
public class SaveSetFragment extends BaseUI.MyFragment {
    @BindView(R.id.screenshotBox)
    CheckBox screenshotBox;
    @BindView(R.id.copyValidBox)
    CheckBox copyValidBox;
    @BindView(R.id.backValidBox)
    CheckBox backValidBox;

    public static SaveSetFragment newInstance() {
        return new SaveSetFragment();
    }

    @Override
    protected String setTitle() {
        return "安全设置";
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_save_set;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setShowBackBtn(true);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Needs the three boxes bound before it runs. Checking them with setChecked does not go
     * through the click handler, so loading the screen never changes a setting.
     */
    @Override
    protected void initView(View views) {
        screenshotBox.setChecked(SettingHelper.isScreenShot());
        copyValidBox.setChecked(SettingHelper.isCopyValid());
        backValidBox.setChecked(SettingHelper.isBackValid());
    }

    @OnClick({R.id.backValidBox, R.id.copyValidBox, R.id.screenshotBox})
    public void onClick(View view) {
        // Each case negates the stored value and then reads it back to pick the message. For
        // example, a copy-clear setting stored as true becomes false, and the warning about
        // disabling the 30-second clear is shown.
        switch (view.getId()) {
            case R.id.backValidBox:
                SettingHelper.setBackValid(!SettingHelper.isBackValid());
                if (SettingHelper.isBackValid()) {
                    ToastUtil.showMsg("启用后台驻留1分钟");
                } else {
                    ToastUtil.showMsg("后台长期驻留，有风险");
                }
                break;
            case R.id.copyValidBox:
                SettingHelper.setCopyValid(!SettingHelper.isCopyValid());
                if (SettingHelper.isCopyValid()) {
                    ToastUtil.showMsg("启用复制文本后30s自动擦除");
                } else {
                    ToastUtil.showMsg("禁用复制文本后30s自动擦除，有风险");
                }
                break;
            case R.id.screenshotBox:
                SettingHelper.setScreenShot(!SettingHelper.isScreenShot());
                if (SettingHelper.isScreenShot()) {
                    ToastUtil.showMsg("开启截屏功能，可能有风险");
                } else {
                    ToastUtil.showMsg("禁止截屏");
                }
                break;

        }
    }

    @Override
    protected void onFirstLoadData() {

    }


}
