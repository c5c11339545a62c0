// Stands in for ExoPlayer 2.11's ExoPlayerFactory (com.google.android.exoplayer2; not served here).
package com.google.android.exoplayer2;

import android.content.Context;
import android.os.Looper;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

/**
 * Makes players. The player runs on the calling thread's looper (the main looper if it has none).
 */
public final class ExoPlayerFactory {

    private ExoPlayerFactory() {
    }

    /**
     * ExoPlayer uses these three, but this stub ignores them.
     */
    public static SimpleExoPlayer newSimpleInstance(Context context, DefaultRenderersFactory renderersFactory,
                                                    DefaultTrackSelector trackSelector, DefaultLoadControl loadControl) {
        Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        return new SimpleExoPlayer(looper);
    }
}
