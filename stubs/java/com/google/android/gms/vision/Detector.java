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

    /** Receives what the detector finds. */
    public interface Processor<T> {
    }
}
