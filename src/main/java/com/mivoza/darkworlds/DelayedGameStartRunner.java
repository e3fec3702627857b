/*
 * Calls the owning task's activity startGame once DelayedGameStartTask's 2000 ms Handler delay
 * elapses.
 */
package com.mivoza.darkworlds;

class DelayedGameStartRunner implements Runnable {
	final DelayedGameStartTask owner;
	DelayedGameStartRunner(final DelayedGameStartTask runnable) {
		this.owner = runnable;
	}
	//Run method
	public void run() {
		owner.activity.startGame();
	}
}
