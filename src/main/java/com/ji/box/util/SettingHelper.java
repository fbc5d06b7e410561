/*
 * Reads and writes four boolean settings in the preference store named PasswordBox, with each
 * getter paired to a setter on the same key. Every getter defaults to true when its key has never
 * been written, so these features start enabled and the first-launch flag starts set.
 */
package com.ji.box.util;

import com.hh.baselibrary.util.PreferencesUtils;

public class SettingHelper {

    /**
     * 是否第一滚动图
     */
    public static boolean getIsFirst() {
        // Stays true until setIsFirst(false), which MainActivity calls once the privacy dialog is
        // accepted.
        return PreferencesUtils.getInstance("PasswordBox").getBoolean("SYSTEM_FRIST_SCROLLIMG_KEY", true);
    }

    /**
     * 是否第一滚动图
     */
    public static void setIsFirst(boolean tag) {
        PreferencesUtils.getInstance("PasswordBox").putBoolean("SYSTEM_FRIST_SCROLLIMG_KEY", tag);
    }

    /**
     * 是否截屏样式核心键KEY：
     */
    public static void setScreenShot(boolean isScreenShot) {
        PreferencesUtils.getInstance("PasswordBox").putBoolean("isScreenShot", isScreenShot);
    }

    /**
     * 是否截屏样式核心键KEY：
     */
    public static boolean isScreenShot() {
        // True allows screenshots; MainActivity sets FLAG_SECURE only when this is false.
        return PreferencesUtils.getInstance("PasswordBox").getBoolean("isScreenShot", true);
    }

    /**
     * 是否开启复制保护KEY：
     */
    public static void setCopyValid(boolean copyValid) {
        PreferencesUtils.getInstance("PasswordBox").putBoolean("copyValid", copyValid);
    }

    /**
     * 是否开启复制保护KEY：
     */
    public static boolean isCopyValid() {
        return PreferencesUtils.getInstance("PasswordBox").getBoolean("copyValid", true);
    }


    /**
     * 是否开启退出保护KEY：
     */
    public static void setBackValid(boolean backValid) {
        PreferencesUtils.getInstance("PasswordBox").putBoolean("backValid", backValid);
    }

    /**
     * 是否开启退出保护KEY：
     */
    public static boolean isBackValid() {
        // When true, MainActivity starts a timer in onStop that ends the app after a minute in the
        // background.
        return PreferencesUtils.getInstance("PasswordBox").getBoolean("backValid", true);
    }

}
