package com.mivoza.darkworlds;

import android.os.Handler;

//Short indexed delay task details
class GameShortDelayTask implements Runnable {
	/**
	 * Same 200 ms delay as GameQuickDelayTask, but it calls onShortDelay.
	 */
	final GameActivity activity;	
	private final int index;	
	GameShortDelayTask(final GameActivity a, final int i) {
		this.activity = a;
		this.index = i;
	}	
	//Run method
	public void run() {
		//Start after a 200 ms delay
		new Handler().postDelayed(new GameShortDelayRunner(this, this.index), 200);
	}
}
