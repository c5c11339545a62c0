/*
 * Used as a dialog button's click handler: it cancels the dialog, then leaves the scanner screen
 * through the activity's back handling.
 */
package app.scan.v2;

import android.content.DialogInterface;

import com.cymeno.treadmill.trainer.activity.barcode.ScannedBarcodeActivity;

public class CancelDialogListener implements DialogInterface.OnClickListener {

    public final ScannedBarcodeActivity activity;

    public CancelDialogListener(ScannedBarcodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        activity.onBackPressed();
    }
}
