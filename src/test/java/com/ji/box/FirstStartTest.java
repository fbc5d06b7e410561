/*
 * Tests the first launch, when the first-start flag is still set. The set-password screen appears
 * under a privacy dialog. Agreeing clears the flag, so a later launch with a stored password goes
 * straight to the lock screen with no dialog. Refusing shows a toast and finishes the activity.
 */
package com.ji.box;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ji.box.util.SettingHelper;
import com.ji.box.view.fragment.LauncherSetPasswordFragment;
import com.ji.box.view.fragment.PasswordLockFragment;

import org.junit.Test;

public class FirstStartTest extends BoxTestCase {

    @Test
    public void firstStartShowsSetPasswordUnderThePrivacyDialog() {
        launch();
        top(LauncherSetPasswordFragment.class);
        assertNotNull(dialog());
    }

    @Test
    public void agreeingKeepsTheDialogAwayNextTime() {
        launch();
        // On this dialog rightBtn agrees and leftBtn refuses.
        click(dialog().findViewById(R.id.rightBtn));
        assertNull(dialog());
        assertTrue(!SettingHelper.getIsFirst());
        storePassword("123456");
        launch();
        top(PasswordLockFragment.class);
        assertNull(dialog());
    }

    @Test
    public void refusingExits() {
        launch();
        click(dialog().findViewById(R.id.leftBtn));
        assertEquals("即将退出应用", toast());
        // The exit comes after a delay, and two settles give it a second of main-looper time to
        // run.
        settle();
        settle();
        assertTrue(activity.isFinishing());
    }
}
