// Stands in for ExoPlayer 2.11's ExoDatabaseProvider (com.google.android.exoplayer2.database; not served here).
package com.google.android.exoplayer2.database;

import android.content.Context;

/**
 * The database a cache keeps its index in; the stand-in cache keeps no index, so it only keeps the context.
 */
public class ExoDatabaseProvider {

    private final Context context;

    public ExoDatabaseProvider(Context context) {
        this.context = context;
    }
}
