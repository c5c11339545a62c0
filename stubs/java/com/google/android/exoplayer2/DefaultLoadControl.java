// Stands in for ExoPlayer 2.11's DefaultLoadControl (com.google.android.exoplayer2; not served here).
package com.google.android.exoplayer2;

/**
 * Decides how much media the player buffers; with no media loading here it only has to exist.
 */
public class DefaultLoadControl {
}
