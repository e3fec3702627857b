package com.mivoza.darkworlds;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

/**
 * Plays one preloaded sound at the music stream volume read when it was constructed.
 */
public class SoundPlayer {

	private AudioManager audioManager;
	
	// SoundPool is used to play the sound
	private SoundPool soundPool;
	
	private float volume;
	
	//Reference to sound file
	private int soundId;
	
    public SoundPlayer(Context context, int soundFile) {
        
        // AudioManager audio settings for adjusting the volume
        audioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);

        //Current volume Index of particular stream type.
        volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

        // At most 4 plays of this sound can overlap.
        soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);

	    // Sound (soundId), Priority (1)
	    soundId = soundPool.load(context, soundFile, 1);
    }

    public void play() {
    	soundPool.play(soundId, volume, volume, 1, 0, 1f);
    }
    
    public void release() {
    	soundPool.release();
    }
}
