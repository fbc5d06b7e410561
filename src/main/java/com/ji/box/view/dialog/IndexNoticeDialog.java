/*
 * Shows the web page at the given URL in a dialog that has its own close button.
 */
package com.ji.box.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ji.box.R;

public class IndexNoticeDialog extends Dialog {

    public IndexNoticeDialog(Context context, String url) {
        super(context, R.style.TransDialog);
        // Must be called before setContentView, because window features cannot be requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View contentView = View.inflate(context, R.layout.dialog_index_notice, null);
        WebView webView = contentView.findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // Keeps link navigation inside the dialog's WebView.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
        contentView.findViewById(R.id.closeBtn).setOnClickListener(v -> dismiss());
        setContentView(contentView);
    }
}
