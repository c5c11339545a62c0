// Stands in for ExoPlayer 2.11's DataSource (com.google.android.exoplayer2.upstream; not served here).
package com.google.android.exoplayer2.upstream;

/**
 * Something media bytes are read from (nothing reads media here: no decoding).
 */
public interface DataSource {

    /** Makes data sources. */
    interface Factory {
        DataSource createDataSource();
    }
}
