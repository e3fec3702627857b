package com.mivoza.darkworlds;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

/**
 * Info screen. Taps are ignored until InfosReenableTask runs, 600 ms after onCreate; the exit
 * button and Back both return to the options screen.
 */
public class InfosActivity extends Activity {
	//Layout
	RelativeLayout layout;
	float scale;
	//Widgets
	ImageButton exitButton;
	//State flags
	boolean canClick = false;
	//Timer thread for the re-enable task, cancelled at onDestroy
	private final java.util.Timer timer = new java.util.Timer();
	//Event listeners
	private View.OnClickListener clickListener = new InfosClickListener(this);
	
	//Private methods	
	private void addExitButton() {
		exitButton = new ImageButton(this);
		 ViewUtils.placeButton(exitButton, "button_exit", 16, 16, 80, 80, scale, layout, this);
		 // InfosClickListener acts only on id 10.
		 exitButton.setId(10);
		 exitButton.setOnClickListener(clickListener);
	}
	
	final void playSoundEffect(int number) {
		//Play sound effect
		SoundEffectSelector.playSoundEffect(number, this);						
	}	
	
	final void goToOptions() {
		//Load next activity - Options screen
		playSoundEffect(2);					
	   	Intent intent = new Intent(this, OptionsActivity.class);	    
	   	// CLEAR_TOP brings back an existing OptionsActivity instead of stacking another one.
	   	intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
	   	startActivity(intent);
	   	finish();
	   	// Called right after startActivity and finish so the fade replaces the default transition.
	   	overridePendingTransition(R.layout.fadein, R.layout.fadeout);
	}
		
	//Override system behaviour	
	@Override
	public void onBackPressed() {
		goToOptions();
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
		scale = ViewUtils.applyBackgroundScale("game_infos", layout, this);		
		//Add exit button
		addExitButton();		
		//Reenable user input
		timer.schedule( 
		        new InfosReenableTask(this), 
		        600 
		);
	}
		
	//onDestroy
	@Override
	public void onDestroy() {
	   super.onDestroy();
	   timer.cancel();
	}	
}
