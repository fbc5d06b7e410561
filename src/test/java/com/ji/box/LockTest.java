/*
 * Tests the unlock screen. @Before routes RxJava's io and computation schedulers to one
 * TestScheduler, so the lock countdown moves only when tick advances it. It then launches behind
 * the stored password 123456 and clears earlier toasts. press turns each digit into a numNBtn id
 * through resource lookup, and every six digits form one attempt.
 */
package com.ji.box;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.widget.TextView;

import com.hh.baselibrary.util.PreferencesUtils;
import com.ji.box.util.SettingHelper;
import com.ji.box.view.fragment.LuckListFragment;
import com.ji.box.view.fragment.PasswordLockFragment;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

public class LockTest extends BoxTestCase {
    /**
     * A virtual clock shared by both schedulers, advanced only by tick.
     */
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void open() {
        // The hooks must be set before launch so the fragment's timers are created on the test
        // clock. @After restores the defaults.
        RxJavaHooks.setOnIOScheduler(s -> clock);
        RxJavaHooks.setOnComputationScheduler(s -> clock);
        storePassword("123456");
        SettingHelper.setIsFirst(false);
        launch();
        top(PasswordLockFragment.class);
        // Clears any toast left over from launch, so the first assertion sees only toasts caused
        // by key presses.
        ShadowToast.reset();
    }

    @After
    public void reset() {
        RxJavaHooks.reset();
    }

    private void press(String digits) {
        for (char c : digits.toCharArray()) {
            click(activity.getResources().getIdentifier("num" + c + "Btn", "id", activity.getPackageName()));
        }
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    @Test
    public void rightDigitsOpenTheList() {
        press("123456");
        top(LuckListFragment.class);
    }

    /** The app reads the real clock: the minute's end is stood for by moving the stored unlock time to now. */
    @Test
    public void wrongCodesWarnFromTheThirdAndLockAtTheFifth() {
        // Twelve zeros make two wrong attempts, and no warning appears yet.
        press("000000000000");
        assertNull(toast());
        // The third wrong attempt warns that 2 chances remain, the fourth that 1 remains, and the
        // fifth locks the screen.
        press("000000");
        assertEquals("还剩2次机会，系统将锁定", toast());
        press("000000");
        assertEquals("还剩1次机会，系统将锁定", toast());
        press("000000");
        // One tick lets the countdown show. It reads 5x seconds, since almost a full minute
        // remains.
        tick();
        assertTrue(text(R.id.infoTv).matches("已被锁定，等待解锁:5\\dS"));
        // While locked, the correct code only empties the input (six empty circles) and the lock
        // screen stays.
        press("123456");
        assertEquals("○○○○○○", text(R.id.inputNumTv));
        top(PasswordLockFragment.class);
        PreferencesUtils.getInstance("PasswordBox").putLong("password_lock_time_key", System.currentTimeMillis());
        // After the stored time is moved, one tick lets the countdown see that the lock is over
        // and restore the normal prompt.
        tick();
        assertEquals("使用指纹或密码解锁", text(R.id.infoTv));
        press("123456");
        top(LuckListFragment.class);
    }

    private void tick() {
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void lockHoldsAcrossARestart() {
        // Thirty zeros make five wrong attempts, which lock the app. Relaunching must read the
        // lock back from storage.
        press("000000000000000000000000000000");
        launch();
        top(PasswordLockFragment.class);
        assertTrue(text(R.id.infoTv).startsWith("已被锁定，等待解锁:"));
        press("123456");
        top(PasswordLockFragment.class);
    }

    @Test
    public void backspaceAndExitKeys() {
        press("12");
        // cleanBtn removes the last digit, so two filled marks drop to one.
        click(R.id.cleanBtn);
        assertEquals("●○○○○○", text(R.id.inputNumTv));
        // repeatBtn closes the activity.
        click(R.id.repeatBtn);
        assertTrue(activity.isFinishing());
    }
}
