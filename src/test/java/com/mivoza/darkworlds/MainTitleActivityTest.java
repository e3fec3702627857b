/*
 * Tests the title screen's licence flow under Robolectric. A freshly set up screen is expected to
 * be in the refused state with a BUY and EXIT dialog. Other outcomes are produced by calling
 * LicenseCheckListener methods directly and then idling the main looper, so that the dialogs and
 * title changes they post appear before the asserts.
 */
package com.mivoza.darkworlds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainTitleActivityTest {
    private MainTitleActivity activity;

    @Before
    public void startTitle() {
        activity = Robolectric.buildActivity(MainTitleActivity.class).setup().get();
        // Lets the licence result posted during setup reach the screen.
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static AlertDialog shownDialog() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /** Dialog buttons hand their click to the listener through the main looper. */
    private static void press(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        idle();
    }

    /**
     * Clicks the first child of the content view, which is the screen's tap target.
     */
    private void tapScreen() {
        ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0).performClick();
    }

    @Test
    public void refusedLicenceShowsBuyDialogThatOpensTheStoreAndTapsDoNothing() {
        assertEquals("License check failed...", activity.getTitle().toString());
        AlertDialog dialog = shownDialog();
        assertEquals("App License Error", shadowOf(dialog).getTitle().toString());
        assertTrue(shadowOf(dialog).getMessage().toString().contains("valid license"));
        assertEquals("EXIT", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        tapScreen();
        // Taps do nothing until the licence is allowed.
        assertNull(shadowOf(activity).getNextStartedActivity());

        press(dialog, AlertDialog.BUTTON_POSITIVE);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // BUY opens this package's store page through the market scheme.
        assertEquals(Uri.parse("market://details?id=com.mivoza.darkworlds"), store.getData());
    }

    @Test
    public void buyFallsBackToTheWebPageWithoutAStoreApp() {
        // With activity checking on, the market intent resolves to nothing, so only the web page
        // intent, which a browser handles here, can start.
        shadowOf(activity.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://play.google.com/store/apps/details?id=com.mivoza.darkworlds"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, browser);

        press(shownDialog(), AlertDialog.BUTTON_POSITIVE);
        assertEquals(web.getData(), shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void exitClosesTheTitleScreen() {
        press(shownDialog(), AlertDialog.BUTTON_NEGATIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void retryReasonOffersRetryWhichChecksAgain() {
        shownDialog().dismiss();
        // The old dialog is dismissed first so that the one shownDialog returns next is the new
        // one.
        new LicenseCheckListener(activity).dontAllow(291);
        idle();
        AlertDialog retry = shownDialog();
        assertTrue(shadowOf(retry).getMessage().toString().contains("network connection"));
        assertEquals("RETRY", retry.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());

        // RETRY checks again, and this environment refuses again, so the BUY dialog comes back.
        press(retry, AlertDialog.BUTTON_POSITIVE);
        idle();
        AlertDialog refused = shownDialog();
        assertEquals("BUY", refused.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
    }

    @Test
    public void applicationErrorShowsCriticalDialogWithTheCode() {
        new LicenseCheckListener(activity).applicationError(3);
        idle();
        AlertDialog dialog = shownDialog();
        ShadowAlertDialog shown = shadowOf(dialog);
        assertEquals("Critical App License Error", shown.getTitle().toString());
        // The code appears both in the dialog message and in the activity title.
        assertTrue(shown.getMessage().toString().contains("Error Code=3."));
        assertEquals("License check error with code:3", activity.getTitle().toString());
        press(dialog, AlertDialog.BUTTON_NEGATIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void afterAllowATapOpensTheOptionsScreen() {
        new LicenseCheckListener(activity).allow(0);
        idle();
        assertEquals("License check passed...", activity.getTitle().toString());
        // After allow, the same tap that did nothing before opens Options and finishes the title
        // screen.
        tapScreen();
        Intent options = shadowOf(activity).getNextStartedActivity();
        assertEquals(OptionsActivity.class.getName(), options.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
