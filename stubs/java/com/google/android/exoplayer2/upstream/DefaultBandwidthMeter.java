// Stands in for ExoPlayer 2.11's DefaultBandwidthMeter (com.google.android.exoplayer2.upstream; not served here).
package com.google.android.exoplayer2.upstream;

/**
 * Measures download speed for adaptive streams; nothing is downloaded here, so it only has to exist.
 */
public class DefaultBandwidthMeter {
}
