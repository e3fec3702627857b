package com.mivoza.darkworlds;

import android.os.Handler;

//Delay game task details
class GameMidDelayTask implements Runnable {
	/**
	 * Calls onMidDelay 1000 ms after run; run needs a Looper thread.
	 */
	final GameActivity activity;	
	GameMidDelayTask(final GameActivity a) {
		this.activity = a;
	}	
	//Run method
	public void run() {
		//Start after a 1 second delay
        new Handler().postDelayed(new GameMidDelayRunner(this), 1000);
	}
}
