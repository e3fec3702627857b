/*
 * Calls the activity's onSecondDelay after GameSecondDelayTask's 1000 ms Handler post fires.
 */
package com.mivoza.darkworlds;

class GameSecondDelayRunner implements Runnable {
	final GameSecondDelayTask owner;	
	GameSecondDelayRunner(final GameSecondDelayTask runnable) {
		this.owner = runnable;
	}
	//Run method
	public void run() {
		owner.activity.onSecondDelay();
	}
}
