package com.mivoza.darkworlds;

import android.os.Handler;

//Mission setup delay task
class GameLongDelayTask implements Runnable {
	/**
	 * Calls setupMission 2000 ms after run; run needs a Looper thread.
	 */
	final GameActivity activity;	
	GameLongDelayTask(final GameActivity a) {
		this.activity = a;
	}	
	//Run method
	public void run() {
		//Start after a 2 second delay
        new Handler().postDelayed(new GameLongDelayRunner(this), 2000);
	}
}
