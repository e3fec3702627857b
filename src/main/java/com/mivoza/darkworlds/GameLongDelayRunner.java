/*
 * Calls the activity's setupMission when GameLongDelayTask's 2000 ms Handler delay has passed.
 */
package com.mivoza.darkworlds;

class GameLongDelayRunner implements Runnable {
	final GameLongDelayTask owner;
	GameLongDelayRunner(final GameLongDelayTask runnable) {
		this.owner = runnable;		
	}
	//Run method
	public void run() {
		//Set mission
		owner.activity.setupMission();
	}
}
