package com.mivoza.darkworlds;

import android.os.Handler;

//Delay game start task details
class DelayedGameStartTask implements Runnable {
	/**
	 * run needs a Looper thread; startGame runs on that thread 2000 ms later.
	 */
	final GameActivity activity;
	DelayedGameStartTask(final GameActivity a) {
		this.activity = a;
	}	
	//Run method
	public void run() {
		//Start after a 2 second delay
        new Handler().postDelayed(new DelayedGameStartRunner(this), 2000);
	}
}
