// Stands in for ExoPlayer 2.11's FileDataSource (com.google.android.exoplayer2.upstream; not served here).
package com.google.android.exoplayer2.upstream;

/**
 * A data source over a local file.
 */
public class FileDataSource implements DataSource {

    public FileDataSource() {
    }
}
