// Stands in for ExoPlayer 2.11's MediaSource (com.google.android.exoplayer2.source; not served here).
package com.google.android.exoplayer2.source;

/**
 * Media a player is prepared with.
 */
public interface MediaSource {
}
