package app.scan.v2;

import com.google.firebase.database.DatabaseReference;

import java.util.HashMap;

/**
 * Sends a scanned gym barcode (gym, barcode, user and user type) to the "Barcode" node the scan
 * screen listens on.
 */
public class BarcodeViewModel {

    public final DatabaseReference barcodeRef;

    /**
     * The reference is kept as given; sendBarcode only writes under it and never reads back from
     * it.
     */
    public BarcodeViewModel(DatabaseReference barcodeRef) {
        this.barcodeRef = barcodeRef;
    }

    /**
     * Each scan is stored as a new child, so earlier scans stay in the node.
     */
    public void sendBarcode(HashMap<String, String> params) {
        barcodeRef.push().setValue(params);
    }
}
