// Stands in for ExoPlayer 2.11's DefaultDataSourceFactory (com.google.android.exoplayer2.upstream; not served here).
package com.google.android.exoplayer2.upstream;

import android.content.Context;

/**
 * Makes the data sources of progressive media (files, content and http with this user agent).
 */
public class DefaultDataSourceFactory {

    private final Context context;
    private final String userAgent;

    public DefaultDataSourceFactory(Context context, String userAgent) {
        this.context = context;
        this.userAgent = userAgent;
    }
}
