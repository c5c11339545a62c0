// Stands in for ExoPlayer 2.11's DefaultRenderersFactory (com.google.android.exoplayer2; not served here).
package com.google.android.exoplayer2;

import android.content.Context;

/**
 * Makes the audio and video renderers; there is no decoding or output here, so it only keeps the context.
 */
public class DefaultRenderersFactory {

    private final Context context;

    public DefaultRenderersFactory(Context context) {
        this.context = context;
    }
}
