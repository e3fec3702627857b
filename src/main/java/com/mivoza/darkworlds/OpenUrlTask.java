/*
 * Timer task that re-enables clicks on the options screen and then opens url in a viewing activity
 * chosen by the system.
 */
package com.mivoza.darkworlds;

import android.content.Intent;
import android.net.Uri;

import java.util.TimerTask;

class OpenUrlTask extends TimerTask
{
	final OptionsActivity activity;
	private final String url;
	OpenUrlTask(OptionsActivity optionsActivity, String url)
	{
		activity = optionsActivity;
		this.url = url;
	}
	
	public void run() {
		activity.canClick = true;
		activity.startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse(url)));
	}
}
