// Stands in for ExoPlayer 2.11's NoOpCacheEvictor (com.google.android.exoplayer2.upstream.cache; not served here).
package com.google.android.exoplayer2.upstream.cache;

/**
 * The cache evictor that never evicts anything.
 */
public final class NoOpCacheEvictor {
}
