// Stands in for ExoPlayer 2.11's DefaultTrackSelector (com.google.android.exoplayer2.trackselection; not served here).
package com.google.android.exoplayer2.trackselection;

/**
 * Chooses the tracks the player renders, using the given selection factory.
 */
public class DefaultTrackSelector {

    private final AdaptiveTrackSelection.Factory trackSelectionFactory;

    public DefaultTrackSelector(AdaptiveTrackSelection.Factory trackSelectionFactory) {
        this.trackSelectionFactory = trackSelectionFactory;
    }
}
