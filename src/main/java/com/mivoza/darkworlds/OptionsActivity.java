/*
 * Options menu that places nine image buttons on a scaled background, all sharing one
 * OptionsButtonClickListener. canClick starts false, and OptionsEnableTask is scheduled on the
 * shared Timer 600 ms after creation. The navigation methods play the menu sound and then replace
 * this activity with the title, instructions, infos or game screen. The link, rate and share
 * actions play the button sound and schedule their task 600 ms later on the same Timer. onCreate
 * builds two SoundPlayers, and onDestroy cancels the Timer and releases them.
 */
package com.mivoza.darkworlds;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

public class OptionsActivity extends Activity {
	//Layout
	RelativeLayout layout;
	/**
	 * Returned by applyBackgroundScale in onCreate; every placeButton call reuses it, so it must
	 * be set before addButtons runs.
	 */
	float scale;
	//Widgets
	//Buttons
	ImageButton playButton;
	ImageButton helpButton;
	ImageButton webSiteButton;
	ImageButton moreAppsButton;
	ImageButton infosButton;
	ImageButton exitButton;
	ImageButton rateButton;
	ImageButton twitterButton;
	ImageButton facebookButton;
	//State flags
	boolean canClick = false;
	//One timer thread for the delayed tasks, cancelled at onDestroy
	private final java.util.Timer timer = new java.util.Timer();
	//Event listeners
	private View.OnClickListener clickListener = new OptionsButtonClickListener(this);	
		
	//Private methods	
	private void addButtons() {
		//Play game
		playButton = new ImageButton(this);
		ViewUtils.placeButton(playButton, "button_playgame", 709, 246, 500, 290, scale, layout, this);
		// One listener serves all nine buttons, so the ids set here are what tell them apart and
		// must stay distinct.
		playButton.setId(12);
		playButton.setOnClickListener(clickListener);
		//Rate app
		rateButton = new ImageButton(this);
		ViewUtils.placeButton(rateButton, "button_rate_app", 1720, 1034, 180, 140, scale, layout, this);
		rateButton.setId(28);
		rateButton.setOnClickListener(clickListener);
		//Help and infos
		infosButton = new ImageButton(this);
		ViewUtils.placeButton(infosButton, "button_infos", 44, 1034, 180, 140, scale, layout, this);
		infosButton.setId(24);
		infosButton.setOnClickListener(clickListener);
		helpButton = new ImageButton(this);
		ViewUtils.placeButton(helpButton, "button_help", 290, 648, 316, 246, scale, layout, this);
		helpButton.setId(20);
		helpButton.setOnClickListener(clickListener);
		//Web and more-apps
		webSiteButton = new ImageButton(this);
		ViewUtils.placeButton(webSiteButton, "button_web_site", 802, 688, 316, 246, scale, layout, this);
		webSiteButton.setId(22);
		webSiteButton.setOnClickListener(clickListener);
		moreAppsButton = new ImageButton(this);
		ViewUtils.placeButton(moreAppsButton, "button_more_apps", 1314, 648, 316, 246, scale, layout, this);
		moreAppsButton.setId(26);
		moreAppsButton.setOnClickListener(clickListener);
		//Social networks and exit button
		twitterButton = new ImageButton(this);
		ViewUtils.placeButton(twitterButton, "buttons_twitter", 1704, 16, 80, 80, scale, layout, this);
		twitterButton.setId(62);
		twitterButton.setOnClickListener(clickListener);
		facebookButton = new ImageButton(this);
		ViewUtils.placeButton(facebookButton, "buttons_facebook", 1814, 16, 80, 80, scale, layout, this);
		facebookButton.setId(60);
		facebookButton.setOnClickListener(clickListener);
		exitButton = new ImageButton(this);
		ViewUtils.placeButton(exitButton, "button_exit", 16, 16, 80, 80, scale, layout, this);
		exitButton.setId(10);
		exitButton.setOnClickListener(clickListener);
	}
						
	/**
	 * n = 1 plays the button sound and n = 2 the menu sound; any other value does nothing. After
	 * onDestroy nulls both players, a call throws NullPointerException.
	 */
	void playSound(int n) {
		switch(n) {
			case 1:
				buttonSound.play();
			break;
			case 2:
				menuSound.play();
			break;
		}
	}
	
