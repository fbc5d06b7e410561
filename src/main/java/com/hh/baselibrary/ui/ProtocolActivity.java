/*
 * User-agreement screen: supplies its layout and the fixed title "用户协议", with no extra view setup.
 */
package com.hh.baselibrary.ui;

import com.hh.baselibrary.R;

public class ProtocolActivity extends BaseUI.MyActivity {
    @Override
    protected int setLayoutId() {
        return R.layout.base_activity_protocol;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected String setTitle() {
        return "用户协议";
    }
}
