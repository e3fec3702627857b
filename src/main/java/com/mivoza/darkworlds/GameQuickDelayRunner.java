/*
 * Passes its stored index to the activity's onQuickDelay once GameQuickDelayTask's 200 ms Handler
 * delay ends.
 */
package com.mivoza.darkworlds;

class GameQuickDelayRunner implements Runnable {
	final GameQuickDelayTask owner;
	private final int index;	
	GameQuickDelayRunner(final GameQuickDelayTask runnable, final int i) {
		this.owner = runnable;
		this.index = i;
	}
	//Run method
	public void run() {
		owner.activity.onQuickDelay(this.index);
	}
}
