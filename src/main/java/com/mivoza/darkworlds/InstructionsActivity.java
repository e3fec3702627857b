package com.mivoza.darkworlds;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Help screen with pages help_0 to help_10, changed by horizontal swipes; the counter shows
 * currentPage+1 out of 11.
 */
public class InstructionsActivity extends Activity {
	//Layout
	RelativeLayout layout;
	float scale;
	//Widgets
	ImageButton exitButton;
	HelpPage helpPage;
	/**
	 * pageIndex is the page that navigation moves to; currentPage is set only by showPage and read
	 * by the counter. Both start at 0.
	 */
	int pageIndex;
	int currentPage;
	TextView pageCounter;
	//State flags
	boolean canClick = false;
	//Timer thread for the re-enable task, cancelled at onDestroy
	private final java.util.Timer timer = new java.util.Timer();
	//Event listeners
	private View.OnClickListener clickListener = new InstructionsClickListener(this);
	
	//Private methods	
	private void addExitButton() {
		exitButton = new ImageButton(this);
		 ViewUtils.placeButton(exitButton, "button_exit", 16, 16, 80, 80, scale, layout, this);
		 exitButton.setId(10);
		 exitButton.setOnClickListener(clickListener);
	}
	
	/**
	 * The old page view is removed before the new one is created in the layout, then faded in over
	 * 600 ms.
	 */
	private void showPage(int page) {		
		//Remove view
		layout.removeView(helpPage);		
		//Select and add page to layout
		helpPage = ViewUtils.createImageViewWithLoader("help_"+page, 76, 148, 1767, 984, 255, layout, scale, this);
	    //Fade in the new panel
		ViewUtils.fadeIn(helpPage, 600);
		//Update current page
		currentPage = page;			
		//Update page counter
		updatePageCounter();
	}
	
	//Add page counter
	private void addPageCounter() {
		pageCounter = new TextView(this);
		ViewUtils.placeText(pageCounter, "", Color.WHITE, 23, 54, 1126, 100, 30, scale, layout, this);
		// Reads currentPage, which is 0 before any showPage, so the counter first reads 1/11.
		updatePageCounter();
	}
							
	final void playSoundEffect(int number) {
		//Play sound effect
		SoundEffectSelector.playSoundEffect(number, this);						
	}	
	
	final void goToOptions() {
		//Load next activity - Options screen
		playSoundEffect(2);					
	   	Intent intent = new Intent(this, OptionsActivity.class);	    
	   	intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
	   	startActivity(intent);
	   	finish();
	   	overridePendingTransition(R.layout.fadein, R.layout.fadeout);
	}

	/**
	 * On the first page this plays sound 5 and stays; otherwise it steps back one page with sound
	 * 3.
	 */
	final void previousPage() {
		if(pageIndex == 0)
			playSoundEffect(5);
		else {
			pageIndex--;
			playSoundEffect(3);
	    	showPage(pageIndex);    
		}
	}
	
	final void nextPage() {
		// 10 is the last index, matching the 11 pages in the counter.
		if(pageIndex == 10)
			playSoundEffect(5);
		else {
			pageIndex++;
			playSoundEffect(3);
	    	showPage(pageIndex);    
		}
	}
	
	//Update page counter
	private void updatePageCounter() {
		pageCounter.setText((currentPage+1)+"/"+11);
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
		scale = ViewUtils.applyBackgroundScale("game_help", layout, this);		
		//Add exit button
		addExitButton();		
		//Page counter
		addPageCounter();
		//First page
		pageIndex = 0;
		// The first page is added without a fade or counter update; addPageCounter has already set
		// 1/11.
		helpPage = ViewUtils.createImageViewWithLoader("help_"+pageIndex, 76, 148, 1767, 984, 255, layout, scale, this);		
		//Manage page change
		layout.setOnTouchListener(new InstructionsGestureListener(this, this));
		//Reenable user input
		timer.schedule( 
		        new InstructionsReenableTask(this), 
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
