/*
 * Changes the stored app password. initView reads the saved MD5 hash from the "PasswordBox"
 * preferences and closes the screen at once if none is stored. On confirm, validData checks the
 * old password against that hash and checks the two new entries. Only then is the hash of the new
 * password stored and the screen closed.
 */
package com.ji.box.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.hh.baselibrary.util.Md5Util;
import com.hh.baselibrary.util.PreferencesUtils;
import com.hh.baselibrary.util.ToastUtil;
import com.hh.baselibrary.weight.BarEditBar;
import com.ji.box.R;
import com.ji.box.view.BaseUI;

public class LauncherEditPasswordFragment extends BaseUI.MyFragment {

    public static LauncherEditPasswordFragment newInstance() {
        return new LauncherEditPasswordFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setShowBackBtn(true);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @BindView(R.id.passwordEdit)
    BarEditBar passwordEdit;
    @BindView(R.id.passwordAgainEdit)
    BarEditBar passwordAgainEdit;
    @BindView(R.id.oldPasswordEdit)
    BarEditBar oldPasswordEdit;


    private PreferencesUtils preferencesUtils;
    /**
     * Hash read once in initView; validData compares the old-password input against it.
     */
    private String passwordMD5;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_laucher_edit_passworf;
    }

    @Override
    protected void initView(View views) {
        preferencesUtils = PreferencesUtils.getInstance("PasswordBox");
        passwordMD5 = preferencesUtils.getString("password_md5_key");
        // With no stored password there is nothing to change, so the screen closes.
        if (TextUtils.isEmpty(passwordMD5)) {
            pop();
        }
    }

    @Override
    protected void onFirstLoadData() {
    }

    @Override
    protected String setTitle() {
        return "修改密码";
    }

    @OnClick(R.id.confirmBtn)
    public void onClick(View v) {
        if (v.getId() == R.id.confirmBtn) {
            if (validData()) {
                String password = passwordEdit.getInputValue();
                // Only the MD5 of the password's bytes in the default charset is stored,
                // overwriting the old hash under the same key.
                preferencesUtils.putString("password_md5_key", Md5Util.getMD5(password.getBytes()));
                pop();
            }
        }
    }

    private boolean validData() {
        // The old password is checked first; a mismatch stops before the new entries are looked
        // at.
        if (!Md5Util.getMD5(oldPasswordEdit.getInputValue().getBytes()).equals(passwordMD5)) {
            ToastUtil.showMsg("原始密码错误");
            return false;
        }
        // Only the length is checked: six or more characters pass, whatever they are.
        if (passwordEdit.getInputValue().length() < 6) {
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
