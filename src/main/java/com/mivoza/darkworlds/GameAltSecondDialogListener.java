/*
 * Dialog click handler that calls resumeAlternative(1) on the game activity; the dialog and button
 * id are ignored.
 */
package com.mivoza.darkworlds;

import android.content.DialogInterface;

class GameAltSecondDialogListener implements DialogInterface.OnClickListener {
	final GameActivity activity;		
	GameAltSecondDialogListener(final GameActivity a) {this.activity = a;}
    public void onClick(DialogInterface dialog, int id) {    	
    	activity.resumeAlternative(1);
    }        
}
