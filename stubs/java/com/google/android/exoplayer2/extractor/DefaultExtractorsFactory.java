// Stands in for ExoPlayer 2.11's DefaultExtractorsFactory (com.google.android.exoplayer2.extractor; not served here).
package com.google.android.exoplayer2.extractor;

/**
 * Picks the container parser (mp4, ...) for progressive media; nothing is parsed here.
 */
public class DefaultExtractorsFactory {
}
