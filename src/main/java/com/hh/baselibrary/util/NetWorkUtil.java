/*
 * Checks whether an HTTP proxy is configured and whether the active network is available, using
 * the same logic as the methods of the same names in CommonUtil.
 */
package com.hh.baselibrary.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Proxy;
import android.os.Build;
import android.text.TextUtils;

public class NetWorkUtil {

    /**
     * 判断是否设置了HTTP代理
     */
    public static boolean isProxyHttp(Context context) {
        String proxyAddress;
        int proxyPort;
        // A missing http.proxyPort property is read as -1, so the result is true only when a host
        // is set and a port is given.
        boolean useHttpProxy = Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
        if (useHttpProxy) {
            proxyAddress = System.getProperty("http.proxyHost");
            String portStr = System.getProperty("http.proxyPort");
            proxyPort = Integer.parseInt(portStr != null ? portStr : "-1");
        } else {
            proxyAddress = Proxy.getHost(context);
            proxyPort = Proxy.getPort(context);
        }
        return (!TextUtils.isEmpty(proxyAddress)) && (proxyPort != -1);
    }

    /**
     * 判断网络是否可用
     */
    public static boolean isNetwork(Context context) {
        ConnectivityManager mConnectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
        // With no active network, the info is null and the network is reported as unavailable.
        if (mNetworkInfo != null) {
            return mNetworkInfo.isAvailable();
        }
        return false;
    }
}
