package com.ji.box;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import com.ji.box.util.SettingHelper;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import services.LeanCloudStub;
import services.VestStub;

/**
 * The README's start command: launches the app in Robolectric, prints the screen on top with its
 * texts and writes a picture of it to target/screen.png. -Dstart.services=true first starts the
 * service stand-ins from stubs/services; -Dstart.password=NNNNNN starts as a returning user who
 * agreed to the privacy notice and stored that launch password.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp extends BoxTestCase {

    @Test
    public void start() throws Exception {
        // Both stay null unless start.services is true, and they are only started together, so the
        // final null check on leanCloud alone decides whether both are stopped.
        LeanCloudStub leanCloud = null;
        VestStub vest = null;
        if (Boolean.getBoolean("start.services")) {
            leanCloud = LeanCloudStub.start(18080, "stubs/services/leancloud.json");
            vest = VestStub.start(18081, "stubs/services/vest.json");
        }
        if (System.getProperty("start.password") != null) {
            SettingHelper.setIsFirst(false);
            storePassword(System.getProperty("start.password"));
        }
        launch();
        settle();
        // Robolectric records an activity start instead of performing it; peeking shows the
        // recorded intent without consuming it.
        Intent started = shadowOf(activity).peekNextStartedActivity();
        if (started != null) {
            System.out.println("Started: " + started);
        }
        View screen = activity.getWindow().getDecorView();
        System.out.println("Screen on top: " + (top() != null ? top().getClass().getSimpleName() : activity.getClass().getSimpleName()));
        System.out.println("Texts: " + texts(screen, new ArrayList<>()));
        // Sized from the laid-out decor view: under w360dp-h640dp at xhdpi (2 pixels per dp), a
        // full-screen window gives 720 by 1280 pixels. NATIVE graphics mode is what lets draw()
        // put real pixels into it.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        Dialog dialog = dialog();
        if (dialog != null) {
            View dialogView = dialog.getWindow().getDecorView();
            System.out.println("Dialog: " + texts(dialogView, new ArrayList<>()));
            // Alpha 100 of 255 black darkens the screen already drawn by about 39%, and comes
            // before the dialog so the dialog itself is not dimmed.
            canvas.drawARGB(100, 0, 0, 0);
            // Centres the dialog: a 600-pixel-wide dialog on a 720-pixel screen shifts right by
            // (720 - 600) / 2 = 60.
            canvas.translate((screen.getWidth() - dialogView.getWidth()) / 2f, (screen.getHeight() - dialogView.getHeight()) / 2f);
            dialogView.draw(canvas);
        }
        File png = new File("target/screen.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + png);
        if (leanCloud != null) {
            leanCloud.stop();
            vest.stop();
        }
    }

    /**
     * Walks the tree depth first in child order, adding each non-empty text of a TextView or a
     * subclass such as Button. A view that is not VISIBLE stops the walk for its whole subtree. It
     * fills the list it is given and returns that same list.
     */
    private static List<String> texts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
        return texts;
    }
}
