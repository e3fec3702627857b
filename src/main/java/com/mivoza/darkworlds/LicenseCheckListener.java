/*
 * Receives the three outcomes of the licensing check and turns each into a status line on the
 * title activity, plus a numbered dialog request on failure or error.
 */
package com.mivoza.darkworlds;

class LicenseCheckListener implements com.google.android.vending.licensing.LicenseCheckerCallback
{
	final MainTitleActivity activity;
	
		 LicenseCheckListener(MainTitleActivity mainTitleActivity)
		{
			activity= mainTitleActivity;
		}
	
	    public void allow(int arg0)
	    {
	        // All UI work is skipped once the activity is finishing; the static flag set below is
	        // what TitleOptionsClickListener checks before it opens the options screen.
	        if(!activity.isFinishing())
	        {
	        	activity.postStatus("License check passed...");
	            activity.showMenu();
	        	MainTitleActivity.checkInProgress = true;
	        }
	    }

	    public void dontAllow(int arg0)
	    {
	        if(!activity.isFinishing())
	        {
	        	activity.postStatus("License check failed...");
	        	MainTitleActivity.checkInProgress = false;
	            // Reason 291 asks for dialog 1; any other reason asks for dialog 0.
	            if(arg0 == 291){
	            	activity.postDialog(1);	            	
	            }
	            else{
	            	activity.postDialog(0);            
	            }            
	        }
	    }

	    public void applicationError(int arg0)
	    {
	        if(!activity.isFinishing())
	        {
	        	activity.postStatus("License check error with code:"+arg0);
	        	// The error code is stored on the activity ahead of the request for dialog 2.
	        	activity.licenseErrorCode = arg0;
	        	activity.postDialog(2);	            
	        }
	    }
}
