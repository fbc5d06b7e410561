package com.ji.box;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.hardware.fingerprint.FingerprintManager;
import android.view.View;

import com.ji.box.data.DataHelper;
import com.ji.box.data.bean.PasswordBean;
import com.ji.box.view.fragment.LuckListFragment;
import com.ji.box.view.fragment.PasswordLockFragment;
import com.ji.box.view.fragment.SetFragment;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

public class StandInsTest extends BoxTestCase {

    /**
     * The service is looked up again on each call, so every call reaches the same shadow, which
     * holds the hardware and enrolled-print settings and fires results to the app's pending
     * authentication callback.
     */
    private static ShadowFingerprintManager sensor() {
        return Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class));
    }

    private void launchWithFinger() {
        storePassword("123456");
        sensor().setIsHardwareDetected(true);
        sensor().setDefaultFingerprints(1);
        launch();
        top(PasswordLockFragment.class);
    }

    /** An unrecognised finger shows the error image and a toast; a recognised one opens the list. */
    @Test
    public void fingerprintUnlocks() {
        launchWithFinger();
        View error = view(R.id.errorFingerPrinterImg);
        assertEquals(View.GONE, error.getVisibility());
        sensor().authenticationFails();
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals("指纹不匹配，请重试", toast());
        sensor().authenticationSucceeds();
        top(LuckListFragment.class);
    }

    /** Back returns to the screen below, and at the root finishes the activity. */
    @Test
    public void backPopsThenFinishesAtTheRoot() {
        launchWithFinger();
        sensor().authenticationSucceeds();
        top(LuckListFragment.class);
        click(R.id.moreBtn);
        top(SetFragment.class);
        // The first back only pops SetFragment, so the activity is not finishing yet.
        activity.onBackPressed();
        top(LuckListFragment.class);
        assertFalse(activity.isFinishing());
        // The lock screen is not left below the list: this second back finishes the activity
        // instead of returning to it.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /** Saving twice updates the one row in place; a null text reads back as "*". */
    @Test
    public void passwordBeanUpdatesInPlace() {
        // The save goes through BaseModel.save, ModelAdapter and ModelSaver, which inserts a new
        // row and updates one that already exists.
        PasswordBean bean = new PasswordBean();
        bean.classesName = "c";
        bean.title = "a";
        bean.save();
        // Read after the first save, which writes the new row's auto-increment id into _id; the
        // same id after the second save shows that the row was updated and not inserted again.
        int id = bean._id;
        bean.title = "b";
        bean.enableFingerPrinter = true;
        bean.save();
        List<PasswordBean> rows = DataHelper.getInstance().getPasswordBeanByClassesName("c");
        assertEquals(1, rows.size());
        assertEquals(id, rows.get(0)._id);
        assertEquals("b", rows.get(0).title);
        assertTrue(rows.get(0).enableFingerPrinter);
        // account was never set, yet it reads back as "*" rather than null.
        assertEquals("*", rows.get(0).account);
    }
}
