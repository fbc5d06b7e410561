/*
 * Shows short toasts through one shared Toast built from BaseLibConfig.context and reused for
 * later messages: new text replaces the old, and repeated text is shown again. Bottom gravity sits
 * 80 px up, and any other gravity has no offset. toast, oldMsg and oldTime are static state shared
 * by all callers.
 */
package com.hh.baselibrary.util;

import android.view.Gravity;
import android.widget.Toast;

import com.hh.baselibrary.BaseLibConfig;

public class ToastUtil {

    private static String oldMsg;
    private static Toast toast;
    private static long oldTime;

    public static void showMsg(String msg) {
        showMsg(msg, Gravity.BOTTOM);
    }

    public static void showMsg(int id) {
        showMsg(BaseLibConfig.context.getString(id), Gravity.BOTTOM);
    }

    public static void showMsg(String msg, int gravity) {
        // The first call creates the toast but doesn't set oldMsg, so a second call with the same
        // text goes through the new-text branch.
        if (toast == null) {
            toast = Toast.makeText(BaseLibConfig.context, msg, Toast.LENGTH_SHORT);
            if (gravity == Gravity.BOTTOM) {
                toast.setGravity(gravity, 0, 80);
            } else {
                toast.setGravity(gravity, 0, 0);
            }
            toast.show();
            oldTime = System.currentTimeMillis();
        } else {
            long nowtime = System.currentTimeMillis();
            if (msg.equals(oldMsg)) {
                // Repeated text is shown again only when the clock has moved on since the last
                // call; oldTime is updated either way.
                if (nowtime - oldTime > 0) {
                    if (gravity == Gravity.BOTTOM) {
                        toast.setGravity(gravity, 0, 80);
                    } else {
                        toast.setGravity(gravity, 0, 0);
                    }
                    toast.show();
                }
            } else {
                oldMsg = msg;
                toast.setText(msg);
                if (gravity == Gravity.BOTTOM) {
                    toast.setGravity(gravity, 0, 80);
                } else {
                    toast.setGravity(gravity, 0, 0);
                }
                toast.show();
            }
            oldTime = nowtime;
        }

    }

}
