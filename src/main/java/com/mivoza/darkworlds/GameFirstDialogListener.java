/*
 * Dialog click handler that passes 0 to the game activity's additionalSetupTwo, ignoring the
 * dialog and button.
 */
package com.mivoza.darkworlds;

import android.content.DialogInterface;

class GameFirstDialogListener implements DialogInterface.OnClickListener {
	final GameActivity activity;		
	GameFirstDialogListener(final GameActivity a) {this.activity = a;}
    public void onClick(DialogInterface dialog, int id) {
    	activity.additionalSetupTwo(0);    	
    }        
}
