/*
 * Requests a JSON switch from a URL held in a string resource, on an OkHttp background thread. It
 * then reports one of two outcomes to the listener on the main thread: open a web page or go to
 * the main screen. A network failure, a body read error and a JSON parse error all lead to
 * toMainActivity.
 */
package com.hh.baselibrary.util;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.hh.baselibrary.BaseLibConfig;
import com.hh.baselibrary.R;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 马甲包检查：openFlag 为 true 且有 url 时打开 H5，否则进入应用
 */
public class VestUtil {
    private final OnVestListener listener;
    /**
     * Callbacks from enqueue run on OkHttp threads, so results are posted through this handler to
     * reach the UI thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public VestUtil(OnVestListener listener) {
        this.listener = listener;
    }

    public void startVestCheck() {
        // Takes the URL through BaseLibConfig.context, which must be set before this runs.
        Request request = new Request.Builder()
                .url(BaseLibConfig.context.getString(R.string.vest_url))
                .build();
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(listener::toMainActivity);
            }

            @Override
            public void onResponse(Call call, Response response) {
                String url = null;
                try {
                    JSONObject json = new JSONObject(response.body().string());
                    // Both conditions must hold. If openFlag is false or missing, or url is
                    // missing or JSON null, url stays null; for example,
                    // {"openFlag":true,"url":null} leads to the main screen.
                    if (json.optBoolean("openFlag") && !json.isNull("url")) {
                        url = json.getString("url");
                    }
                } catch (IOException | JSONException e) {
                    url = null;
                }
                // Copied into an effectively final local so the lambda can capture it.
                String h5Url = url;
                mainHandler.post(() -> {
                    // An empty url string is treated the same as no page.
                    if (TextUtils.isEmpty(h5Url)) {
                        listener.toMainActivity();
                    } else {
                        listener.toH5(h5Url);
                    }
                });
            }
        });
    }

    public interface OnVestListener {
        void toMainActivity();

        void toH5(String url);
    }
}
