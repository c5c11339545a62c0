// Stands in for ExoPlayer 2.11's SimpleExoPlayer (com.google.android.exoplayer2; not served here).
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.source.MediaSource;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The player. There is no media decoding here: the stand-in is the player's state machine, as a
 * player without an audio or video output: prepare() moves it from idle through buffering to
 * ready (the ready step is posted on the player's thread, as loading would be), stop() and
 * release() move it back to idle. Listeners are called on the player's thread on every change of
 * playWhenReady or state.
 */
public class SimpleExoPlayer implements Player {

    private final Handler handler;
    private final CopyOnWriteArrayList<EventListener> listeners = new CopyOnWriteArrayList<>();
    private boolean playWhenReady;
    private int playbackState = STATE_IDLE;
    private MediaSource mediaSource;
    private boolean released;

    SimpleExoPlayer(Looper looper) {
        handler = new Handler(looper);
    }

    @Override
    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(EventListener listener) {
        listeners.remove(listener);
    }

    /** Sets the media to play and starts loading it. */
    public void prepare(final MediaSource mediaSource) {
        if (released) {
            return;
        }
        this.mediaSource = mediaSource;
        setState(STATE_BUFFERING);
        handler.post(new Runnable() {
            @Override
            public void run() {
                // still the same media and not stopped in the meantime
                if (!released && SimpleExoPlayer.this.mediaSource == mediaSource && playbackState == STATE_BUFFERING) {
                    // The state never reaches STATE_ENDED here, whereas ExoPlayer moves to it when
                    // the prepared media plays out.
                    setState(STATE_READY);
                }
            }
        });
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady != playWhenReady) {
            this.playWhenReady = playWhenReady;
            notifyListeners();
        }
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public int getPlaybackState() {
        return playbackState;
    }

    /** Stops playback; with reset the media source is forgotten too. */
    public void stop(boolean reset) {
        if (reset) {
            mediaSource = null;
        }
        setState(STATE_IDLE);
    }

    /** Frees the player; it can't be used again and tells no one of anything after this. */
    public void release() {
        released = true;
        mediaSource = null;
        playbackState = STATE_IDLE;
        listeners.clear();
        handler.removeCallbacksAndMessages(null);
    }

    private void setState(int state) {
        if (playbackState != state) {
            playbackState = state;
            notifyListeners();
        }
    }

    private void notifyListeners() {
        for (EventListener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, playbackState);
        }
    }
}
