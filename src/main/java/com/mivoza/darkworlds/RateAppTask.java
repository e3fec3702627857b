package com.mivoza.darkworlds;

import android.content.Intent;
import android.net.Uri;

import java.util.TimerTask;

class RateAppTask extends TimerTask
{
	final OptionsActivity activity;
	RateAppTask(OptionsActivity optionsActivity)
	{
		activity = optionsActivity;
	}
	
	/**
	 * Re-enables clicks, then opens this app's store page from the timer thread.
	 */
	public void run() {
		activity.canClick = true;
		activity.startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse("market://details?id=" + activity.getPackageName())));
	}
}
