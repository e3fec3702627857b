/*
 * Dialog button handler that closes the owning title activity on any button; the dialog and which
 * arguments go unused.
 */
package com.mivoza.darkworlds;

import android.content.DialogInterface;

class FinishDialogClickListener implements DialogInterface.OnClickListener
{
	final MainTitleActivity activity;
	FinishDialogClickListener(MainTitleActivity mainTitleActivity)
	{
		activity = mainTitleActivity;
	}
	
	public void onClick(DialogInterface dialog, int which) 
	{
        activity.finish();
    }
}
