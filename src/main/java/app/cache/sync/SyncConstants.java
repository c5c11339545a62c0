/*
 * Shares one static logger and a mutable last sync time, initially -1.
 */
package app.cache.sync;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SyncConstants {

    public static final Logger LOG = LoggerFactory
            .getLogger(SyncConstants.class);

    public static long lastSyncTime = -1;
}
