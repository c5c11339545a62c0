/*
 * A centered dialog that fills the width of the window and asks for a Wi-Fi SSID and password. Its
 * two buttons are handed to WifiOkListener and WifiCancelListener, and each of these acts only
 * when the dialog's listener field is set.
 */
package app.core;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import com.fitway.skale.trainer.R;

public class DeviceDialog extends Dialog {

    public DeviceDialog(Context context) {
        super(context);
    }

    public EditText ssidInput;
    public EditText passwordInput;
    public Button noButton;
    public Button yesButton;
    /**
     * WifiOkListener casts this to ScanActivity.WifiDialogListener, so any other implementation
     * fails there.
     */
    public WifiSetListener listener;

    public interface WifiSetListener {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_wifi_set);
        // The view lookups must follow setContentView; before it, findViewById returns null.
        ssidInput = findViewById(R.id.ssid);
        passwordInput = findViewById(R.id.pwd);
        noButton = findViewById(R.id.no);
        yesButton = findViewById(R.id.yes);

        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        // Full width and content height, which overrides the default dialog window size.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        yesButton.setOnClickListener(new WifiOkListener(this));
        noButton.setOnClickListener(new WifiCancelListener(this));
    }
}
