/*
 * Holds one static player for effects and uses it as a toggle: a call while idle starts a sound, a
 * call during playback stops and releases it. SoundCompletionListener clears the player when a
 * sound ends, so the next call plays again.
 */
package com.mivoza.darkworlds;

import android.app.Activity;
import android.media.MediaPlayer;

public class SoundPlayer2 extends Activity implements MediaPlayer.OnCompletionListener{
	static MediaPlayer musicPlayer;
	static MediaPlayer soundPlayer;
	
	public void onCompletion(MediaPlayer player) 
	{		
		//NOP
	} 
	
	public static void playSound(int rawSoundEffect,Activity act)
	{
		if(soundPlayer == null)
		{
			try{				
				// MediaPlayer.create returns null when the resource cannot be prepared; the next
				// line then throws into the empty catch and soundPlayer stays null.
				soundPlayer = MediaPlayer.create(act.getApplicationContext(), rawSoundEffect);
				soundPlayer.setOnCompletionListener(new SoundCompletionListener());
				soundPlayer.start();
			}catch(Exception err)
			{
			}
						
		}
		else
		{
			soundPlayer.stop();
			soundPlayer.release();
			soundPlayer = null;
		}
	}

	@Override
	public void onDestroy() 
	{
		super.onDestroy();		
		if(musicPlayer != null)
		{
			musicPlayer.release();
		}
		if(soundPlayer != null)
		{
			soundPlayer.release();
			soundPlayer = null;
		}
	}
}
