/*
 * Title screen that centres a 1920-unit-wide layer sized from the screen height, starts a Google
 * Play license check from onCreate, and builds the license error dialogs. onCreate first creates
 * the Handler, then lays out the title layer and computes scale, then calls startLicenseCheck,
 * which builds the checker and callback and hands off to checkLicense. postStatus and postDialog
 * push work through that Handler. Language detection runs only while the static firstLaunch flag
 * is still true. Dialog id 2 builds the critical-error dialog, and every other id builds the buy
 * or retry dialog.
 */
package com.mivoza.darkworlds;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;

import com.google.android.vending.licensing.AESObfuscator;
import com.google.android.vending.licensing.LicenseChecker;
import com.google.android.vending.licensing.LicenseCheckerCallback;
import com.google.android.vending.licensing.ServerManagedPolicy;

public class MainTitleActivity extends Activity {
	//Layout
	RelativeLayout titleLayout;
	/**
	 * Set in onCreate from the screen height, so it equals the factor used there for layoutWidth.
	 */
	float scale;
	//Widgets
	PlaceholderHolder placeholder = new PlaceholderHolder();
	//Flags
	public static boolean firstLaunch = true;
	/**
	 * Static, so every instance shares it; startLicenseCheck sets it back to false before each new
	 * check.
	 */
	public static boolean checkInProgress = false;
	//Result callback
	int licenseErrorCode;
	//Google Play licensing
	private static final byte[] saltBytes = new byte[] {
		0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 
        0, 0, 0, 0, 0, 0, 0, 0
	};
	/**
	 * Both the checker and its callback are built in startLicenseCheck; checkLicense and onDestroy
	 * rely on them being set by then.
	 */
	private LicenseChecker licenseChecker;	
	private LicenseCheckerCallback licenseCallback;	
	//Public key
	private final String publicKey = "BASE64_PUBLIC_KEY_PLACEHOLDER";	
	
	/**
	 * onCreate creates the Handler before calling this, and postStatus and postDialog depend on
	 * it. The policy is keyed to this package name and the device's ANDROID_ID.
	 */
	private void startLicenseCheck() {
		checkInProgress = false;
		//Make callback and checker objects
		String deviceId = Settings.Secure.getString(getContentResolver(), 
				Settings.Secure.ANDROID_ID);		
		// This is the callback that checkLicense later passes to checkAccess.
		licenseCallback = new LicenseCheckListener(this);			
		licenseChecker = new LicenseChecker(this, 
			new ServerManagedPolicy(this, new AESObfuscator(saltBytes, 
				getPackageName(), deviceId)), publicKey);
		//Start license check
		checkLicense();	
	}	
		
	//Play a sound effect
	void playSoundEffect(int number) {
		SoundEffectSelector.playSoundEffect(number, this);
	}
		
	//Android licensing libraries	
	private Handler handler;
		
	/**
	 * The text appears in the window title, next to the indeterminate progress indicator.
	 */
	void showStatus(CharSequence status) {
		// Shown as the title, next to the title-bar progress indicator requested in onCreate.
		setTitle(status);
	}
		
	/**
	 * handler stays null until onCreate assigns it, so a call before that throws
	 * NullPointerException.
	 */
	void postStatus(String msg) {
		handler.post(new ProgressMessageRunnable(this, msg));
	}
		
	//Start check
	final void checkLicense() {
		// Shows the status text and turns the spinner on before the check starts. The spinner is
		// available because onCreate requested FEATURE_INDETERMINATE_PROGRESS.
		showStatus("Checking license...");
		setProgressBarIndeterminateVisibility(true);
		// Reuses the checker and callback from startLicenseCheck, so calling this before that
		// method throws NullPointerException.
		licenseChecker.checkAccess(licenseCallback);
	}
	
	/**
	 * Builds a ProgressDialogRunnable carrying the error and posts it through the same Handler as
	 * postStatus.
	 */
	final void postDialog(int error) {
		handler.post(new ProgressDialogRunnable(this, error));
	}
	
