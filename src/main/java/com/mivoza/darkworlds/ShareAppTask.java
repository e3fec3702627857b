package com.mivoza.darkworlds;

import android.content.Intent;

import java.util.TimerTask;

class ShareAppTask extends TimerTask
{
	final OptionsActivity activity;
	private final String link;
	ShareAppTask(OptionsActivity optionsActivity, String link)
	{
		activity = optionsActivity;
		this.link = link;
	}
	
	/**
	 * Re-enables clicks, then sends the store link of the given package as plain text.
	 */
	public void run() {
		activity.canClick = true;
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_TEXT, "http://play.google.com/store/apps/details?id=" + link);
		activity.startActivity(intent);
	}
}
