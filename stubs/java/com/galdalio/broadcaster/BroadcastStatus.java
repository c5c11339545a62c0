// Stands in for the live-stream broadcaster library's BroadcastStatus (com.galdalio.broadcaster; not served here).
package com.galdalio.broadcaster;

/**
 * Where a broadcast stands.
 */
public enum BroadcastStatus {
    /** No broadcast. */
    IDLE,
    /** A broadcast was asked for and is being set up. */
    STARTING,
    /** Live: the camera is being broadcast. */
    CAPTURING
}
