/*
 * Drives GameActivity under Robolectric on the main looper's clock. idle advances time, msg reads
 * the message view, and dialog checks and returns the dialog on screen. start answers the two
 * setup dialogs, listen records the signal by watching which panel buttons receive a new
 * Animation, and repeat presses the recorded ids back, so each test can play a mission without
 * knowing the random signal. The tests pin the order of messages and the timing between steps.
 */
package com.mivoza.darkworlds;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.RelativeLayout;
import android.widget.TextView;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
	private static final int[] PANEL = {21, 22, 23, 24, 25, 26, 30, 31, 32, 33, 34, 35, 36, 40, 41, 42, 43, 44};
	private GameActivity a;
	private boolean far;
	private long heard; // ms listen() waited until input opened

	@Before
	public void setUp() {
		ShadowChoreographer.setPaused(true); // else each flash animation runs ahead the clock
		a = Robolectric.buildActivity(GameActivity.class).setup().get();
	}

	private void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	private String msg() {
		// The message view sits in the same layout as the buttons, and ImageButton is not a
		// TextView, so the first TextView child is the message.
		ViewGroup g = (ViewGroup) a.exitButton.getParent();
		for (int i = 0; i < g.getChildCount(); i++)
			if (g.getChildAt(i) instanceof TextView) return ((TextView) g.getChildAt(i)).getText().toString();
		throw new AssertionError("no message view");
	}

	/** The dialog on screen, checked by title and button labels. */
	private AlertDialog dialog(String title, String yes, String no) {
		AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(d.isShowing());
		assertEquals(title, shadowOf(d).getTitle().toString());
		assertEquals(yes, d.getButton(BUTTON_POSITIVE).getText().toString());
		assertEquals(no, d.getButton(BUTTON_NEGATIVE).getText().toString());
		return d;
	}

	private void choose(AlertDialog d, int which) {
		d.getButton(which).performClick();
		idle(20); // the listener runs through the looper, after the next frame
	}

	private void press(int id) {
		a.findViewById(id).performClick();
	}

	/** Answers the setup dialogs and waits until the signal starts. */
	private void start(boolean far, boolean fast) {
		this.far = far;
		// Waits out the screen's opening delay before the range dialog shows.
		idle(2000);
		// FAR is the negative button and NEAR the positive one; the same holds for FAST and SLOW.
		choose(dialog("Signal range", "NEAR", "FAR"), far ? BUTTON_NEGATIVE : BUTTON_POSITIVE);
		choose(dialog("Signal speed", "SLOW", "FAST"), fast ? BUTTON_NEGATIVE : BUTTON_POSITIVE);
		// Covers the 2000 ms receive delay plus the 1000 ms world message seen in the slow-signal
		// test.
		idle(3000);
		assertEquals("Listen to the signal", msg());
	}

	/** Records the flashed buttons until input opens; NEAR signals use the tall row only. */
	private List<Integer> listen() {
		List<Integer> s = new ArrayList<>();
		// Remembers each button's current Animation, so a flash counts only when a different
		// Animation object appears on that button.
		Animation[] seen = new Animation[PANEL.length];
		for (int i = 0; i < PANEL.length; i++) seen[i] = a.findViewById(PANEL[i]).getAnimation();
		// Polls in 100 ms steps until input opens; heard then holds the time waited in whole 100
		// ms steps, and the 10 s cap stops a playback that never ends.
		for (heard = 0; !msg().startsWith("Repeat the signal"); heard += 100) {
			assertTrue(heard < 10000);
			idle(100);
			for (int i = 0; i < PANEL.length; i++) {
				Animation n = a.findViewById(PANEL[i]).getAnimation();
				if (n != null && n != seen[i]) {
					seen[i] = n;
					s.add(PANEL[i]);
					// A NEAR mission may flash only tall buttons, whose ids are below 30.
					assertTrue(far || PANEL[i] < 30);
				}
			}
		}
		assertEquals("Repeat the signal 0/" + s.size(), msg());
		return s;
	}

	/** Enters the ids as quickly as the panel takes them. */
	private void repeat(List<Integer> s) {
		for (int id : s) {
			press(id);
			// Presses reach the game only after a delay task, so wide-row presses get 600 ms
			// before the next one and the other rows 200 ms.
			idle(id < 40 ? 200 : 600);
		}
	}

	@Test
	public void screenPlacesButtonsOnTheCanvas() {
		// Each row is {first id, count, x, x step, y, width, height}; button k is expected at x +
		// step × k, so id 23 sits at 600 + 120 × 2 = 840, and every value is scaled the way the
		// screen scales it.
		int[][] rows = {{21, 6, 600, 120, 300, 50, 60}, {30, 7, 500, 140, 500, 90, 90}, {40, 5, 620, 140, 760, 70, 60},
				{10, 1, 16, 0, 16, 80, 80}, {12, 1, 112, 0, 16, 80, 80}, {20, 1, 1828, 0, 16, 76, 76}, {37, 1, 1700, 0, 1000, 101, 98}};
		for (int[] r : rows)
			for (int k = 0; k < r[1]; k++) {
				RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) a.findViewById(r[0] + k).getLayoutParams();
				int[] want = {r[2] + r[3] * k, r[4], r[5], r[6]};
				for (int i = 0; i < 4; i++) want[i] = ViewUtils.scaleDimension(want[i], a.scale);
				assertArrayEquals(want, new int[] {p.leftMargin, p.topMargin, p.width, p.height});
			}
	}

	@Test
	public void setupDialogsLeadToMissionWhoseSlowSignalPlaysThenTakesInput() {
		idle(2000);
		assertEquals("New mission", msg());
		AlertDialog range = dialog("Signal range", "NEAR", "FAR");
		assertFalse(shadowOf(range).isCancelable());
		choose(range, BUTTON_POSITIVE);
		AlertDialog speed = dialog("Signal speed", "SLOW", "FAST");
		assertFalse(shadowOf(speed).isCancelable());
		choose(speed, BUTTON_POSITIVE);
		assertEquals("Receiving the mission...", msg());
		idle(2000);
		assertEquals("World 1 of 5", msg());
		idle(1000);
		assertEquals("Listen to the signal", msg());
		List<Integer> s = listen();
		assertEquals(3, s.size());
		// Three slow flashes: 3 × 700 + 300 = 2400 ms before input opens.
		assertEquals(3 * 700 + 300, heard);
		press(s.get(0));
		idle(700);
		assertEquals("Repeat the signal 1/3", msg());
	}

	@Test
	public void fastFarSignalsRepeatedWithCourseJumpFiveWorldsToMissionComplete() {
		start(true, true);
		List<Integer> all = new ArrayList<>();
		for (int w = 1; w <= 5; w++) {
			List<Integer> s = listen();
			// World w plays w + 2 ids, because jumps is w − 1 and the signal holds jumps + 3.
			assertEquals(w + 2, s.size());
			// Fast playback: 3 × 200 + 300 = 900 ms for the first world.
			if (w == 1) assertEquals(3 * 200 + 300, heard);
			all.addAll(s);
			repeat(s);
			idle(500);
			assertEquals("Repeat the signal " + s.size() + "/" + s.size(), msg());
			press(37);
			press(37); // ignored: already jumping
			idle(1000);
			assertEquals("Jumping...", msg());
			idle(1000);
			assertEquals("Arrived at world " + w, msg());
			idle(1000);
			// After the fifth arrival the mission ends instead of announcing a sixth world.
			if (w < 5) assertEquals("World " + (w + 1) + " of 5", msg());
		}
		assertEquals("Mission complete", msg());
		idle(3000);
		assertEquals("New mission", msg());
		dialog("Signal range", "NEAR", "FAR");
		// Across the 25 random FAR ids, the square row and the wide row are each expected at least
		// once.
		assertTrue(all.stream().anyMatch(i -> i >= 30 && i < 40));
		assertTrue(all.stream().anyMatch(i -> i >= 40));
	}

	@Test
	public void wrongButtonLosesSignalThenSameSignalReplaysFromStart() {
		start(false, true);
		List<Integer> s = listen();
		press(s.get(0));
		idle(700);
		// Presses a tall id that differs from the expected second one.
		press(s.get(1) == 21 ? 22 : 21);
		idle(200);
		assertEquals("Signal lost", msg());
		idle(600);
		// The loss message is still shown 800 ms after the miss, before the replay starts.
		assertEquals("Signal lost", msg());
		// A miss replays the same signal, not a new one.
		assertEquals(s, listen());
		repeat(s);
		idle(500);
		assertEquals("Repeat the signal 3/3", msg());
	}

	@Test
	public void courseBeforeWholeSignalIsRefusedAndInputStaysOpen() {
		start(false, true);
		List<Integer> s = listen();
		press(s.get(0));
		idle(700);
		press(37);
		// The refusal shows at once while input stays open: the progress message comes back and
		// the remaining ids are still accepted.
		assertEquals("Repeat the whole signal first", msg());
		idle(1000);
		assertEquals("Repeat the signal 1/3", msg());
		repeat(s.subList(1, 3));
		press(37);
		assertEquals("Jumping...", msg());
	}

	@Test
	public void comReplaysSignalAndInputDuringPlaybackIsIgnored() {
		start(false, false);
		List<Integer> s = listen();
		press(s.get(0));
		idle(700);
		press(20);
		idle(200);
		assertEquals("Listen to the signal", msg());
		// During playback canClick is false, so the panel press, COM and COURSE are all ignored
		// and the replay is unchanged.
		press(s.get(0) == 21 ? 22 : 21);
		press(20);
		press(37);
		idle(600);
		assertEquals("Listen to the signal", msg());
		assertEquals(s, listen());
		repeat(s);
		idle(500);
		assertEquals("Repeat the signal 3/3", msg());
	}

	@Test
	public void exitAndBackAskFirstThenQuitReturnsToOptions() {
		a.exitButton.performClick();
		// RESUME has no listener and only closes the dialog.
		choose(dialog("Leave the mission?", "QUIT", "RESUME"), BUTTON_NEGATIVE);
		a.onBackPressed();
		AlertDialog d = dialog("Leave the mission?", "QUIT", "RESUME");
		// Back only asks: nothing starts and the screen stays until QUIT is pressed.
		assertNull(shadowOf(a).getNextStartedActivity());
		assertFalse(a.isFinishing());
		choose(d, BUTTON_POSITIVE);
		assertEquals(OptionsActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		assertTrue(a.isFinishing());
	}

	@Test
	public void restartAsksFirstThenStartsNewMissionFromWorldOne() {
		start(false, true);
		repeat(listen());
		press(37);
		idle(3000);
		assertEquals("World 2 of 5", msg());
		assertEquals(4, listen().size());
		a.restartButton.performClick();
		choose(dialog("Start a new mission?", "RESTART", "RESUME"), BUTTON_NEGATIVE);
		// RESUME keeps the world 2 signal and the progress made on it.
		assertEquals("Repeat the signal 0/4", msg());
		a.restartButton.performClick();
		choose(dialog("Start a new mission?", "RESTART", "RESUME"), BUTTON_POSITIVE);
		assertEquals("New mission", msg());
		start(false, true);
		// RESTART resets jumps, so the new signal is back to 3 ids.
		assertEquals(3, listen().size());
	}
}
