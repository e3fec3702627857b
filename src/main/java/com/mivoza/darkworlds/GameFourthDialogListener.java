/*
 * Dialog click handler that passes 1 to the game activity's additionalSetupThree;
 * GameThirdDialogListener passes 0 there.
 */
package com.mivoza.darkworlds;

import android.content.DialogInterface;

class GameFourthDialogListener implements DialogInterface.OnClickListener {
	final GameActivity activity;		
	GameFourthDialogListener(final GameActivity a) {this.activity = a;}
    public void onClick(DialogInterface dialog, int id) {
    	activity.additionalSetupThree(1);    	
    }        
}
