/*
 * Tests pieces of the shared base library inside the app's test harness. It covers the feedback
 * activity's commit flow, BarEditBar's masking and copy callback, a BarEditBar built in code,
 * CommonUtil's device id and number formatting, and ConfirmDialog's two buttons. page() builds a
 * fresh started FeedbackActivity, used either as the screen under test or only as a context.
 */
package com.ji.box;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.hh.baselibrary.base.dialog.BaseLoadingDialog;
import com.hh.baselibrary.ui.FeedbackActivity;
import com.hh.baselibrary.ui.dialog.ConfirmDialog;
import com.hh.baselibrary.util.CommonUtil;
import com.hh.baselibrary.weight.BarEditBar;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

public class BaseLibraryTest extends BoxTestCase {

    /**
     * setup drives the activity through create, start and resume, so its views exist before the
     * test reads them.
     */
    private static FeedbackActivity page() {
        return Robolectric.buildActivity(FeedbackActivity.class).setup().get();
    }

    @Test
    public void feedbackAsksForTextThenThanksAndCloses() {
        FeedbackActivity page = page();
        View commit = page.findViewById(R.id.commitBtn);
        // The button starts disabled. performClick still calls a disabled view's listener, so the
        // empty-text toast can still be checked.
        assertFalse(commit.isEnabled());
        click(commit);
        assertEquals("请输入意见反馈", toast());
        // Entering text enables the commit button.
        type(R.id.editText, page.getWindow().getDecorView(), "很好用");
        assertTrue(commit.isEnabled());
        // Calls performClick directly instead of click, which would advance the looper, so the
        // loading dialog is checked before any time passes.
        commit.performClick();
        assertTrue(dialog() instanceof BaseLoadingDialog);
        // Five seconds of main-looper time let the delayed submit finish: it shows the thank-you
        // toast, dismisses the dialog and finishes the activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("提交成功，我们会认真对待", toast());
        assertNull(dialog());
        assertTrue(page.isFinishing());
    }

    @Test
    public void passwordBarMasksAndCopiesItsText() {
        // The attribute set built in code acts like XML declaring a password input with copying
        // enabled.
        BarEditBar bar = new BarEditBar(page(), Robolectric.buildAttributeSet()
                .addAttribute(R.attr.inputType, "password").addAttribute(R.attr.isCopy, "true").build());
        EditText input = bar.findViewById(R.id.editInput);
        assertTrue(input.getTransformationMethod() instanceof PasswordTransformationMethod);
        List<String> copied = new ArrayList<>();
        // The listener collects every text that the copy button hands out.
        bar.setOnCopyListener(copied::add);
        input.setText("pa55word");
        View copy = bar.findViewById(R.id.copyBtn);
        assertEquals(View.VISIBLE, copy.getVisibility());
        click(copy);
        assertEquals(Arrays.asList("pa55word"), copied);
    }

    @Test
    public void barMadeInCodeTakesVisibleText() {
        // The one-argument constructor has no attribute set, yet the bar must still return its
        // text and give the field a positive text size.
        BarEditBar bar = new BarEditBar(page());
        EditText input = bar.findViewById(R.id.editInput);
        input.setText("pa55word");
        assertEquals("pa55word", bar.getInputValue());
        assertTrue(input.getTextSize() > 0);
    }

    @Test
    public void unreadableSerialFallsBackToAndroidId() {
        Context context = RuntimeEnvironment.getApplication();
        // With an unknown serial, getDeviceId uses ANDROID_ID, giving the fixed prefix in the
        // expected string followed by the id.
        ShadowBuild.setSerial(Build.UNKNOWN);
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "5a1b2c3d4e5f6a7b");
        assertEquals("ybLotteryandroidId5a1b2c3d4e5f6a7b", CommonUtil.getDeviceId(context));
    }

    @Test
    public void wholeNumberDropsACommaSeparator() {
        Locale locale = Locale.getDefault();
        // Germany's locale uses a comma as its decimal separator. A whole number prints with no
        // separator or fraction ("2"), and 1.5 prints as "1,5". The finally block restores the
        // default locale for later tests.
        Locale.setDefault(Locale.GERMANY);
        try {
            assertEquals("2", CommonUtil.getFloatFormat(2f));
            assertEquals("1,5", CommonUtil.getFloatFormat(1.5f));
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void confirmButtonsReachTheirCallbacksAndClose() {
        List<String> calls = new ArrayList<>();
        // rightBtn runs first and leftBtn second, so the calls must read commit then cancel, and
        // each dialog must close after its button is pressed.
        for (int id : new int[]{R.id.rightBtn, R.id.leftBtn}) {
            ConfirmDialog dialog = new ConfirmDialog(page(), new ConfirmDialog.OnItemConfirm() {
                @Override
                public void onCommit() {
                    calls.add("commit");
                }

                @Override
                public void onCancel() {
                    calls.add("cancel");
                }
            });
            dialog.show();
            click(dialog.findViewById(id));
            assertFalse(dialog.isShowing());
        }
        assertEquals(Arrays.asList("commit", "cancel"), calls);
    }
}
