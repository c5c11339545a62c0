// Stands in for ExoPlayer 2.11's DefaultLoadErrorHandlingPolicy (com.google.android.exoplayer2.upstream; not served here).
package com.google.android.exoplayer2.upstream;

/**
 * How failed loads are retried; nothing is loaded here, so it only has to exist.
 */
public class DefaultLoadErrorHandlingPolicy {
}
