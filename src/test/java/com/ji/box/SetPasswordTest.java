/*
 * Tests the set-password screen, reached on a launch with the first-start flag cleared and no
 * stored password. confirm types both fields and presses confirm, and stored reads the hash back.
 * It checks that a valid pair with the box ticked is stored as MD5 and leads to the lock screen.
 * It also checks that each bad case gets its own toast and that the agreement rows open bundled
 * pages in WebActivity.
 */
package com.ji.box;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;

import com.hh.baselibrary.ui.WebActivity;
import com.hh.baselibrary.util.Md5Util;
import com.hh.baselibrary.util.PreferencesUtils;
import com.ji.box.util.SettingHelper;
import com.ji.box.view.fragment.LauncherSetPasswordFragment;
import com.ji.box.view.fragment.PasswordLockFragment;

import org.junit.Before;
import org.junit.Test;

public class SetPasswordTest extends BoxTestCase {

    @Before
    public void open() {
        // Clearing the first-start flag keeps the privacy dialog from covering the screen.
        SettingHelper.setIsFirst(false);
        launch();
        top(LauncherSetPasswordFragment.class);
    }

    private void confirm(String password, String again) {
        // Each password bar wraps its own editInput, so the search is scoped to that bar.
        type(R.id.editInput, view(R.id.passwordEdit), password);
        type(R.id.editInput, view(R.id.passwordAgainEdit), again);
        click(R.id.confirmBtn);
    }

    private static String stored() {
        return PreferencesUtils.getInstance("PasswordBox").getString("password_md5_key");
    }

    @Test
    public void goodPasswordIsStoredAndLocks() {
        ((CheckBox) view(R.id.checkBox)).setChecked(true);
        confirm("135790", "135790");
        assertEquals(Md5Util.getMD5("135790".getBytes()), stored());
        top(PasswordLockFragment.class);
    }

    @Test
    public void eachBadEntryIsRefusedWithItsReason() {
        // The agreement check comes first, so valid passwords with the box unticked are still
        // refused with the agreement toast.
        confirm("135790", "135790");
        assertEquals("请阅读并同意用户协议与隐私政策", toast());
        ((CheckBox) view(R.id.checkBox)).setChecked(true);
        // In order: five digits fail the length check, a five-digit confirmation fails its own
        // check, and a mismatch is refused.
        confirm("13579", "13579");
        assertEquals("请输入6位数字密码", toast());
        confirm("135790", "13579");
        assertEquals("请确认6位数字密码", toast());
        confirm("135790", "135791");
        assertEquals("两次密码输入不一致", toast());
        // After all the refusals, no hash has been stored and the set-password screen is still on
        // top.
        assertEquals("", stored());
        top(LauncherSetPasswordFragment.class);
    }

    @Test
    public void agreementRowsOpenTheirPages() {
        click(R.id.agreeLayout);
        assertWeb("file:///android_asset/privacyuser.html");
        click(R.id.privateLayout);
        assertWeb("file:///android_asset/privacytreaty.html");
    }

    private void assertWeb(String url) {
        // getNextStartedActivity consumes the intent it returns, so the second assertWeb sees the
        // next page opened.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(url, intent.getStringExtra("url"));
    }
}
