/*
 * When playback ends, releases and clears SoundPlayer2's shared sound player, whatever player was
 * passed in.
 */
package com.mivoza.darkworlds;

import android.media.MediaPlayer;

class SoundCompletionListener implements MediaPlayer.OnCompletionListener{

	@Override
	public void onCompletion(MediaPlayer player) 
	{
		SoundPlayer2.soundPlayer.release();
		SoundPlayer2.soundPlayer = null;		
	}

}
