/*
 * First-run password setup. If a password hash is already stored, the screen hands over at once to
 * PasswordLockFragment. Otherwise the user enters a password twice and ticks the agreement box.
 * Confirm stores the MD5 of the password and moves on to the lock screen. Two links open the
 * bundled user agreement and privacy pages in WebActivity, and the exit button closes the activity
 * after a short toast.
 */
package com.ji.box.view.fragment;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.hh.baselibrary.ui.BaseUI;
import com.hh.baselibrary.ui.WebActivity;
import com.hh.baselibrary.ui.dialog.ConfirmDialog;
import com.hh.baselibrary.util.Md5Util;
import com.hh.baselibrary.util.PreferencesUtils;
import com.hh.baselibrary.util.ToastUtil;
import com.hh.baselibrary.weight.BarEditBar;
import com.ji.box.R;

public class LauncherSetPasswordFragment extends BaseUI.MyFragment {

    public static LauncherSetPasswordFragment newInstance() {
        return new LauncherSetPasswordFragment();
    }

    @BindView(R.id.passwordEdit)
    BarEditBar passwordEdit;
    @BindView(R.id.passwordAgainEdit)
    BarEditBar passwordAgainEdit;
    @BindView(R.id.checkBox)
    CheckBox checkBox;

    private PreferencesUtils preferencesUtils;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_laucher_set_passworf;
    }

    @Override
    protected void initView(View views) {
        setSwipeBackEnable(false);
        // The box starts unticked each time the view is created, so agreement must be given again.
        checkBox.setChecked(false);
        preferencesUtils = PreferencesUtils.getInstance("PasswordBox");
        String passwordMD5 = preferencesUtils.getString("password_md5_key");
        // An existing hash means setup is already done, so the screen goes straight to the lock
        // screen.
        if (!TextUtils.isEmpty(passwordMD5)) {
            startWithPop(PasswordLockFragment.newInstance());
        }
    }

    @Override
    protected void onFirstLoadData() {
    }

    @Override
    protected String setTitle() {
        // No title for this screen.
        return null;
    }

    @OnClick({R.id.confirmBtn, R.id.privateLayout, R.id.agreeLayout, R.id.exitBtn})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirmBtn:
                if (validData()) {
                    String password = passwordEdit.getInputValue();
                    // Stores only the hash, under the same key the edit screen and the check above
                    // read.
                    preferencesUtils.putString("password_md5_key", Md5Util.getMD5(password.getBytes()));
                    startWithPop(PasswordLockFragment.newInstance());
                }
                break;
            case R.id.agreeLayout:
                getActivity().startActivity(new Intent(getContext(), WebActivity.class)
                        .putExtra("url", "file:///android_asset/privacyuser.html")
                        .putExtra("title", "用户协议")
                );
                break;
            case R.id.privateLayout:
                getActivity().startActivity(new Intent(getContext(), WebActivity.class)
                        .putExtra("url", "file:///android_asset/privacytreaty.html")
                        .putExtra("title", "隐私条约")
                );
                break;
            case R.id.exitBtn:
                ToastUtil.showMsg("即将退出应用");
                // The no-argument Handler posts to the current thread's looper, and the one-second
                // delay leaves time for the toast before the activity finishes.
                new Handler().postDelayed(getActivity()::finish, 1000);
                break;
        }
    }

    /**
     * Builds a dialog that cannot be dismissed by tapping outside or going back. onCancel exits
     * the app after one second, and onCommit takes no action.
     */
    private void showDialog() {
        ConfirmDialog dialog = new ConfirmDialog(getContext(), new ConfirmDialog.OnItemConfirm() {
            @Override
            public void onCommit() {
            }

            @Override
            public void onCancel() {
                ToastUtil.showMsg("即将退出应用");
                new Handler().postDelayed(getActivity()::finish, 1000);
            }
        });
        dialog.setRightText("同意使用");
        dialog.setLeftText("拒绝退出");
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setTitle(getString(R.string.private_agreement_title));
        dialog.setMessage(getString(R.string.private_info));
        dialog.show();
    }

    private boolean validData() {
        // The checks run in order: agreement box, first entry length, second entry length, then
        // equality. The first failure shows its message and returns false.
        if (!checkBox.isChecked()) {
            ToastUtil.showMsg("请阅读并同意用户协议与隐私政策");
            return false;
        } else if (passwordEdit.getInputValue().length() < 6) {
            ToastUtil.showMsg("请输入6位数字密码");
            return false;
        } else if (passwordAgainEdit.getInputValue().length() < 6) {
            ToastUtil.showMsg("请确认6位数字密码");
            return false;
        } else if (!passwordEdit.getInputValue().equals(passwordAgainEdit.getInputValue())) {
            ToastUtil.showMsg("两次密码输入不一致");
            return false;
        }
        return true;
    }
}
