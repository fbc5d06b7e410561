/*
 * Writes info-level log lines only while BaseLibConfig.IS_RELEASE_LIB is false; the one-argument
 * form uses a fixed tag.
 */
package com.hh.baselibrary.util;

import android.util.Log;

import com.hh.baselibrary.BaseLibConfig;

public class LogUtil {

    public static void i(String info) {
        if (!BaseLibConfig.IS_RELEASE_LIB) {
            Log.i("-baselibrary-", info);
        }
    }

    public static void i(String tag, String info) {
        if (!BaseLibConfig.IS_RELEASE_LIB) {
            Log.i(tag, info);
        }
    }
}
