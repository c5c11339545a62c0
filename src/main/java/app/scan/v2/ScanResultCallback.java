package app.scan.v2;

import com.cymeno.treadmill.trainer.activity.barcode.ScannedBarcodeActivity;

/**
 * Scan callback that only carries the activity reference for ScanResultHandler to use.
 */
public class ScanResultCallback implements e.k.a.c.q.b.a<e.k.a.c.q.d.a> {

    public final ScannedBarcodeActivity activity;

    public ScanResultCallback(ScannedBarcodeActivity activity) {
        this.activity = activity;
    }

}
