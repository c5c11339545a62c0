// Stands in for the live-stream broadcaster library's CameraError (com.galdalio.broadcaster; not served here).
package com.galdalio.broadcaster;

/**
 * Camera failures a broadcaster reports; the stand-in opens no camera, so it reports none.
 */
public enum CameraError {
}
