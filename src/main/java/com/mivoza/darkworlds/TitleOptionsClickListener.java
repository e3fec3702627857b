/*
 * Opens the options screen from the title only after LicenseCheckListener.allow has set
 * checkInProgress; before that, clicks do nothing.
 */
package com.mivoza.darkworlds;

import android.content.Intent;
import android.view.View;

class TitleOptionsClickListener implements View.OnClickListener
{
	final MainTitleActivity activity;
	TitleOptionsClickListener(MainTitleActivity mainTitleActivity)
	{		
		activity = mainTitleActivity;
	}
	
	public void onClick(View v)
	{
		if(MainTitleActivity.checkInProgress){
			activity.playSoundEffect(4);
		    Intent intent = new Intent(activity,OptionsActivity.class);  
		    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP );  
		    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
		    activity.startActivity(intent);  
		    activity.finish();
		    // overridePendingTransition takes effect only when called right after startActivity or
		    // finish, so it must stay after those two calls.
		    activity.overridePendingTransition(R.layout.fadein, R.layout.fadeout); 		    
		}
	}
}
