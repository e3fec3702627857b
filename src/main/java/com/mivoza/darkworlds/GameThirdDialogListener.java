/*
 * Dialog click handler that passes 0 to the game activity's additionalSetupThree, ignoring the
 * dialog and button.
 */
package com.mivoza.darkworlds;

import android.content.DialogInterface;

class GameThirdDialogListener implements DialogInterface.OnClickListener {
	final GameActivity activity;		
	GameThirdDialogListener(final GameActivity a) {this.activity = a;}
    public void onClick(DialogInterface dialog, int id) {
    	activity.additionalSetupThree(0);
    }        
}
