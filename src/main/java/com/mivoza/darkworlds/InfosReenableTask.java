package com.mivoza.darkworlds;

import java.util.TimerTask;

//Timer task details - reenable user input
class InfosReenableTask extends TimerTask {
	final InfosActivity activity;	
	InfosReenableTask(final InfosActivity a) {this.activity = a;}
	@Override
    public void run() {
		// Runs on the Timer thread 600 ms after onCreate; both language branches play sound 1.
		activity.canClick = true;
		//Play menu sound effect
		switch(ViewUtils.languageId) {
			case 1:
				activity.playSoundEffect(1);
			break;	
			default:
				//English
				activity.playSoundEffect(1);
			break;
		}    	
    }
}
