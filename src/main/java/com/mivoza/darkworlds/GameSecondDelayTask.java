package com.mivoza.darkworlds;

import android.os.Handler;

//One second delay task details
class GameSecondDelayTask implements Runnable {
	/**
	 * Calls onSecondDelay 1000 ms after run; run needs a Looper thread.
	 */
	final GameActivity activity;	
	GameSecondDelayTask(final GameActivity a) {this.activity = a;}	
	//Run method
	public void run() {
		//Start after a 1 second delay
		new Handler().postDelayed(new GameSecondDelayRunner(this), 1000);
	}
}
