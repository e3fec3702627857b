/*
 * Runnable that hides the title activity's indeterminate progress indicator and then shows the
 * managed dialog whose id it was built with.
 */
package com.mivoza.darkworlds;

class ProgressDialogRunnable implements Runnable
{
	final MainTitleActivity activity;
	private final int dialogId;
		
	ProgressDialogRunnable(MainTitleActivity mainTitleActivity, int dialogId)
	{
		activity = mainTitleActivity;
		this.dialogId = dialogId;
	}
	
    public void run() {            
    	activity.setProgressBarIndeterminateVisibility(false);
    	activity.showDialog(dialogId); 
    }
}
