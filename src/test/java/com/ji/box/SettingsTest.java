/*
 * Tests the settings screen, reached from the list's more button. It covers the row that opens
 * each screen or page, password change, feedback, the version and permission pages, the three
 * security boxes, screenshot blocking on the next launch, category reordering by drag, and the
 * background exit timer. back presses back and asserts that SetFragment is on top again, so each
 * row's screen must return there.
 */
package com.ji.box;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.hh.baselibrary.ui.WebActivity;
import com.hh.baselibrary.util.Md5Util;
import com.hh.baselibrary.util.PreferencesUtils;
import com.ji.box.util.SettingHelper;
import com.ji.box.view.fragment.AboutUsFragment;
import com.ji.box.view.fragment.ClassesSetFragment;
import com.ji.box.view.fragment.FeedbackFragment;
import com.ji.box.view.fragment.LauncherEditPasswordFragment;
import com.ji.box.view.fragment.LuckListFragment;
import com.ji.box.view.fragment.SaveSetFragment;
import com.ji.box.view.fragment.SetFragment;
import com.ji.box.view.fragment.UserPremissionFragment;
import com.ji.box.view.fragment.VersionInfoFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

public class SettingsTest extends BoxTestCase {

    @After
    public void reset() {
        // Undoes any RxJava scheduler hooks a test set, so later tests run on the real schedulers.
        RxJavaHooks.reset();
    }

    private void toSettings() {
        toList();
        click(R.id.moreBtn);
        top(SetFragment.class);
    }

    private void back() {
        // onBackPressed pops the current screen, and top settles before checking for SetFragment.
        activity.onBackPressed();
        top(SetFragment.class);
    }

    private void edit(int bar, String text) {
        type(R.id.editInput, view(bar), text);
    }

    private static String stored() {
        return PreferencesUtils.getInstance("PasswordBox").getString("password_md5_key");
    }

