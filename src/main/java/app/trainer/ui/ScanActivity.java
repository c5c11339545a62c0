package app.trainer.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.fitway.skale.trainer.R;

import app.core.DeviceDialog;

/**
 * Weighs a member with the scale: hosts ScanFragment, which lists the scales found nearby, and
 * then ConnectScaleFragment in the same container. The intent carries the member ("member") and
 * the scan settings ("bConfig"); both go to ScanFragment as its arguments.
 */
public class ScanActivity extends AppCompatActivity {

    /**
     * The Wi-Fi dialog ScanFragment shows for a Wi-Fi scale; WifiOkListener closes it.
     */
    public DeviceDialog wifiDialog;

    /**
     * Set as the dialog's listener when a Wi-Fi scale is picked, so the dialog's buttons reach
     * this screen.
     */
    public static class WifiDialogListener implements DeviceDialog.WifiSetListener {
        /**
         * Gives the dialog's callbacks a way back to this screen and its wifiDialog.
         */
        public final ScanActivity activity;

        public WifiDialogListener(ScanActivity activity) {
            this.activity = activity;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan);

        // After a restart the fragment manager brings the fragment back by itself.
        if (savedInstanceState == null) {
            ScanFragment scanFragment = new ScanFragment();
            // The intent's extras ("member", "bConfig") become the fragment's arguments, which it
            // reads through getArguments.
            scanFragment.setArguments(getIntent().getExtras());
            // replace, not add, so the container starts with only this fragment.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragmentContainer, scanFragment)
                    .commit();
        }
    }
}
