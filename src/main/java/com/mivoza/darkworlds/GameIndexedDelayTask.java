package com.mivoza.darkworlds;

import android.os.Handler;

//Indexed delay task details
class GameIndexedDelayTask implements Runnable {
	/**
	 * onIndexedDelay receives this index 600 ms after run; run needs a Looper thread.
	 */
	final GameActivity activity;	
	private final int index;	
	GameIndexedDelayTask(final GameActivity a, final int i) {
		this.activity = a;
		this.index = i;
	}	
	//Run method
	public void run() {
		//Start after a 600 ms delay
		new Handler().postDelayed(new GameIndexedDelayRunner(this, this.index), 600);
	}
}