	//Go to application store page
	final void openStore() {
        String packageName = getPackageName();
        // If no activity handles the market scheme, the http store page is tried instead. That
        // second startActivity is not caught, so a missing browser makes it throw.
        try {
            //Try market:// schemeURI
            startActivity(new Intent(Intent.ACTION_VIEW, 
            		Uri.parse("market://details?id=" + packageName)));
        } 
        catch(ActivityNotFoundException anf) {
            //Market is not installed, try standard URI
            startActivity(new Intent(Intent.ACTION_VIEW, 
            		Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
        }		
	}
	
	//===================== Go to selected screen =========================
	final void showMenu() {
		// Both branches play sound effect 1, so languageId does not change the result.
		switch(ViewUtils.languageId) {
			case 1:
				playSoundEffect(1);
			break;
			default:
				//English
				playSoundEffect(1);
			break;
		}
	}
	
	//onCreate
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, because Android rejects window features requested after
		// content is set.
		requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
		// Created on the UI thread during onCreate, so runnables posted to it run on that thread.
		handler = new Handler();
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		//============= Create main layout ===========
		//Get instance
		RelativeLayout mainLayout = new RelativeLayout(this);		
		//Set activity view
		setContentView(mainLayout);
		//============= Create title layer ===========		
		//Screen dimensions
		final int screenWidth = ViewUtils.getScreenDimension(this, 0);
		final int screenHeight = ViewUtils.getScreenDimension(this, 1);
		// Example: with a height factor of 0.5, the layer is 960 px wide, and on a 1280 px wide
		// screen the offset is (1280-960)/2 = 160. Integer division truncates odd remainders, and
		// the offset goes negative when the screen is narrower than the layer.
		final int layoutWidth = (int) (1920*ViewUtils.scaleOf(screenHeight));		
		//Horizontal offset of the centered layout
		final int horizontalOffset = (screenWidth-layoutWidth)/2;
		ViewUtils.checkSmallScreen(screenWidth, screenHeight);	
		//Share horizontal offset
		ViewUtils.horizontalOffset = horizontalOffset;
		//Get instance
		titleLayout = new RelativeLayout(this);
		//Center the layout
		RelativeLayout.LayoutParams lParams = new RelativeLayout.LayoutParams(layoutWidth, screenHeight);
		// Applying the offset as the left margin centres the layer; a negative value crops both
		// sides equally.
		lParams.leftMargin = horizontalOffset;
		lParams.topMargin = 0;
		// Added with fixed pixel dimensions rather than wrap or match, so the layer does not
		// stretch to the screen width.
		mainLayout.addView(titleLayout, lParams);		
		//Compute scale
		scale = ViewUtils.scaleOf(ViewUtils.getScreenDimension(this, 1));		
		//============ Place widgets ===========
		//Check app licensing
		startLicenseCheck();		
		//Get background image (fixed resource specification)
		if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) 
			titleLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.game_title));
		else titleLayout.setBackground(getResources().getDrawable(R.drawable.game_title));			
		// The flag is static and survives activity re-creation within the process, so detection
		// runs once per process and not on every return to this screen.
		if(firstLaunch) {			
			//+ Detect phone language +
			ViewUtils.detectLanguage();
			
			//+ One-time setup +
			ViewUtils.doNothing();
			firstLaunch = false;
		}				
		// Child 0 of the content frame is mainLayout from setContentView, so taps within its area
		// reach TitleOptionsClickListener.
		ViewGroup vg = findViewById(android.R.id.content);
		vg.getChildAt(0).setOnClickListener(new TitleOptionsClickListener(this));
	}
	
	//Warning dialogs
	@Override
	protected Dialog onCreateDialog(int id) {
	    Dialog dialog;
	    // Only id 1 sets retry; any other id that reaches the default branch gets the buy wording.
	    boolean retry = false;
        switch(id) {
    	    case 1:
    	    	retry = true;
    	    break;
        }               
        String checkError = "Warning: an error occurred during license verification!\n" +
        "Please, check your network connection, then try again.";
        // licenseErrorCode is read when the dialog is built. The Activity caches dialogs per id
        // after the first onCreateDialog, so a reused dialog keeps the old code.
        String dialogError = "Warning: a critical error occurred during license verification!\n" +
		"The app must be restarted. Error Code="+licenseErrorCode+".";        
        switch(id) {
        	// Id 2 cannot be cancelled and offers only EXIT, through FinishClickListener.
        	case 2:
        		dialog = new AlertDialog.Builder(this)
		     		.setTitle("Critical App License Error")
		        	.setMessage(dialogError)
		        	.setCancelable(false)
		        	.setNegativeButton("EXIT", new FinishClickListener(this))
         			.create();    		
        	break;
        	// Id 1 gives RETRY with the network message; any other id gives BUY with the
        	// no-license message. Both also offer EXIT.
        	default:
        		dialog = new AlertDialog.Builder(this)
        			.setTitle("App License Error")
	        		.setMessage(!retry ? "Warning: you do not have a valid " +
	        				"license for this application!\nPlease, acquire a valid license from Google Play Store." : checkError)
	        		.setCancelable(false)   		
	        		.setPositiveButton(retry ? "RETRY" : "BUY", new ConfirmClickListener(this, retry))
	        		.setNegativeButton("EXIT", new FinishDialogClickListener(this))
	        		.create(); 
        }
	    return dialog;
	}
	
	//onDestroy
	@Override
	protected void onDestroy() {
	   super.onDestroy();
	   // onCreate always calls startLicenseCheck, so licenseChecker is set by the time this runs.
	   licenseChecker.onDestroy();
	}
	
	//onPause
	@Override
	public void onPause() {
	    super.onPause();
	}	
	
	//onResume
	@Override
	public void onResume() {
	    super.onResume();
	}	
}
