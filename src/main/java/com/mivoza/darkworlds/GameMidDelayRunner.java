/*
 * Calls the activity's onMidDelay after GameMidDelayTask's 1000 ms Handler post fires.
 */
package com.mivoza.darkworlds;

class GameMidDelayRunner implements Runnable {
	final GameMidDelayTask owner;
	GameMidDelayRunner(final GameMidDelayTask runnable) {
		this.owner = runnable;
	}
	//Run method
	public void run() {
		owner.activity.onMidDelay();
	}
}
