/*
 * Runs a memory game on a landscape screen: onCreate scales the background, places eighteen panel
 * buttons plus exit, restart, COM and COURSE, then starts a delayed task that leads into
 * startGame. Two non-cancelable dialogs pick the button pool and the playback speed, and
 * setupMission builds a random signal of jumps + 3 ids. runStartAction replays the signal by
 * chaining one delayed runnable per flash before runFollowUpAction opens input. Panel presses pass
 * through delay tasks into enter, which either advances entered or drops input and replays the
 * same signal. COURSE after a full entry counts a jump, five jumps end the mission, and the
 * canClick flag gates all input while messages, playback or jumps are pending.
 */
package com.mivoza.darkworlds;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Random;

/**
 * Game screen. The ship receives a signal, a sequence of panel buttons that flash one after
 * another; the player repeats it, then presses COURSE to jump to the next world. Five jumps finish
 * the mission.
 */
public class GameActivity extends Activity {
	//Layout
	private RelativeLayout layout;
	/**
	 * Factor from applyBackgroundScale that sizes every placement, flash animation and the message
	 * text, so it must be set before addButtons runs.
	 */
	float scale;
	//Buttons
	ImageButton exitButton;
	ImageButton restartButton;
	ImageButton comButton;
	ImageButton tallButton21;
	ImageButton tallButton22;
	ImageButton tallButton23;
	ImageButton tallButton24;
	ImageButton tallButton25;
	ImageButton tallButton26;
	ImageButton squareButton30;
	ImageButton squareButton31;
	ImageButton squareButton32;
	ImageButton squareButton33;
	ImageButton squareButton34;
	ImageButton squareButton35;
	ImageButton squareButton36;
	ImageButton wideButton40;
	ImageButton wideButton41;
	ImageButton wideButton42;
	ImageButton wideButton43;
	ImageButton wideButton44;
	ImageButton courseButton;
	private TextView messageText;
	//State flags
	boolean canClick = false;
	//Mission state
	private static final int JUMPS_TO_FINISH = 5;
	private static final int[] TALL_ROW = {21, 22, 23, 24, 25, 26};
	/**
	 * Every panel id across the three rows; COURSE uses id 37, which lies in the square range but
	 * is in neither pool, so it never becomes part of a signal.
	 */
	private static final int[] ALL_ROWS = {21, 22, 23, 24, 25, 26, 30, 31, 32, 33, 34, 35, 36,
			40, 41, 42, 43, 44};
	private final Random random = new Random();
	/**
	 * Worlds reached in this mission, from 0 to JUMPS_TO_FINISH; it also sets the signal length to
	 * jumps + 3.
	 */
	private int jumps;
	private boolean allRows;
	private boolean fast;
	/**
	 * Starts empty so its length is valid before setupMission first replaces it.
	 */
	private int[] signal = new int[0];
	/**
	 * Count of correct presses in the current attempt; it equals signal.length once the whole
	 * signal is repeated, which is what COURSE checks.
	 */
	private int entered;
	//Event listeners
	private View.OnClickListener clickListener = new ButtonClickListener(this);

	//Private methods
	private ImageButton addButton(String drawable, int id, int x, int y, int w, int h) {
		ImageButton button = new ImageButton(this);
		// placeButton is given scale and layout, so both must be ready before any button is added.
		ViewUtils.placeButton(button, drawable, x, y, w, h, scale, layout, this);
		// ButtonClickListener switches on these ids.
		button.setId(id);
		button.setOnClickListener(clickListener);
		return button;
	}

