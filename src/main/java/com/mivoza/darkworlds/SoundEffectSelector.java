/*
 * Maps a sound number to one of the raw audio resources and plays it through SoundPlayer2's single
 * shared player. Because playSound stops a sound that is still playing instead of starting the new
 * one, a call made while an effect is audible silences it and plays nothing; the call after that
 * plays normally.
 */
package com.mivoza.darkworlds;

import android.app.Activity;

public class SoundEffectSelector {

	public static void playSoundEffect(int soundNumberIn,Activity activity){
		// Numbers 1 to 40 pick the resource with the same suffix, so playSoundEffect(7, act) plays
		// audiofx_7; the activity only supplies the application context that MediaPlayer.create
		// needs.
		switch(soundNumberIn){
			case 1:
				// Any exception while creating or starting the player is caught inside playSound,
				// so a player that cannot be created gives silence rather than an exception here.
				SoundPlayer2.playSound(R.raw.audiofx_1,activity);
				break;
			case 2:
				SoundPlayer2.playSound(R.raw.audiofx_2,activity);
				break;
			case 3:
				SoundPlayer2.playSound(R.raw.audiofx_3,activity);
				break;
			case 4:
				SoundPlayer2.playSound(R.raw.audiofx_4,activity);
				break;
			case 5:
				SoundPlayer2.playSound(R.raw.audiofx_5,activity);
				break;
			case 6:
				SoundPlayer2.playSound(R.raw.audiofx_6,activity);
				break;
			case 7:
				SoundPlayer2.playSound(R.raw.audiofx_7,activity);
				break;
			case 8:
				SoundPlayer2.playSound(R.raw.audiofx_8,activity);
				break;
			case 9:
				SoundPlayer2.playSound(R.raw.audiofx_9,activity);
				break;
			case 10:
				SoundPlayer2.playSound(R.raw.audiofx_10,activity);
				break;
			case 11:
				SoundPlayer2.playSound(R.raw.audiofx_11,activity);
				break;
			case 12:
				SoundPlayer2.playSound(R.raw.audiofx_12,activity);
				break;
			case 13:
				SoundPlayer2.playSound(R.raw.audiofx_13,activity);
				break;
			case 14:
				SoundPlayer2.playSound(R.raw.audiofx_14,activity);
				break;
			case 15:
				SoundPlayer2.playSound(R.raw.audiofx_15,activity);
				break;
			case 16:
				SoundPlayer2.playSound(R.raw.audiofx_16,activity);
				break;
			case 17:
				SoundPlayer2.playSound(R.raw.audiofx_17,activity);
				break;
			case 18:
				SoundPlayer2.playSound(R.raw.audiofx_18,activity);
				break;
			case 19:
				SoundPlayer2.playSound(R.raw.audiofx_19,activity);
				break;
			case 20:
				SoundPlayer2.playSound(R.raw.audiofx_20,activity);
				break;
			case 21:
				SoundPlayer2.playSound(R.raw.audiofx_21,activity);
				break;
			case 22:
				SoundPlayer2.playSound(R.raw.audiofx_22,activity);
				break;
			case 23:
				SoundPlayer2.playSound(R.raw.audiofx_23,activity);
				break;
			case 24:
				SoundPlayer2.playSound(R.raw.audiofx_24,activity);
				break;
			case 25:
				SoundPlayer2.playSound(R.raw.audiofx_25,activity);
				break;
			case 26:
				SoundPlayer2.playSound(R.raw.audiofx_26,activity);
				break;
			case 27:
				SoundPlayer2.playSound(R.raw.audiofx_27,activity);
				break;
			case 28:
				SoundPlayer2.playSound(R.raw.audiofx_28,activity);
				break;
			case 29:
				SoundPlayer2.playSound(R.raw.audiofx_29,activity);
				break;
			case 30:
				SoundPlayer2.playSound(R.raw.audiofx_30,activity);
				break;
			case 31:
				SoundPlayer2.playSound(R.raw.audiofx_31,activity);
				break;
			case 32:
				SoundPlayer2.playSound(R.raw.audiofx_32,activity);
				break;
			case 33:
				SoundPlayer2.playSound(R.raw.audiofx_33,activity);
				break;
			case 34:
				SoundPlayer2.playSound(R.raw.audiofx_34,activity);
				break;
			case 35:
				SoundPlayer2.playSound(R.raw.audiofx_35,activity);
				break;
			case 36:
				SoundPlayer2.playSound(R.raw.audiofx_36,activity);
				break;
			case 37:
				SoundPlayer2.playSound(R.raw.audiofx_37,activity);
				break;
			case 38:
				SoundPlayer2.playSound(R.raw.audiofx_38,activity);
				break;
			case 39:
				SoundPlayer2.playSound(R.raw.audiofx_39,activity);
				break;
			case 40:
				SoundPlayer2.playSound(R.raw.audiofx_40,activity);
				break;
			// Zero, negative numbers and anything above 40 fall back to audiofx_2, the same
			// resource as number 2, so every number maps to some sound.
			default:
				SoundPlayer2.playSound(R.raw.audiofx_2,activity);
				break;
		}
	}
}
