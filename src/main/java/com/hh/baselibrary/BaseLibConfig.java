package com.hh.baselibrary;

import android.content.Context;

public class BaseLibConfig {
    /**
     * The application context, set by the Application before any screen opens.
     */
    public static Context context;

    public static boolean IS_RELEASE_LIB = false;
}
