/*
 * Displays the user agreement screen from its layout alone, with a title and a back button.
 * initView and onFirstLoadData are both empty, so all content must sit in fragment_user_private.
 * SetFragment's agreement bar opens a bundled HTML page in WebActivity rather than this fragment.
 */
package com.ji.box.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ji.box.R;
import com.ji.box.view.BaseUI;

/**
 * description: 用户协议
 */
public class UserPrivateFragment extends BaseUI.MyFragment {
    public static UserPrivateFragment newInstance() {
        return new UserPrivateFragment();
    }


    @Override
    protected String setTitle() {
        return "用户协议";
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_private;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setShowBackBtn(true);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initView(View views) {
    }

    @Override
    protected void onFirstLoadData() {

    }


}
