package com.zenvoria.android.jobs.exercisefamilies;

import android.media.MediaPlayer;
import android.media.PlaybackParams;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Stand-in for the device's media player: Robolectric's player, which also takes a playback speed
 * as the device's does (the app sets the client's speech speed on each sound before playing it).
 */
@Implements(MediaPlayer.class)
public class SpeakingMediaPlayer extends ShadowMediaPlayer {

    private PlaybackParams params = new PlaybackParams().setSpeed(1f);

    @Implementation
    protected PlaybackParams getPlaybackParams() {
        return params;
    }

    @Implementation
    protected void setPlaybackParams(PlaybackParams params) {
        this.params = params;
    }
}
