/*
 * Checks the Infos and Instructions screens under Robolectric. Back leads to Options at once,
 * while the exit button works only after the screen's 600 ms Timer has fired; that Timer runs in
 * real time, so the tests use Thread.sleep and then idle the main looper. Instruction pages are
 * turned by synthetic swipes dispatched to the layout, and assertShowsImage waits for the page
 * image to load before comparing bitmaps.
 */
package com.mivoza.darkworlds;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InfosAndInstructionsTest {

    // The screens' 600 ms Timer tasks play a sound through the static SoundPlayer2;
    // let them run here rather than during a later test.
    @After
    public void letTimersFinish() throws InterruptedException {
        Thread.sleep(1000);
    }

    private static void assertGoesToOptions(Activity a) {
        assertEquals(OptionsActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    private static void waitForTimer() throws InterruptedException {
        // 900 ms of real time covers the 600 ms timer, and idling then runs anything it posted to
        // the main looper.
        Thread.sleep(900);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void infosBackAndExitButtonReturnToOptions() throws Exception {
        InfosActivity first = Robolectric.buildActivity(InfosActivity.class).setup().get();
        // Back leaves even on the first screen, with no wait for the timer.
        first.onBackPressed();
        assertGoesToOptions(first);
        // Built after a warm-up, a fresh screen is tapped well before its 600 ms timer.
        InfosActivity a = Robolectric.buildActivity(InfosActivity.class).create().get();
        a.exitButton.performClick();
        // Before the timer fires, the exit button does nothing.
        assertNull(shadowOf(a).getNextStartedActivity());
        waitForTimer();
        a.exitButton.performClick();
        assertGoesToOptions(a);
    }

    @Test
    public void instructionsBackAndExitButtonReturnToOptions() throws Exception {
        InstructionsActivity first = Robolectric.buildActivity(InstructionsActivity.class).setup().get();
        first.onBackPressed();
        assertGoesToOptions(first);
        // Built after a warm-up, a fresh screen is tapped well before its 600 ms timer.
        InstructionsActivity a = Robolectric.buildActivity(InstructionsActivity.class).create().get();
        a.exitButton.performClick();
        assertNull(shadowOf(a).getNextStartedActivity());
        waitForTimer();
        a.exitButton.performClick();
        assertGoesToOptions(a);
    }

    private static InstructionsActivity instructions() {
        return Robolectric.buildActivity(InstructionsActivity.class).setup().get();
    }

    // A finger moved by (dx, dy) from (400, 300) over ms milliseconds, one move per 10 ms;
    // the clock then moves on so the next swipe starts 300 ms later.
    private static void swipe(InstructionsActivity a, float dx, float dy, int ms) {
        long t = SystemClock.uptimeMillis();
        int steps = ms / 10;
        // i = 0 is DOWN, 1 to steps are MOVEs and steps + 1 is UP; k caps the UP at the last
        // move's position and time. swipeLeft gives 5 steps of 60 px, one every 10 ms.
        for (int i = 0; i <= steps + 1; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN
                    : i > steps ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            int k = Math.min(i, steps);
            MotionEvent e = MotionEvent.obtain(t, t + k * 10L, action,
                    400 + dx * k / steps, 300 + dy * k / steps, 0);
            a.layout.dispatchTouchEvent(e);
            e.recycle();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms + 300));
    }

    private static void swipeLeft(InstructionsActivity a) { swipe(a, -300, 0, 50); }

    private static void swipeRight(InstructionsActivity a) { swipe(a, 300, 0, 50); }

    // Waits for Picasso to put the page image into the view and checks it is help_<page>.
    private static void assertShowsImage(InstructionsActivity a, int page) throws Exception {
        // Polls for up to 100 rounds, advancing the looper clock and sleeping in real time so the
        // background load can finish.
        for (int i = 0; i < 100 && a.helpPage.getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // The page index is zero based while the counter is one based, so page 0 shows as 1/11.
        int id = a.getResources().getIdentifier("help_" + page, "drawable", a.getPackageName());
        assertTrue(((BitmapDrawable) a.helpPage.getDrawable()).getBitmap()
                .sameAs(BitmapFactory.decodeResource(a.getResources(), id)));
    }

    @Test
    public void swipeLeftShowsNextPageAndSwipeRightThePreviousOne() throws Exception {
        InstructionsActivity a = instructions();
        assertEquals("1/11", a.pageCounter.getText().toString());
        assertShowsImage(a, 0);
        HelpPage firstPage = a.helpPage;

        swipeLeft(a);
        assertEquals("2/11", a.pageCounter.getText().toString());
        // Turning a page replaces the HelpPage view instead of reusing it.
        assertEquals(-1, a.layout.indexOfChild(firstPage));
        assertShowsImage(a, 1);

        swipeRight(a);
        assertEquals("1/11", a.pageCounter.getText().toString());
        assertShowsImage(a, 0);
    }

    @Test
    public void pagesStopAtBothEnds() {
        InstructionsActivity a = instructions();
        swipeRight(a);
        assertEquals("1/11", a.pageCounter.getText().toString());
        swipeLeft(a);
        assertEquals("2/11", a.pageCounter.getText().toString());

        // From page 2, nine more left swipes reach page 11, the last one.
        for (int i = 0; i < 9; i++) swipeLeft(a);
        assertEquals("11/11", a.pageCounter.getText().toString());
        swipeLeft(a);
        assertEquals("11/11", a.pageCounter.getText().toString());
        swipeRight(a);
        assertEquals("10/11", a.pageCounter.getText().toString());
    }

    @Test
    public void shortSlowOrVerticalSwipesKeepThePage() {
        InstructionsActivity a = instructions();
        swipe(a, -80, 0, 20);    // fast but only 80 px
        swipe(a, -150, 0, 2000); // 150 px at 75 px/s
        swipe(a, -120, -400, 50); // mostly vertical
        // None of the three counts as a page swipe, so the page stays at 1.
        assertEquals("1/11", a.pageCounter.getText().toString());
    }
}
