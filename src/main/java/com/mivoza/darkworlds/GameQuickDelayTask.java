package com.mivoza.darkworlds;

import android.os.Handler;

//Quick indexed delay task details
class GameQuickDelayTask implements Runnable {
	/**
	 * onQuickDelay receives this index 200 ms after run; run needs a Looper thread.
	 */
	final GameActivity activity;	
	private final int index;	
	GameQuickDelayTask(final GameActivity a, final int i) {
		this.activity = a;
		this.index = i;
	}	
	//Run method
	public void run() {
		//Start after a 200 ms delay
		new Handler().postDelayed(new GameQuickDelayRunner(this, this.index), 200);
	}
}
