package app.scan.v2;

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

}
