/*
 * Shows a screen about the app's privacy permissions. Its one button opens the system app-details
 * settings page for this package, where the user can review what the app may access. Only initView
 * does work; onFirstLoadData is empty.
 */
package com.ji.box.view.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ji.box.R;
import com.ji.box.view.BaseUI;

/**
 * description: 用户隐私权限
 */
public class UserPremissionFragment extends BaseUI.MyFragment {
    public static UserPremissionFragment newInstance() {
        return new UserPremissionFragment();
    }


    @Override
    protected String setTitle() {
        return "用户隐私权限";
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_premission;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setShowBackBtn(true);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initView(View views) {
        views.findViewById(R.id.permissionBtn).setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // Uri.fromParts builds a package-scheme URI from the running package name; for a
            // package named com.example.app it becomes package:com.example.app. The settings
            // action uses this URI to pick which app's details to show.
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
            context.startActivity(intent);
        });
    }

    @Override
    protected void onFirstLoadData() {


    }


}
