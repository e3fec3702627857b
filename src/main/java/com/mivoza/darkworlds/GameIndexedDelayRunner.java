/*
 * Hands its stored index to the activity's onIndexedDelay once GameIndexedDelayTask's 600 ms
 * Handler post fires.
 */
package com.mivoza.darkworlds;

class GameIndexedDelayRunner implements Runnable {
	final GameIndexedDelayTask owner;
	private final int index;	
	GameIndexedDelayRunner(final GameIndexedDelayTask runnable, final int i) {
		this.owner = runnable;
		this.index = i;
	}
	//Run method
	public void run() {
		owner.activity.onIndexedDelay(this.index);
	}
}
