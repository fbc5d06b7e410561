/*
 * Runs at application start. It publishes the application context to the base library, sets up the
 * DBFlow database and configures and initializes the LeanCloud SDK before any screen opens.
 */
package com.ji.box;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import cn.leancloud.core.AVOSCloud;
import cn.leancloud.core.AppConfiguration;

import com.hh.baselibrary.BaseLibConfig;
import com.ji.box.data.AppDatabase;
import com.raizlabs.android.dbflow.config.FlowManager;

import io.reactivex.schedulers.Schedulers;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Must come first, because PreferencesUtils and VestUtil read this static field.
        BaseLibConfig.context = this;
        FlowManager.init(this, new AppDatabase());
        Handler mainHandler = new Handler(Looper.getMainLooper());
        // Gives the SDK a scheduler that runs its work by posting it to the main looper.
        AppConfiguration.config(true, () -> Schedulers.from(mainHandler::post));
        // The app id, key and server URL come from string resources.
        AVOSCloud.initialize(getString(R.string.leancloud_app_id), getString(R.string.leancloud_app_key),
                getString(R.string.leancloud_server_url));
    }
}
