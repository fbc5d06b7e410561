/*
 * Tests how MainActivity routes at launch according to a remote switch. started writes a record
 * with isshow, url and time to a temporary JSON file, serves it from LeanCloudStub on port 18080,
 * launches, and returns the next activity MainActivity started. VestStub on port 18081 serves a
 * second switch, openFlag and url, that decides whether the list shows a notice dialog. @After
 * stops whichever stubs were started.
 */
package com.ji.box;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ji.box.view.dialog.IndexNoticeDialog;
import com.ji.box.view.fragment.LauncherSetPasswordFragment;
import com.ji.box.view.web.NewWebYgActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.Calendar;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import services.LeanCloudStub;
import services.VestStub;

public class RemoteSwitchTest extends BoxTestCase {
    /**
     * A loopback address that the app must pass on unchanged, either as the intent data or as the
     * url extra.
     */
    private static final String URL = "http://127.0.0.1/h5";
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private LeanCloudStub lean;
    private VestStub vest;

    @After
    public void stop() {
        if (lean != null) lean.stop();
        if (vest != null) vest.stop();
    }

    private Intent started(int isshow, String time) throws Exception {
        File data = new File(tmp.getRoot(), "lean.json");
        Files.write(data.toPath(), ("{\"UserBean\":{\"6343dbb1318a6c5d6f03ad71\":{\"isshow\":" + isshow
                + ",\"url\":\"" + URL + "\",\"time\":\"" + time + "\"}}}").getBytes());
        // The stub starts only once per test with the file's path, so later calls only rewrite the
        // file to change the answer.
        if (lean == null) lean = LeanCloudStub.start(18080, data.getPath());
        launch();
        // Returns null when the app stayed in itself instead of starting another activity.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** "HH:MM-HH:MM" from and to the given minutes after now, across midnight where it falls. */
    private static String window(int from, int to) {
        Calendar now = Calendar.getInstance();
        int minute = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        // Adding 1440 keeps the start minute from going negative. For example, at 23:30 (1410)
        // window(-60, 60) gives (1350) 22:30 and (1470 % 1440 = 30) 00:30, so "22:30-00:30".
        return String.format("%02d:%02d-%02d:%02d", (minute + from + 1440) % 1440 / 60, (minute + from + 1440) % 60,
                (minute + to) % 1440 / 60, (minute + to) % 60);
    }

    /** isshow 1, and 2 inside its time window, open the url in the browser; 2 outside it goes into the app. */
    @Test
    public void browserSwitch() throws Exception {
        // isshow 1 ignores time, and isshow 2 with a window from an hour before to an hour after
        // now must both open a browser view intent.
        for (Intent intent : new Intent[]{started(1, ""), started(2, window(-60, 60))}) {
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(URL, intent.getDataString());
        }
        // A window that starts an hour from now starts nothing, and the app shows its own
        // set-password screen.
        assertNull(started(2, window(60, 120)));
        top(LauncherSetPasswordFragment.class);
    }

    @Test
    public void webSwitchOpensTheInAppPage() throws Exception {
        // isshow 3 opens NewWebYgActivity with the url passed as an extra.
        Intent intent = started(3, "");
        assertEquals(NewWebYgActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(URL, intent.getStringExtra("url"));
    }

    private void listWithVest(boolean openFlag) throws Exception {
        File data = new File(tmp.getRoot(), "vest.json");
        Files.write(data.toPath(), ("{\"openFlag\":" + openFlag + ",\"url\":\"" + URL + "\"}").getBytes());
        // A new vest stub is started for each call, and @After stops it.
        vest = VestStub.start(18081, data.getPath());
        toList();
    }

    @Test
    public void vestOnShowsTheNotice() throws Exception {
        listWithVest(true);
        // Waits in real time because the stub's reply arrives on another thread.
        settleUntil(() -> dialog() instanceof IndexNoticeDialog);
    }

    /** The answer comes over loopback within milliseconds; two seconds leave it time to show a dialog. */
    @Test
    public void vestOffShowsNothing() throws Exception {
        listWithVest(false);
        // There is no event to wait for, so the loop polls for a fixed two seconds instead of
        // using settleUntil.
        long end = System.currentTimeMillis() + 2000;
        while (System.currentTimeMillis() < end) {
            settle();
            Thread.sleep(10);
        }
        assertNull(dialog());
    }
}
