// Stands in for ExoPlayer 2.11's Player interface (com.google.android.exoplayer2; not served here).
package com.google.android.exoplayer2;

/**
 * A media player: whether it plays when ready, its playback state, and listeners told of changes.
 */
public interface Player {

    /** Nothing to play (not prepared, stopped or released). */
    int STATE_IDLE = 1;
    /** Prepared but cannot play yet: media is loading. */
    int STATE_BUFFERING = 2;
    /** Can play at once from the current position. */
    int STATE_READY = 3;
    /** Played to the end. */
    int STATE_ENDED = 4;

    /** Told of the player's changes; every method does nothing unless overridden. */
    interface EventListener {
        /**
         * ExoPlayer's listener has more default callbacks than this one.
         */
        default void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        }
    }

    void addListener(EventListener listener);

    void removeListener(EventListener listener);

    void setPlayWhenReady(boolean playWhenReady);

    boolean getPlayWhenReady();

    int getPlaybackState();
}
