package com.ji.box.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class AlipayUtil {

    /**
     * Opens the payment link in the app that handles it.
     */
    public static void startAlipayClient(Activity activity, String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
