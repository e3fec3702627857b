package com.mivoza.darkworlds;

import android.view.View;
import android.view.animation.ScaleAnimation;

//Click listener
class InstructionsClickListener implements View.OnClickListener {
	final InstructionsActivity activity;	
	InstructionsClickListener(final InstructionsActivity a) {this.activity = a;}
	//Click handler
	public void onClick(final View v) {		
		//Proceed only if user input is enabled
		if(activity.canClick) {
			// Cleared before the switch, so repeat taps during the exit are ignored; any id but 10
			// also leaves input disabled. Swipes do not check this flag.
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
