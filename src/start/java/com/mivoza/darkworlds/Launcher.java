/*
 * Runs as a Robolectric test that starts the app's launcher activity and prints what it shows. The
 * package manager's launch intent names the class, buildActivity drives it through setup, and
 * idling the main looper lets posted work run before the title and the latest dialog are printed.
 */
package com.mivoza.darkworlds;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start: Robolectric is the host here. It starts the activity that the manifest names as
 * launcher and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup takes the activity through create, start, resume and visible, as a real launch
        // would.
        Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Screen: " + launcher.getSimpleName() + ", title: " + activity.getTitle());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Returns quietly when no dialog was shown or the latest one is already closed.
        if (dialog == null || !dialog.isShowing()) return;
        ShadowAlertDialog shown = shadowOf(dialog);
        System.out.println("Dialog: " + shown.getTitle());
        System.out.println(shown.getMessage());
        // Prints each visible button label in positive, neutral and negative order; buttons a
        // dialog does not set are null or hidden and are skipped.
        for (int which : new int[] {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEUTRAL, AlertDialog.BUTTON_NEGATIVE}) {
            Button button = dialog.getButton(which);
            if (button != null && button.getVisibility() == Button.VISIBLE) System.out.println("[" + button.getText() + "]");
        }
    }
}
