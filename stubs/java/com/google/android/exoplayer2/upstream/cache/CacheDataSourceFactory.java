// Stands in for ExoPlayer 2.11's CacheDataSourceFactory (com.google.android.exoplayer2.upstream.cache; not served here).
package com.google.android.exoplayer2.upstream.cache;

import com.google.android.exoplayer2.upstream.DataSource;

/**
 * Makes data sources that read through a cache; the stand-in cache stores no media, so reads go
 * to the upstream source.
 */
public final class CacheDataSourceFactory implements DataSource.Factory {

    private final SimpleCache cache;
    private final DataSource.Factory upstreamFactory;
    private final int flags;

    public CacheDataSourceFactory(SimpleCache cache, DataSource.Factory upstreamFactory, int flags) {
        this.cache = cache;
        this.upstreamFactory = upstreamFactory;
        this.flags = flags;
    }

    @Override
    public DataSource createDataSource() {
        // The cache and flags are ignored here, unlike ExoPlayer.
        return upstreamFactory.createDataSource();
    }
}
