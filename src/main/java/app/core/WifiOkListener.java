/*
 * Click handler for the dialog's OK button that reads the SSID and password and closes the dialog
 * through the scan activity.
 */
package app.core;

import android.util.Log;
import android.view.View;

import app.trainer.ui.ScanActivity;

public class WifiOkListener implements View.OnClickListener {

    public final DeviceDialog dialog;

    public WifiOkListener(DeviceDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (this.dialog.listener != null) {
            String ssid = this.dialog.ssidInput.getText().toString();
            String pwd = this.dialog.passwordInput.getText().toString();
            // Assumes the listener is ScanActivity's WifiDialogListener; any other type throws
            // ClassCastException.
            ScanActivity.WifiDialogListener scanListener = (ScanActivity.WifiDialogListener) this.dialog.listener;
            Log.e("ScanActivity", "ssid\uff1a" + ssid);
            // Closes the dialog that the activity holds in wifiDialog rather than this.dialog
            // directly.
            scanListener.activity.wifiDialog.dismiss();
        }
    }
}
