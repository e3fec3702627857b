/*
 * Dialog click handler that calls resumeAlternative(0) on the game activity, ignoring which dialog
 * and button fired.
 */
package com.mivoza.darkworlds;

import android.content.DialogInterface;

class GameAltFirstDialogListener implements DialogInterface.OnClickListener {
	final GameActivity activity;		
	GameAltFirstDialogListener(final GameActivity a) {this.activity = a;}
    public void onClick(DialogInterface dialog, int id) {
    	activity.resumeAlternative(0);
    }        
}
