/*
 * Dialog button handler whose constructor flag picks the action: true runs the title activity's
 * license check again, false sends the user to the store.
 */
package com.mivoza.darkworlds;

import android.content.DialogInterface;

class ConfirmClickListener implements DialogInterface.OnClickListener
{
	final MainTitleActivity activity;
	boolean confirmed;
	
	ConfirmClickListener(MainTitleActivity mainTitleActivity,boolean confirmed)
	{
		activity = mainTitleActivity;
		this.confirmed = confirmed;
	}
		
	public void onClick(DialogInterface dialog, int which) 
	{
		if(confirmed)
    	{
    		activity.checkLicense();
    	}
    	else
    	{
    		activity.openStore();
    	}
    }
}
