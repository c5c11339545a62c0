// Stands in for ExoPlayer's UI module (com.google.android.exoplayer2.ui), which is not served here: the older name of PlayerView, which the layouts and bindings hold.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The frame the bio video plays in.
 */
public class SimpleExoPlayerView extends PlayerView {

    public SimpleExoPlayerView(Context context) {
        super(context);
    }

    public SimpleExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