    private void assertWeb(String url) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(url, intent.getStringExtra("url"));
    }

    @Test
    public void eachRowOpensItsScreenOrPage() {
        toSettings();
        // rows and screens are parallel arrays: row i must open screens[i], and back returns to
        // settings between rows.
        int[] rows = {R.id.editSplashPasswordBar, R.id.classesManagerBar, R.id.saveSetBar, R.id.versionBar,
                R.id.aboutUsBar, R.id.feedbackBar, R.id.permissionBar};
        List<Class<? extends Fragment>> screens = Arrays.asList(LauncherEditPasswordFragment.class,
                ClassesSetFragment.class, SaveSetFragment.class, VersionInfoFragment.class, AboutUsFragment.class,
                FeedbackFragment.class, UserPremissionFragment.class);
        for (int i = 0; i < rows.length; i++) {
            click(rows[i]);
            top(screens.get(i));
            back();
        }
        // These rows open bundled pages or, for backup, only show a toast.
        click(R.id.detailBar);
        assertWeb("file:///android_asset/privacyuser.html");
        click(R.id.privateBar);
        assertWeb("file:///android_asset/privacytreaty.html");
        click(R.id.backupBar);
        assertEquals("数据备份功能暂未开放", toast());
    }

    @Test
    public void changePasswordNeedsTheOldOne() {
        toSettings();
        click(R.id.editSplashPasswordBar);
        // A wrong old password is refused first, even though the new pair matches.
        edit(R.id.oldPasswordEdit, "654321");
        edit(R.id.passwordEdit, "111111");
        edit(R.id.passwordAgainEdit, "111111");
        click(R.id.confirmBtn);
        assertEquals("原始密码错误", toast());
        edit(R.id.oldPasswordEdit, "123456");
        // With the correct old password, a mismatched confirmation is refused, and the stored hash
        // is still the one for 123456.
        edit(R.id.passwordAgainEdit, "111112");
        click(R.id.confirmBtn);
        assertEquals("两次密码输入不一致", toast());
        assertEquals(Md5Util.getMD5("123456".getBytes()), stored());
        // Once all three fields agree, the new hash is stored and the screen returns to
        // SetFragment.
        edit(R.id.passwordAgainEdit, "111111");
        click(R.id.confirmBtn);
        assertEquals(Md5Util.getMD5("111111".getBytes()), stored());
        top(SetFragment.class);
    }

    @Test
    public void feedbackNeedsTextThenThanksAndGoesBack() {
        toSettings();
        click(R.id.feedbackBar);
        View commit = view(R.id.commitBtn);
        // The button starts disabled, but click still reaches its listener and shows the
        // empty-text toast.
        assertFalse(commit.isEnabled());
        click(commit);
        assertEquals("请输入意见反馈", toast());
        type(R.id.editText, top().getView(), "好用");
        assertTrue(commit.isEnabled());
        // performClick skips settling, so the progress dialog is seen. Two seconds of main-looper
        // time then complete the submission and return to settings.
        commit.performClick();
        assertNotNull(dialog());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(dialog());
        assertEquals("提交成功，感谢您的反馈", toast());
        top(SetFragment.class);
    }

    @Test
    public void versionAndPermissionPages() {
        toSettings();
        click(R.id.versionBar);
        click(R.id.saveBtn);
        assertEquals("暂时没有更新", toast());
        back();
        click(R.id.permissionBar);
        click(R.id.permissionBtn);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The permission button opens the system app-details settings for this package.
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", intent.getAction());
        assertEquals("package:com.ji.box", intent.getDataString());
    }

    @Test
    public void securityBoxesFlipTheirSettings() {
        toSettings();
        click(R.id.saveSetBar);
        // For box i, click j (0, then 1) must leave the setting equal to j == 1 and show
        // toasts[2*i+j]. For example, the first click on copyValidBox turns copy erasing off and
        // shows toasts[2]. Each setting therefore starts on, the first click turns it off and the
        // second turns it back on.
        int[] boxes = {R.id.screenshotBox, R.id.copyValidBox, R.id.backValidBox};
        List<BooleanSupplier> settings = Arrays.asList(SettingHelper::isScreenShot, SettingHelper::isCopyValid,
                SettingHelper::isBackValid);
        String[] toasts = {"禁止截屏", "开启截屏功能，可能有风险", "禁用复制文本后30s自动擦除，有风险", "启用复制文本后30s自动擦除",
                "后台长期驻留，有风险", "启用后台驻留1分钟"};
        for (int i = 0; i < boxes.length; i++) {
            CheckBox box = view(boxes[i]);
            for (int j = 0; j < 2; j++) {
                click(box);
                assertEquals(j == 1, settings.get(i).getAsBoolean());
                assertEquals(j == 1, box.isChecked());
                assertEquals(toasts[2 * i + j], toast());
            }
        }
    }

    @Test
    public void screenshotsOffSecuresTheNextStart() {
        toSettings();
        // Screens are not secured at first. After screenshots are turned off, a new launch must
        // set FLAG_SECURE on the new activity's window.
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE);
        click(R.id.saveSetBar);
        click(R.id.screenshotBox);
        launch();
        assertNotEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE);
    }

    /** Drags the first category below the second with a long press, as a user does. */
    @Test
    public void savedReorderShowsOnTheList() {
        toSettings();
        click(R.id.classesManagerBar);
        RecyclerView rows = view(R.id.typeRecyclerView);
        View first = rows.getChildAt(0);
        // Touches the middle of the first row.
        float x = first.getWidth() / 2f;
        float y = first.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        rows.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Holding the press for a second of main-looper time passes the long-press timeout, so the
        // drag starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Three moves of 0.6 row heights each end 1.8 rows lower, from 0.5 to 2.3 row heights,
        // which is past the middle of the second row (1.5).
        for (int step = 1; step <= 3; step++) {
            rows.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE,
                    x, y + first.getHeight() * 0.6f * step, 0));
        }
        rows.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        settle();
        // Saving keeps the new order. Back on the list, the category bar must show the first two
        // defaults swapped.
        click(R.id.saveBtn);
        assertEquals("分类修改成功", toast());
        activity.onBackPressed();
        top(LuckListFragment.class);
        rows = view(R.id.typeRecyclerView);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            names.add(((TextView) rows.getChildAt(i)).getText().toString());
        }
        assertEquals(Arrays.asList("社交", "常用", "银行卡", "邮箱", "其他"), names);
    }

    /** Were the exit timer left live, System.exit would end the test run. */
    @Test
    public void comingBackWithinTheMinuteKeepsTheAppRunning() {
        TestScheduler clock = new TestScheduler();
        // The computation scheduler must be swapped before toList, so any timer the app starts
        // runs on the virtual clock.
        RxJavaHooks.setOnComputationScheduler(s -> clock);
        toList();
        // Stops and then returns within the minute. Advancing 61 s would fire any exit timer that
        // the return did not cancel.
        controller.pause().stop();
        controller.restart().start().resume();
        clock.advanceTimeBy(61, TimeUnit.SECONDS);
        assertFalse(activity.isFinishing());
    }
}
