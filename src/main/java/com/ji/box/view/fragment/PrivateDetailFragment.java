/*
 * Shows the privacy policy page with a back button and a refuse button. Refusing opens a confirm
 * dialog that cannot be dismissed without choosing. Its onCancel callback shows a toast and
 * finishes the activity one second later, while onCommit does nothing, which leaves the user on
 * the page.
 */
package com.ji.box.view.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.hh.baselibrary.ui.dialog.ConfirmDialog;
import com.hh.baselibrary.util.ToastUtil;
import com.ji.box.R;
import com.ji.box.view.BaseUI;

public class PrivateDetailFragment extends BaseUI.MyFragment {
    @BindView(R.id.reflusBtn)
    View reflusBtn;

    public static PrivateDetailFragment newInstance() {
        return new PrivateDetailFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_crptography_detail;
    }

    @Override
    protected void onFirstLoadData() {

    }

    @Override
    protected String setTitle() {
        return "个人信息及隐私保护政策";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The back-button flag is set before delegating to the base class, which builds the view.
        setShowBackBtn(true);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initView(View views) {
        reflusBtn.setOnClickListener(view -> {
            ConfirmDialog mConfirmDialog = new ConfirmDialog(getContext(), new ConfirmDialog.OnItemConfirm() {
                @Override
                public void onCommit() {

                }

                @Override
                public void onCancel() {
                    ToastUtil.showMsg("感谢您的使用，即将退出应用");
                    // The delay lets the toast show before the activity finishes. new Handler()
                    // uses the current thread's looper, which is the UI thread inside a click
                    // callback.
                    new Handler().postDelayed(getActivity()::finish, 1000);
                }
            });
            mConfirmDialog.setRightText("继续使用");
            mConfirmDialog.setLeftText("残忍拒绝");
            // Neither an outside tap nor the back key closes the dialog, so the user must press
            // one of its two buttons.
            mConfirmDialog.setCanceledOnTouchOutside(false);
            mConfirmDialog.setCancelable(false);
            mConfirmDialog.setTitle("温馨提示");
            mConfirmDialog.setMessage("您确定要拒绝我们的隐私政策并退出APP吗？");
            mConfirmDialog.show();
        });
    }
}
