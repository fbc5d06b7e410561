/*
 * Serves as the settings menu. Each bar in the layout is mapped through onClick to one of three
 * outcomes: a new child fragment handed to start, WebActivity showing a page bundled in the app's
 * assets, or a toast. initView also prepares saveBtn as a donate button whose confirm dialog, on
 * commit, launches a payment client. Click wiring comes from SetFragment_ViewBinding, which
 * debounces every bar.
 */
package com.ji.box.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hh.baselibrary.ui.WebActivity;
import com.hh.baselibrary.ui.dialog.ConfirmDialog;
import com.hh.baselibrary.util.ToastUtil;
import com.ji.box.R;
import com.ji.box.util.AlipayUtil;
import com.ji.box.view.BaseUI;

/**
 * description: 设置
 */
public class SetFragment extends BaseUI.MyFragment {
    @BindView(R.id.saveBtn)
    TextView saveBtn;

    public static SetFragment newInstance() {
        return new SetFragment();
    }

    @Override
    protected String setTitle() {
        return "更多设置";
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_set;
    }

    @Override
    protected void onFirstLoadData() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setShowBackBtn(true);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initView(View views) {
        // The button is hidden here, but its text and listener are still set, so only its
        // visibility stands between it and use.
        saveBtn.setVisibility(View.GONE);
        saveBtn.setText("点赞/赞赏");
        saveBtn.setOnClickListener(v -> {
            // A new dialog is built on each tap. onCommit casts context to Activity, which throws
            // ClassCastException if the fragment's context is not an Activity. onCancel does
            // nothing.
            ConfirmDialog dialog = new ConfirmDialog(context, new ConfirmDialog.OnItemConfirm() {
                @Override
                public void onCommit() {
                    AlipayUtil.startAlipayClient(((Activity) context), "https://qr.alipay.com/YOUR_PAYMENT_CODE");
                }

                @Override
                public void onCancel() {

                }
            });
            dialog.setTitle("点赞/赞赏");
            dialog.setRightText("支付宝赞赏");
            dialog.setLeftText("以后再说");
            dialog.setMessage("程序编写不易，您的每一分打赏，都是我们前进道路上的一次鞭策。我们也会更好的维护这个APP，做好每一个细节。");
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
        });
    }

    @OnClick({R.id.aboutUsBar, R.id.backupBar, R.id.classesManagerBar, R.id.detailBar, R.id.privateBar, R.id.saveSetBar, R.id.versionBar
            , R.id.editSplashPasswordBar, R.id.permissionBar,R.id.feedbackBar})
    public void onClick(View view) {
        // The cases match the ten ids listed in the annotation. Most cases give start a freshly
        // created fragment rather than reusing one. The user agreement and privacy bars open
        // WebActivity, and the backup bar only shows a toast saying backup is not yet available.
        switch (view.getId()) {
            case R.id.saveSetBar:
                start(SaveSetFragment.newInstance());
                break;
            case R.id.classesManagerBar:
                start(ClassesSetFragment.newInstance());
                break;
            case R.id.versionBar:
                start(VersionInfoFragment.newInstance());
                break;
            case R.id.detailBar:
                getActivity().startActivity(new Intent(getContext(), WebActivity.class)
                        .putExtra("url", "file:///android_asset/privacyuser.html")
                        .putExtra("title", "用户协议")
                );
                break;
            case R.id.aboutUsBar:
                start(AboutUsFragment.newInstance());
                break;
            case R.id.editSplashPasswordBar:
                start(LauncherEditPasswordFragment.newInstance());
                break;
            case R.id.privateBar:
                getActivity().startActivity(new Intent(getContext(), WebActivity.class)
                        .putExtra("url", "file:///android_asset/privacytreaty.html")
                        .putExtra("title", "隐私条约")
                );
                break;
            case R.id.backupBar:
                ToastUtil.showMsg("数据备份功能暂未开放");
                break;
            case R.id.feedbackBar:
                start(FeedbackFragment.newInstance());
                break;
            case R.id.permissionBar:
                start(UserPremissionFragment.newInstance());
                break;
        }
    }


}