	/**
	 * The sound plays at once, while OpenUrlTask runs 600 ms later on the Timer's own thread, not
	 * the UI thread.
	 */
	void openLink(String url) {
		//Play button sound
		playSound(1);
		//Open the link after a delay
		timer.schedule( 
		        new OpenUrlTask(this, url), 
		        600 
		);
	}
	
	/**
	 * CLEAR_TOP removes activities above an existing title screen, and finish drops this one.
	 * overridePendingTransition must follow startActivity or finish to replace the default
	 * transition with the fades.
	 */
	final void goToMainTitle() {
		playSound(2);
		//Load next activity
	   	Intent intent = new Intent(this, MainTitleActivity.class);	    
	   	intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
	   	startActivity(intent);
	   	finish();
	   	overridePendingTransition(R.layout.fadein, R.layout.fadeout);
	}
	
	final void goToInstructions() {
		playSound(2);
		//Load next activity
	   	Intent intent = new Intent(this, InstructionsActivity.class);	    
	   	intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
	   	startActivity(intent);
	   	finish();
	   	overridePendingTransition(R.layout.fadein, R.layout.fadeout);
	}
	       
	//Button methods
	final void rateApp() {
		//Play button sound
		playSound(1);		
		//Run after a delay
		timer.schedule( 
		        new RateAppTask(this),
		        600 
		);
	}
	
	/**
	 * The value passed as link is only the package name, which ShareAppTask receives after 600 ms.
	 */
	final void shareApp() {
		//Play button sound
		playSound(1);	
		//Build message and link
		String link = getApplicationContext().getPackageName();
		//Run after a delay
		timer.schedule( 
		        new ShareAppTask(this, link), 
		        600 
		);
	}
	
	final void goToInfos() {
		playSound(2);
		//Load next activity
	   	Intent intent = new Intent(this, InfosActivity.class);	    
	   	intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
	   	startActivity(intent);
	   	finish();
	   	overridePendingTransition(R.layout.fadein, R.layout.fadeout);
	}
	
	/**
	 * Follows the same pattern as the other navigation methods: menu sound, clear-top intent,
	 * finish, then fade transition.
	 */
	final void goToGame() {
		playSound(2);
		//Load next activity
	   	Intent intent = new Intent(this, GameActivity.class);	    
	   	intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
	   	startActivity(intent);
	   	finish();
	   	overridePendingTransition(R.layout.fadein, R.layout.fadeout);
	}		
	
	//Sound player
	private SoundPlayer buttonSound;
	/**
	 * Both are assigned in onCreate and set to null in onDestroy, so playSound works only between
	 * those two calls.
	 */
	private SoundPlayer menuSound;
	
	//Override system behaviour	
	@Override
	public void onBackPressed() {
		// Back leaves through the same path as a title-screen navigation, with the menu sound and
		// fade.
		goToMainTitle();
	}
			
	//onCreate
	@Override
	protected void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);
		//Get instance
		buttonSound = new SoundPlayer(this, R.raw.audiofx_1);
        // SoundPool loads asynchronously, so a play call made before loading finishes may produce
        // no sound.
        menuSound = new SoundPlayer(this, R.raw.audiofx_2);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		layout = new RelativeLayout(this);		
		//============ Place widgets ===========		
		// Apply scale factor to background		
		scale = ViewUtils.applyBackgroundScale("blank_background", layout, this);		
		//Place buttons
		addButtons();
		//Reenable user input
		timer.schedule( 
		        new OptionsEnableTask(this), 
		        600 
		);
	}
		
	//onDestroy
	@Override
	public void onDestroy() {
	   super.onDestroy();
	   // Cancelling discards link, rate, share or enable tasks that have not run yet, so none fire
	   // after destroy. A task already running still finishes.
	   timer.cancel();
	   //Release all objects
	   buttonSound.release();
	   menuSound.release();
	   //Release references to all objects
	   buttonSound = null;
	   // Any playSound call after this point, such as from a late click, would throw
	   // NullPointerException.
	   menuSound = null;
	}
}
