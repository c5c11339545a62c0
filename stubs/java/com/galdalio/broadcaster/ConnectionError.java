// Stands in for the live-stream broadcaster library's ConnectionError (com.galdalio.broadcaster; not served here).
package com.galdalio.broadcaster;

/**
 * Connection failures a broadcaster reports; the stand-in sends nothing anywhere, so it reports none.
 */
public enum ConnectionError {
}