	private void addButtons() {
		// Arguments are drawable name, id, then x, y, width and height in unscaled background
		// pixels; panel ids run 21 to 26, 30 to 36 and 40 to 44, so flash and the onXDelay methods
		// can map an id to its row by range.
		exitButton = addButton("button_exit", 10, 16, 16, 80, 80);
		restartButton = addButton("button_restart", 12, 112, 16, 80, 80);
		comButton = addButton("button_com", 20, 1828, 16, 76, 76);
		tallButton21 = addButton("button_tall", 21, 600, 300, 50, 60);
		tallButton22 = addButton("button_tall", 22, 720, 300, 50, 60);
		tallButton23 = addButton("button_tall", 23, 840, 300, 50, 60);
		tallButton24 = addButton("button_tall", 24, 960, 300, 50, 60);
		tallButton25 = addButton("button_tall", 25, 1080, 300, 50, 60);
		tallButton26 = addButton("button_tall", 26, 1200, 300, 50, 60);
		squareButton30 = addButton("button_square", 30, 500, 500, 90, 90);
		squareButton31 = addButton("button_square", 31, 640, 500, 90, 90);
		squareButton32 = addButton("button_square", 32, 780, 500, 90, 90);
		squareButton33 = addButton("button_square", 33, 920, 500, 90, 90);
		squareButton34 = addButton("button_square", 34, 1060, 500, 90, 90);
		squareButton35 = addButton("button_square", 35, 1200, 500, 90, 90);
		squareButton36 = addButton("button_square", 36, 1340, 500, 90, 90);
		wideButton40 = addButton("button_wide", 40, 620, 760, 70, 60);
		wideButton41 = addButton("button_wide", 41, 760, 760, 70, 60);
		wideButton42 = addButton("button_wide", 42, 900, 760, 70, 60);
		wideButton43 = addButton("button_wide", 43, 1040, 760, 70, 60);
		wideButton44 = addButton("button_wide", 44, 1180, 760, 70, 60);
		courseButton = addButton("button_course", 37, 1700, 1000, 101, 98);
	}

	private void showMessage(String message) {
		messageText.setText(message);
	}

	/**
	 * The press animation and the sound of a panel button; the sound number is id - 15.
	 */
	private void flash(int id) {
		// Picks the unscaled size of the button's row from its id range so the animation matches
		// the placed size: id 23 gives 50 by 60, id 33 gives 90 by 90 and id 42 gives 70 by 60.
		int w = id < 30 ? 50 : id < 40 ? 90 : 70;
		int h = id < 30 ? 60 : id < 40 ? 90 : 60;
		findViewById(id).startAnimation(ViewUtils.createScaleAnimation(0.9f, 1.0f, w, h, scale, 300));
		SoundEffectSelector.playSoundEffect(id - 15, this);
	}

	private void enter(int id) {
		// Input is ignored while a message, a playback or a jump is pending.
		if(!canClick) return;
		// The press sound plays before the check, so wrong presses make a sound too.
		SoundEffectSelector.playSoundEffect(id - 15, this);
		// The bounds check comes first, so once all ids are entered any further panel press falls
		// into the miss branch. Example: with signal {22, 25, 22} and entered 1, pressing 25 moves
		// entered to 2 and pressing 22 is a miss.
		if(entered < signal.length && signal[entered] == id) {
			entered++;
			new DelayedShortUpdateRunnable(this).run();
		}
		else {
			// A miss closes input and leaves signal untouched, so the replay that follows plays
			// the same ids from the start.
			canClick = false;
			showMessage("Signal lost");
			new GameMidDelayTask(this).run();
		}
	}

