/*
 * Runnable that hides the title activity's indeterminate progress indicator and then hands its
 * stored message to showStatus.
 */
package com.mivoza.darkworlds;

class ProgressMessageRunnable implements Runnable
{
	final MainTitleActivity activity;
	private final String message;
	
	ProgressMessageRunnable(MainTitleActivity mainTitleActivity, String message)
	{
		activity = mainTitleActivity;
		this.message = message;
	}
	
    public void run() {            
    	activity.setProgressBarIndeterminateVisibility(false);
    	activity.showStatus(message);
    }
}
