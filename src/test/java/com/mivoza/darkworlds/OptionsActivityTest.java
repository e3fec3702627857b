/*
 * Exercises the options screen under Robolectric. Clicks are ignored until canClick is set, either
 * by a Timer task shortly after creation or directly by the tests. Each button starts a known
 * activity or VIEW intent, which the helpers capture from the shadow. Timer tasks run on their own
 * thread, so the tests wait in real time rather than only idling the main looper.
 */
package com.mivoza.darkworlds;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class OptionsActivityTest {

    /**
     * setup() runs the full create/start/resume cycle, and passing true sets canClick directly so
     * a test need not wait for the enable timer.
     */
    private static OptionsActivity open(boolean enabled) {
        OptionsActivity a = Robolectric.buildActivity(OptionsActivity.class).setup().get();
        if (enabled) a.canClick = true;
        return a;
    }

    // Clicks the view and waits (real time, for the Timer tasks) for the intent it starts.
    private static Intent click(OptionsActivity a, View v) throws InterruptedException {
        v.performClick();
        // Polls with peek, which leaves the intent queued, and idles the main looper each round so
        // work the Timer posts there can run; the loop gives up after five seconds.
        long end = System.currentTimeMillis() + 5000;
        while (shadowOf(a).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // getNextStartedActivity removes the intent, so a later click on the same activity sees
        // only its own intent.
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertNotNull("nothing was started", intent);
        return intent;
    }

    private static void assertOpens(Class<?> target, Intent intent) {
        assertEquals(target.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void tapsWaitForTheEnableTimerThenPlayStartsTheGame() throws Exception {
        open(false); // warm-up: the first activity of a run takes longer than 600 ms to build
        // Only create() is run here, so the enable timer starts from this point and canClick is
        // left untouched.
        OptionsActivity a = Robolectric.buildActivity(OptionsActivity.class).create().get();
        a.playButton.performClick();
        // A tap made before the timer fires is dropped and starts nothing.
        assertNull(shadowOf(a).getNextStartedActivity());
        // Sleeping 900 ms of real time lets the Timer thread fire before the second tap.
        Thread.sleep(900);
        shadowOf(Looper.getMainLooper()).idle();
        assertOpens(GameActivity.class, click(a, a.playButton));
        assertTrue(a.isFinishing());
    }

    @Test
    public void menuButtonsAndBackOpenTheirScreens() throws Exception {
        OptionsActivity a = open(true);
        assertOpens(InstructionsActivity.class, click(a, a.helpButton));
        a = open(true);
        assertOpens(InfosActivity.class, click(a, a.infosButton));
        a = open(true);
        assertOpens(MainTitleActivity.class, click(a, a.exitButton));
        // canClick stays false here, showing that back is not gated by the timer.
        a = open(false);
        a.onBackPressed();
        // Back starts its activity at once, so the intent is read directly without the polling
        // helper.
        assertOpens(MainTitleActivity.class, shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void linkButtonsOpenTheirLinksAndReenableTaps() throws Exception {
        // One activity serves all three link clicks, which only works if each click re-enables
        // taps.
        OptionsActivity a = open(true);
        assertEquals("http://examplestudio.example", click(a, a.webSiteButton).getDataString());
        assertEquals("http://www.facebook.com/examplestudio", click(a, a.facebookButton).getDataString());
        Intent twitter = click(a, a.twitterButton);
        assertEquals(Intent.ACTION_VIEW, twitter.getAction());
        assertEquals("http://twitter.com/examplestudio", twitter.getDataString());
    }

    @Test
    public void moreAppsAndRateOpenTheStorePage() throws Exception {
        OptionsActivity a = open(true);
        for (View button : new View[] {a.moreAppsButton, a.rateButton}) {
            Intent market = click(a, button);
            assertEquals(Intent.ACTION_VIEW, market.getAction());
            assertEquals("market://details?id=com.mivoza.darkworlds", market.getDataString());
        }
    }

    @Test
    public void backBeforeTheEnableTimerLeavesNoTaskToCrashOnTheClosedScreen() throws Exception {
        open(false); // warm-up, as above
        // The handler is called on the Timer thread while the test thread reads the list, so a
        // thread-safe list is used.
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        // An exception thrown on the Timer thread would not fail the test, so it is caught here
        // and recorded.
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> crashes.add(error));
        try {
            ActivityController<OptionsActivity> screen = Robolectric.buildActivity(OptionsActivity.class).create();
            screen.get().onBackPressed();
            // The screen is destroyed before the timer can fire, and the sleep then outlasts the
            // timer.
            screen.destroy();
            Thread.sleep(900);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous);
        }
        // An empty list means no timer task threw after the screen was closed.
        assertEquals(List.of(), crashes);
    }
}
