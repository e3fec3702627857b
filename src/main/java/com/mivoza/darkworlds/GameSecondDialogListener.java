/*
 * Dialog click handler that passes 1 to the game activity's additionalSetupTwo;
 * GameFirstDialogListener passes 0 instead.
 */
package com.mivoza.darkworlds;

import android.content.DialogInterface;

class GameSecondDialogListener implements DialogInterface.OnClickListener {
	final GameActivity activity;		
	GameSecondDialogListener(final GameActivity a) {this.activity = a;}
    public void onClick(DialogInterface dialog, int id) {
    	activity.additionalSetupTwo(1);    	
    }        
}
