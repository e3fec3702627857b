/*
 * Checks how SoundEffectSelector uses the static SoundPlayer2.soundPlayer slot. A call plays a raw
 * sound only when the slot is empty; a call while it is full stops and releases the held player
 * instead. The slot is emptied when playback completes or when a SoundPlayer2 screen is destroyed.
 */
package com.mivoza.darkworlds;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Looper;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;

@RunWith(RobolectricTestRunner.class)
public class SoundEffectSelectorTest {
    private Activity activity;

    @Before
    public void setUp() {
        // The slot is static and outlives each test, so it is cleared first.
        SoundPlayer2.soundPlayer = null;
        // Every raw sound is known to the media player and lasts 100 ms.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(100, 0));
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static void assertPlaying(int rawId) {
        // Reads the shadow of the player now held in the slot and checks both its source and its
        // state.
        ShadowMediaPlayer player = shadowOf(SoundPlayer2.soundPlayer);
        assertEquals(rawId, player.getSourceResId());
        assertEquals(State.STARTED, player.getState());
    }

    @Test
    public void outOfRangeNumberPlaysSoundTwo() {
        // 99 is outside the handled numbers, so the call falls back to audiofx_2.
        SoundEffectSelector.playSoundEffect(99, activity);
        assertPlaying(R.raw.audiofx_2);
    }

    @Test
    public void callWhileASoundIsHeldStopsItAndTheNextCallPlays() {
        SoundEffectSelector.playSoundEffect(5, activity);
        MediaPlayer held = SoundPlayer2.soundPlayer;
        // This call plays nothing: it ends the held player and empties the slot.
        SoundEffectSelector.playSoundEffect(6, activity);
        assertNull(SoundPlayer2.soundPlayer);
        assertEquals(State.END, shadowOf(held).getState());
        SoundEffectSelector.playSoundEffect(7, activity);
        assertPlaying(R.raw.audiofx_7);
    }

    @Test
    public void finishedSoundIsReleasedSoTheNextCallPlays() {
        SoundEffectSelector.playSoundEffect(1, activity);
        MediaPlayer first = SoundPlayer2.soundPlayer;
        // Idling 200 ms passes the 100 ms media length, so the completion callback runs and
        // releases the player.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertNull(SoundPlayer2.soundPlayer);
        assertEquals(State.END, shadowOf(first).getState());
        SoundEffectSelector.playSoundEffect(3, activity);
        assertPlaying(R.raw.audiofx_3);
    }

    @Test
    public void soundHeldWhenTheSoundScreenIsDestroyedIsDroppedSoTheNextCallPlays() {
        ActivityController<SoundPlayer2> screen = Robolectric.buildActivity(SoundPlayer2.class).create();
        SoundEffectSelector.playSoundEffect(4, activity);
        // Destroying the screen empties the slot, so the next call plays instead of stopping the
        // old sound.
        screen.destroy();
        SoundEffectSelector.playSoundEffect(8, activity);
        assertPlaying(R.raw.audiofx_8);
    }
}
