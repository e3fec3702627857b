/*
 * Timer task that unlocks clicks on the options screen and plays sound 1; every languageId value
 * leads to the same sound.
 */
package com.mivoza.darkworlds;

import java.util.TimerTask;

class OptionsEnableTask extends TimerTask
{
	final OptionsActivity activity;
	OptionsEnableTask(OptionsActivity optionsActivity)
	{
		activity = optionsActivity;
	}
	
	public void run() {
		activity.canClick = true;
		switch(ViewUtils.languageId)
		{
			case 1:
				activity.playSound(1);
			break;
			default:
				activity.playSound(1);
			break;
		}
	}
}
