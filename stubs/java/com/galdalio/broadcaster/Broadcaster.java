// Stands in for the live-stream broadcaster library's Broadcaster (com.galdalio.broadcaster; not served here).
package com.galdalio.broadcaster;

import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

/**
 * The live broadcaster. It keeps the broadcast's state and tells its observer on the main thread;
 * no camera is opened and nothing is sent (no streaming service here). A broadcast can start
 * while the activity is resumed with a camera surface set and no broadcast runs: startBroadcast()
 * goes STARTING, then CAPTURING, and hands out a new broadcast id; stopBroadcast(), pausing or
 * destroying the activity go back to IDLE.
 */
public class Broadcaster {

    /** Told of the broadcast's state and id, on the main thread. */
    public interface Observer {
        void onConnectionStatusChange(BroadcastStatus status);

        void onBroadcastIdAvailable(String broadcastId);
    }

    private final Context context;
    private final String applicationId;
    private Observer observer;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private BroadcastStatus status = BroadcastStatus.IDLE;
    private SurfaceViewWithAutoAR cameraSurface;
    private int rotation;
    private String cameraId = "0";
    private boolean resumed;

    public Broadcaster(Context context, String applicationId, Observer observer) {
        this.context = context;
        this.applicationId = applicationId;
        this.observer = observer;
    }

    /** The display rotation (Surface.ROTATION_*) the picture is turned by. */
    public synchronized void setRotation(int rotation) {
        this.rotation = rotation;
    }

    /** The view the camera preview is shown in. */
    public synchronized void setCameraSurface(SurfaceViewWithAutoAR surface) {
        cameraSurface = surface;
    }

    public synchronized void onActivityResume() {
        resumed = true;
    }

    public void onActivityPause() {
        synchronized (this) {
            resumed = false;
        }
        stopBroadcast();
    }

    public void onActivityDestroy() {
        onActivityPause();
        synchronized (this) {
            cameraSurface = null;
            observer = null;
        }
    }

    public synchronized boolean canStartBroadcasting() {
        return status == BroadcastStatus.IDLE && resumed && cameraSurface != null;
    }

    public void startBroadcast() {
        synchronized (this) {
            if (!canStartBroadcasting()) {
                return;
            }
        }
        setStatus(BroadcastStatus.STARTING);
        final String broadcastId = UUID.randomUUID().toString().replace("-", "");
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                Observer current;
                synchronized (Broadcaster.this) {
                    // stopped before it got going
                    if (status != BroadcastStatus.STARTING) {
                        return;
                    }
                    status = BroadcastStatus.CAPTURING;
                    current = observer;
                }
                if (current != null) {
                    current.onConnectionStatusChange(BroadcastStatus.CAPTURING);
                    current.onBroadcastIdAvailable(broadcastId);
                }
            }
        });
    }

    public void stopBroadcast() {
        synchronized (this) {
            if (status == BroadcastStatus.IDLE) {
                return;
            }
        }
        setStatus(BroadcastStatus.IDLE);
    }

    private void setStatus(final BroadcastStatus newStatus) {
        synchronized (this) {
            status = newStatus;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                Observer current;
                synchronized (Broadcaster.this) {
                    current = observer;
                }
                if (current != null) {
                    current.onConnectionStatusChange(newStatus);
                }
            }
        });
    }

    /** The camera in use, as its number ("0" is the first). */
    public synchronized String getCameraId() {
        return cameraId;
    }

    /** Switches to another camera of this device; an id the device has no camera for is ignored. */
    public synchronized void setCameraId(String id) {
        try {
            int number = Integer.parseInt(id);
            if (number >= 0 && number < getCameraCount()) {
                cameraId = id;
            }
        } catch (NumberFormatException e) {
            // not a camera of this device
        }
    }

    public int getCameraCount() {
        return Camera.getNumberOfCameras();
    }
}
