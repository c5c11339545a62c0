// Stands in for ExoPlayer 2.11's AdaptiveTrackSelection (com.google.android.exoplayer2.trackselection; not served here).
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;

/**
 * Switches between the qualities of a stream by the measured bandwidth; only its factory is used.
 */
public final class AdaptiveTrackSelection {

    private AdaptiveTrackSelection() {
    }

    public static final class Factory {

        private final DefaultBandwidthMeter bandwidthMeter;

        public Factory(DefaultBandwidthMeter bandwidthMeter) {
            this.bandwidthMeter = bandwidthMeter;
        }
    }
}
