/*
 * Routes options-screen button clicks by view id: each known id plays a shrink-back animation on
 * its button and then opens a link, changes screen or rates the app. The activity's canClick flag
 * admits one click at a time; it is cleared here and, in the shown code, set true again by
 * OpenUrlTask and OptionsEnableTask.
 */
package com.mivoza.darkworlds;

import android.view.View;
import android.view.animation.ScaleAnimation;

class OptionsButtonClickListener implements View.OnClickListener
{
	final OptionsActivity activity;
	OptionsButtonClickListener(OptionsActivity optionsActivity)
	{		
		activity = optionsActivity;
	}
	
	public void onClick(View v)
	{
		if(activity.canClick){		
			// canClick is cleared before the switch, so even an id that matches no case leaves
			// clicks blocked until something sets it true again.
			activity.canClick = false;
			ScaleAnimation anim = null;
			switch(v.getId())
			{
				case 60:
					// The pivot is half the button's canvas size, scaled: for 80x80 at scale 0.6
					// it is 40 * 0.6 = 24 pixels each way, so the button jumps to 90% around its
					// centre and grows back to full size over 300 ms.
					anim = ViewUtils.createScaleAnimation(0.9f,1.0f,80,80,activity.scale,300);		    
				    activity.facebookButton.startAnimation(anim);
				    activity.openLink("http://www.facebook.com/examplestudio");
					break;
				case 62:
					anim = ViewUtils.createScaleAnimation(0.9f,1.0f,80,80,activity.scale,300);		    
				    activity.twitterButton.startAnimation(anim);
				    activity.openLink("http://twitter.com/examplestudio");
					break;				
				case 10:
					anim = ViewUtils.createScaleAnimation(0.9f,1.0f,80,80,activity.scale,300);		    
				    activity.exitButton.startAnimation(anim);
				    activity.goToMainTitle();	
					break;					
			
				case 12:
					anim = ViewUtils.createScaleAnimation(0.9f,1.0f,450,390,activity.scale,300);		    
				    activity.playButton.startAnimation(anim);
					activity.goToGame();
					break;
				case 28:
					anim = ViewUtils.createScaleAnimation(0.9f,1.0f,450,390,activity.scale,300);		    
				    activity.rateButton.startAnimation(anim);
				    activity.rateApp();
					break;
				case 22:
					anim = ViewUtils.createScaleAnimation(0.9f,1.0f,180,140,activity.scale,300);		    
				    activity.webSiteButton.startAnimation(anim);
				    activity.openLink("http://examplestudio.example");
					break;				
				case 20:
					anim = ViewUtils.createScaleAnimation(0.9f,1.0f,316,246,activity.scale,300);		    
				    activity.helpButton.startAnimation(anim);
				    activity.goToInstructions();
					break;
				case 24:
					anim = ViewUtils.createScaleAnimation(0.9f,1.0f,180,140,activity.scale,300);		    
				    activity.infosButton.startAnimation(anim);
				    activity.goToInfos();
					break;
				case 26:
					anim = ViewUtils.createScaleAnimation(0.9f,1.0f,180,140,activity.scale,300);		    
				    activity.moreAppsButton.startAnimation(anim);
				    activity.rateApp();
					break;
			}    
		}
	}
}
