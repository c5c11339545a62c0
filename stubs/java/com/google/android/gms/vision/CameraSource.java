// Stand-in for Play services vision's CameraSource (play-services-vision is not served here, and there is no camera
// device): keeps the preview settings and whether the preview runs; the frames the camera device is given
// (takeFrame) go to the detector on the camera's own thread while the preview runs.
package com.google.android.gms.vision;

import android.content.Context;
import android.view.SurfaceHolder;

import java.io.IOException;

public class CameraSource {
    private final Context context;
    private Detector<?> detector;
    private final int previewWidth;
    private final int previewHeight;
    private final boolean autoFocus;
    private SurfaceHolder previewHolder;

    private CameraSource(Builder builder) {
        this.context = builder.context;
        this.detector = builder.detector;
        this.previewWidth = builder.previewWidth;
        this.previewHeight = builder.previewHeight;
        this.autoFocus = builder.autoFocus;
    }

    /** Starts the preview on the holder's surface. */
    public CameraSource start(SurfaceHolder holder) throws IOException {
        synchronized (this) {
            previewHolder = holder;
        }
        return this;
    }

    /** Stops the preview; start may be called again. */
    public void stop() {
        synchronized (this) {
            previewHolder = null;
        }
    }

    /** Stops the preview and lets go of the detector that frames went to. */
    public void release() {
        synchronized (this) {
            stop();
            detector = null;
        }
    }

    /**
     * The camera device's next image: while the preview runs it goes to the detector on a frame thread, as the
     * camera's frame loop does; otherwise it is dropped. Returns whether it went to the detector.
     */
    public boolean takeFrame(final Frame frame) {
        final Detector<?> target;
        synchronized (this) {
            if (previewHolder == null || detector == null) return false;
            target = detector;
        }
        // Each frame gets a new thread, unlike the real source's single frame thread, so frames
        // can reach the detector concurrently and out of order.
        Thread processing = new Thread(new Runnable() {
            @Override
            public void run() {
                target.receiveFrame(frame);
            }
        }, "camera frames");
        processing.start();
        return true;
    }

    public static class Builder {
        private final Context context;
        private final Detector<?> detector;
        private int previewWidth = 1024;
        private int previewHeight = 768;
        private boolean autoFocus;

        public Builder(Context context, Detector<?> detector) {
            this.context = context;
            this.detector = detector;
        }

        public Builder setRequestedPreviewSize(int width, int height) {
            this.previewWidth = width;
            this.previewHeight = height;
            return this;
        }

        public Builder setAutoFocusEnabled(boolean enabled) {
            this.autoFocus = enabled;
            return this;
        }

        public CameraSource build() {
            return new CameraSource(this);
        }
    }
}
