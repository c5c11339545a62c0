package app.scan.v2;

import android.util.SparseArray;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.barcode.Barcode;
import com.cymeno.treadmill.trainer.activity.barcode.ScannedBarcodeActivity;

/**
 * Scan callback that only carries the activity reference for ScanResultHandler to use.
 */
public class ScanResultCallback implements Detector.Processor<Barcode> {

    public final ScannedBarcodeActivity activity;

    public ScanResultCallback(ScannedBarcodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void release() {
    }

    /**
     * Frames arrive on the detector's thread; a frame with at least one barcode is handed to the
     * value text view's thread as a ScanResultHandler.
     */
    @Override
    public void receiveDetections(Detector.Detections<Barcode> detections) {
        SparseArray<Barcode> barcodes = detections.getDetectedItems();
        if (barcodes.size() != 0) {
            activity.barcodeValueText.post(new ScanResultHandler(this, barcodes));
        }
    }

}
