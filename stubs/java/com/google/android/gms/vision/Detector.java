// Stand-in for Play services vision's Detector (play-services-vision is not served here): holds the processor that
// the detector's results would go to.
package com.google.android.gms.vision;

public abstract class Detector<T> {
    private final Object processorLock = new Object();
    private Processor<T> processor;

    /** Installs the processor under the detector's lock, so a frame in progress sees the old or the new one. */
    public void setProcessor(Processor<T> processor) {
        synchronized (processorLock) {
            this.processor = processor;
        }
    }

    /** Hands one frame's results to the installed processor (the camera's frame loop calls this). */
    public void deliver(Detections<T> detections) {
        Processor<T> target;
        synchronized (processorLock) {
            target = processor;
        }
        // With no processor set, the results are dropped here; the real detector throws
        // IllegalStateException.
        if (target != null) {
            target.receiveDetections(detections);
        }
    }

    /** What this detector finds in one frame, keyed by an id; the base detector finds nothing. */
    public android.util.SparseArray<T> detect(Frame frame) {
        return new android.util.SparseArray<>();
    }

    /** Runs detection on a frame from the camera and hands what it found to the processor. */
    public void receiveFrame(Frame frame) {
        deliver(new Detections<>(detect(frame)));
    }

    /** Lets the processor go; it is told to release what it holds. */
    public void release() {
        synchronized (processorLock) {
            if (processor != null) {
                processor.release();
                processor = null;
            }
        }
    }

    /** Receives what the detector finds. */
    public interface Processor<T> {
        void release();

        void receiveDetections(Detections<T> detections);
    }

    /** The items found in one frame, keyed by tracking id. */
    public static class Detections<T> {
        private final android.util.SparseArray<T> detectedItems;

        public Detections(android.util.SparseArray<T> detectedItems) {
            this.detectedItems = detectedItems;
        }

        public android.util.SparseArray<T> getDetectedItems() {
            return detectedItems;
        }
    }
}
