/*
 * Base class for the app's Robolectric tests. launch starts MainActivity. The other helpers find
 * views on the topmost visible fragment, click and then advance the main looper, and read the
 * latest toast and the dialog that is showing. Most helpers depend on activity having been set by
 * launch. Every click lets 500 ms of main-looper time pass, so posted work and animations finish
 * before the next assertion. storePassword and toList seed the stored password hash, so tests can
 * start behind the lock screen.
 */
package com.ji.box;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.hh.baselibrary.util.Md5Util;
import com.hh.baselibrary.util.PreferencesUtils;
import com.ji.box.util.SettingHelper;
import com.ji.box.view.MainActivity;
import com.ji.box.view.fragment.LuckListFragment;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app as its launcher does, and drives it as a user would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class BoxTestCase {
    /**
     * The controller is kept so tests can drive lifecycle steps such as pause, stop and restart
     * after launch, and each launch replaces it.
     */
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    /** Launches MainActivity and waits for LeanCloud's answer (or failure) to reach the main thread. */
    protected MainActivity launch() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Launch counts as finished once a fragment is showing or MainActivity has started another
        // activity.
        settleUntil(() -> top() != null || shadowOf(activity).peekNextStartedActivity() != null);
        return activity;
    }

    /** Runs what is due on the main thread, and lets animations end. */
    protected static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    protected static void settleUntil(BooleanSupplier condition) {
        // Wall-clock time and real sleeps are used because the awaited work finishes off the main
        // thread. The wait fails after 20 s.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            // idle runs only the main-looper tasks that are already due, without moving the
            // looper's clock forward.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** The screen on top: the last shown fragment of the activity. */
    protected Fragment top() {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        // Walks from the last fragment backwards and skips hidden or detached ones. It returns
        // null when none qualifies, for example before any fragment has been added.
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (!fragments.get(i).isHidden() && fragments.get(i).isAdded()) {
                return fragments.get(i);
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    protected <T extends Fragment> T top(Class<T> type) {
        // Settling first commits pending fragment transactions before the check, and the failure
        // message names whatever fragment is on top.
        settle();
        assertTrue("on top: " + top(), type.isInstance(top()));
        return (T) top();
    }

    protected <T extends View> T view(int id) {
        // Throws a NullPointerException when no fragment is on top or the fragment has no view
        // yet.
        return top().getView().findViewById(id);
    }

    protected void click(int id) {
        click(view(id));
    }

    protected static void click(View view) {
        // performClick returns true only when a click listener ran, so clicking a view that has no
        // listener fails the test.
        assertTrue(view.performClick());
        settle();
    }

    /**
     * Sets the text directly, without key events. parent limits the search, for example to a
     * single BarEditBar whose inner field has the id editInput.
     */
    protected static void type(int id, View parent, String text) {
        ((TextView) parent.findViewById(id)).setText(text);
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static Dialog dialog() {
        // A dialog counts only while it is showing, so a dismissed one reads as null.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** A returning user with launch password 123456 keys it in and reaches the list. */
    protected void toList() {
        storePassword("123456");
        SettingHelper.setIsFirst(false);
        launch();
        // The six digit keys are pressed in order, and this single six-digit entry unlocks the
        // app.
        for (int id : new int[]{R.id.num1Btn, R.id.num2Btn, R.id.num3Btn, R.id.num4Btn, R.id.num5Btn, R.id.num6Btn}) {
            click(id);
        }
        top(LuckListFragment.class);
    }

    protected static void storePassword(String password) {
        // Stores the MD5 of the password bytes under the key in the "PasswordBox" preferences that
        // the app reads at launch.
        PreferencesUtils.getInstance("PasswordBox").putString("password_md5_key", Md5Util.getMD5(password.getBytes()));
    }
}
