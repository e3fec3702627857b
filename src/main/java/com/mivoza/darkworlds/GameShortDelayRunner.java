/*
 * Passes its stored index to the activity's onShortDelay once GameShortDelayTask's 200 ms Handler
 * delay ends.
 */
package com.mivoza.darkworlds;

class GameShortDelayRunner implements Runnable {
	final GameShortDelayTask owner;
	private final int index;	
	GameShortDelayRunner(final GameShortDelayTask runnable, final int i) {
		this.owner = runnable;
		this.index = i;
	}
	//Run method
	public void run() {
		owner.activity.onShortDelay(this.index);
	}
}
