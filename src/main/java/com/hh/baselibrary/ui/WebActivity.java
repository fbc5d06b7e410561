/*
 * Shows a web page inside the base activity's title layout.
 */
package com.hh.baselibrary.ui;

import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.hh.baselibrary.R;

/**
 * Shows the "title" extra and loads the "url" extra.
 */
public class WebActivity extends BaseUI.MyActivity {

    @Override
    protected int setLayoutId() {
        return R.layout.base_activity_web;
    }

    @Override
    protected void initView() {
        String title = getIntent().getStringExtra("title");
        // A missing or empty title extra keeps the title from setTitle(), which is null here.
        if (!TextUtils.isEmpty(title)) {
            setTitleTv(title);
        }
        WebView webView = findViewById(R.id.webView);
        // With a WebViewClient set, the WebView follows links itself instead of handing them to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    protected String setTitle() {
        return null;
    }
}
