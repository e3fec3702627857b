package com.mivoza.darkworlds;

import android.view.View;
import android.view.animation.ScaleAnimation;

//Click listener
class InfosClickListener implements View.OnClickListener {
	final InfosActivity activity;	
	InfosClickListener(final InfosActivity a) {this.activity = a;}
	//Click handler
	public void onClick(final View v) {		
		//Proceed only if user input is enabled
		if(activity.canClick) {
			// Cleared before the switch, so repeat taps during the exit are ignored; an id other
			// than 10 also leaves input disabled.
			activity.canClick = false;
			switch(v.getId()) {
				case 10:
					//Exit
					//Exit button animation
					final ScaleAnimation anim10 = ViewUtils.createScaleAnimation(0.9F, 1, 80, 80, activity.scale, 300);
					activity.exitButton.startAnimation(anim10);
					//Launch options activity screen
					activity.goToOptions();
				break;		
			}
		}
	}
}
