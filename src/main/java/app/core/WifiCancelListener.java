package app.core;

import android.view.View;

/**
 * Click handler for the dialog's cancel button.
 */
public class WifiCancelListener implements View.OnClickListener {

    public final DeviceDialog dialog;

    public WifiCancelListener(DeviceDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // When the dialog's listener is null, tapping cancel leaves the dialog open.
        if (this.dialog.listener != null) {
            this.dialog.dismiss();
        }
    }
}