	final void goToOptions() {
		//Load next activity - Options screen
		SoundEffectSelector.playSoundEffect(2, this);
		Intent intent = new Intent(this, OptionsActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
		startActivity(intent);
		// finish removes this screen so it is not left underneath Options.
		finish();
		// Called right after startActivity and finish, which is where a custom transition takes
		// effect.
		overridePendingTransition(R.layout.fadein, R.layout.fadeout);
	}

	//Mission setup
	final void startGame() {
		// Resetting jumps here makes both a restart and a finished mission begin at world 1 with a
		// 3-id signal.
		jumps = 0;
		canClick = false;
		showMessage("New mission");
		// Dialog 0 asks for the range; its answer reaches additionalSetupTwo, which then opens
		// dialog 1 for the speed.
		showDialog(0);
	}

	final void additionalSetupTwo(int choice) {
		// Choice 1 selects every panel row; any other value selects the tall row only.
		allRows = choice == 1;
		showDialog(1);
	}

	final void additionalSetupThree(int choice) {
		// Choice 1 plays the signal with the step runnables and any other value with the index
		// runnables; the tests expect about 200 ms per flash in the first case and 700 ms in the
		// second.
		fast = choice == 1;
		showMessage("Receiving the mission...");
		new GameLongDelayTask(this).run();
	}

	final void setupMission() {
		int[] ids = allRows ? ALL_ROWS : TALL_ROW;
		// The length grows by one per world: 3 ids at world 1, 7 at world 5.
		signal = new int[jumps + 3];
		// Ids are drawn with replacement, so the same button can appear more than once.
		for(int i = 0; i < signal.length; i++)
			signal[i] = ids[random.nextInt(ids.length)];
		// jumps is zero-based here, hence the + 1.
		showMessage("World " + (jumps + 1) + " of " + JUMPS_TO_FINISH);
		new GameSecondDelayTask(this).run();
	}

	final void onSecondDelay() {
		runStartAction();
	}

	//Signal playback
	final void runStartAction() {
		// Shared by the first playback, COM replays and the retry after a miss: input closes and
		// progress resets, but signal itself is kept.
		canClick = false;
		entered = 0;
		showMessage("Listen to the signal");
		if(fast) new DelayedStepRunnable(this, 0).run();
		else new DelayedIndexRunnable(this, 0).run();
	}

	/**
	 * Flashes one id and then schedules the next index; after the last index the follow-up
	 * runnable opens input. A 3-id signal runs indices 0, 1 and 2 and then runFollowUpAction.
	 */
	final void runIndexedAction(int i) {
		flash(signal[i]);
		if(i + 1 < signal.length) new DelayedIndexRunnable(this, i + 1).run();
		else new DelayedFollowUpRunnable(this).run();
	}

	/**
	 * The same chain as runIndexedAction, driven by the step runnable.
	 */
	final void runIndexedStep(int i) {
		flash(signal[i]);
		if(i + 1 < signal.length) new DelayedStepRunnable(this, i + 1).run();
		else new DelayedFollowUpRunnable(this).run();
	}

	final void runFollowUpAction() {
		// Playback ends here with input open, and nowhere else.
		canClick = true;
		showMessage("Repeat the signal 0/" + signal.length);
	}

	//Panel buttons
	final void onTallButton21Click() { new GameQuickDelayTask(this, 0).run(); }
	final void onTallButton22Click() { new GameQuickDelayTask(this, 1).run(); }
	final void onTallButton23Click() { new GameQuickDelayTask(this, 2).run(); }
	final void onTallButton24Click() { new GameQuickDelayTask(this, 3).run(); }
	final void onTallButton25Click() { new GameQuickDelayTask(this, 4).run(); }
	final void onTallButton26Click() { new GameQuickDelayTask(this, 5).run(); }
	final void onSquareButton30Click() { new GameShortDelayTask(this, 0).run(); }
	final void onSquareButton31Click() { new GameShortDelayTask(this, 1).run(); }
	final void onSquareButton32Click() { new GameShortDelayTask(this, 2).run(); }
	final void onSquareButton33Click() { new GameShortDelayTask(this, 3).run(); }
	final void onSquareButton34Click() { new GameShortDelayTask(this, 4).run(); }
	final void onSquareButton35Click() { new GameShortDelayTask(this, 5).run(); }
	final void onSquareButton36Click() { new GameShortDelayTask(this, 6).run(); }
	final void onWideButton40Click() { new GameIndexedDelayTask(this, 0).run(); }
	final void onWideButton41Click() { new GameIndexedDelayTask(this, 1).run(); }
	final void onWideButton42Click() { new GameIndexedDelayTask(this, 2).run(); }
	final void onWideButton43Click() { new GameIndexedDelayTask(this, 3).run(); }
	final void onWideButton44Click() { new GameIndexedDelayTask(this, 4).run(); }

	/**
	 * The delay tasks hand back the button's offset within its row, so 21 + i rebuilds the id:
	 * tall offset 3 is id 24, and in onShortDelay offset 3 is id 33.
	 */
	final void onQuickDelay(int i) {
		enter(21 + i);
	}

	final void onShortDelay(int i) {
		enter(30 + i);
	}

	final void onIndexedDelay(int i) {
		enter(40 + i);
	}

	final void runUpdateAction() {
		// Puts the progress text back, for example after the COURSE refusal message.
		showMessage("Repeat the signal " + entered + "/" + signal.length);
	}

	final void onMidDelay() {
		runStartAction();
	}

	//Control buttons
	final void onComButtonClick() {
		if(!canClick) return;
		// Input closes before the replay is scheduled, so presses made in between are ignored.
		canClick = false;
		new DelayedStartRunnable(this).run();
	}

	final void onCourseButtonClick() {
		if(!canClick) return;
		// COURSE is refused until every id is entered; input stays open and the update runnable
		// later restores the progress message.
		if(entered < signal.length) {
			showMessage("Repeat the whole signal first");
			new DelayedUpdateRunnable(this).run();
		}
		else {
			// Closing input first turns a second COURSE press during the jump into a no-op.
			canClick = false;
			showMessage("Jumping...");
			new DelayedMediumRunnable(this).run();
		}
	}

	final void runMediumDelayAction() {
		// jumps grows only after a completed signal, so the arrival message counts worlds from 1.
		jumps++;
		showMessage("Arrived at world " + jumps);
		new DelayedNextRunnable(this).run();
	}

	final void runNextAction() {
		// Worlds 1 to 4 lead to a new signal one id longer; the fifth jump ends the mission, and
		// the long runnable later calls startGame again.
		if(jumps < JUMPS_TO_FINISH) setupMission();
		else {
			showMessage("Mission complete");
			new DelayedLongRunnable(this).run();
		}
	}

	final void runLongDelayAction() {
		startGame();
	}

	//Leaving and restarting
	final void confirmQuit() {
		showDialog(2);
	}

	final void confirmRestart() {
		showDialog(3);
	}

	final void resumeAlternative(int choice) {
		// Choice 0 leaves for Options; any other value starts a new mission.
		if(choice == 0) goToOptions();
		else startGame();
	}

	//Override system behaviour
	@Override
	public void onBackPressed() {
		// Back asks first, as the exit button does.
		confirmQuit();
	}

	//Setup and confirmation dialogs
	@Override
	protected Dialog onCreateDialog(int id) {
		// Not cancelable, so Back or a touch outside cannot dismiss a dialog without an answer.
		// Android creates the dialog for each id once and reuses it on later showDialog calls.
		AlertDialog.Builder builder = new AlertDialog.Builder(this).setCancelable(false);
		switch(id) {
			case 0:
				builder.setTitle("Signal range")
					.setPositiveButton("NEAR", new GameFirstDialogListener(this))
					.setNegativeButton("FAR", new GameSecondDialogListener(this));
			break;
			case 1:
				builder.setTitle("Signal speed")
					.setPositiveButton("SLOW", new GameThirdDialogListener(this))
					.setNegativeButton("FAST", new GameFourthDialogListener(this));
			break;
			case 2:
				builder.setTitle("Leave the mission?")
					.setPositiveButton("QUIT", new GameAltFirstDialogListener(this))
					.setNegativeButton("RESUME", null);
			break;
			// Covers id 3, the restart confirmation; RESUME has no listener and only closes the
			// dialog.
			default:
				builder.setTitle("Start a new mission?")
					.setPositiveButton("RESTART", new GameAltSecondDialogListener(this))
					.setNegativeButton("RESUME", null);
			break;
		}
		return builder.create();
	}

	//onCreate
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		//Get instance
		layout = new RelativeLayout(this);
		//============ Place widgets ===========
		// Apply scale factor to background
		scale = ViewUtils.applyBackgroundScale("game_background", layout, this);
		// Runs after scale is known, since every placement uses it.
		addButtons();
		messageText = new TextView(this);
		ViewUtils.placeText(messageText, "", Color.WHITE, 40, 240, 40, 1440, 60, scale, layout, this);
		// Started last, once messageText exists; the tests expect "New mission" and the range
		// dialog about two seconds later.
		new DelayedGameStartTask(this).run();
	}
}
