/*
 * Robolectric tests that drive the weighing path against a local Backend. Each test resets the app
 * process and logs a trainer in, waits for the SDK's start-up answer in the logs, then opens the
 * scan screen the way the member's day screen does. Results are checked through log lines under
 * fixed tags, static SDK state, the Bluetooth shadow and the backend's weights table. One test
 * follows a refused scan; the other follows the refused authorisation and connection.
 */
package app.trainer.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.view.View;

import com.cymeno.treadmill.trainer.activity.DailyWorkoutActivity;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.dravanex.qnble.scanner.BleScanService;
import com.fitway.skale.trainer.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import app.enums.ResultCode;
import app.network.api.ApiClient;
import app.network.api.TrainerApi;
import app.task.BleDevice;
import app.task.ScaleBleApi;
import support.AppProcess;
import support.Backend;
import support.Wait;

/**
 * Weighing a member, from the member's day screen: the scale SDK's licence check stays in force (no licence file, no
 * decoder), so the SDK answers that it is not initialised and the scan, connect and measure steps stop at its answer.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanActivityTest {
    static {
        // Runs once per class load, before any test instance or its api field exists.
        Backend.start();
    }

    /**
     * The exact line the scan screen logs for the SDK's answer: code 1003 joined with the enum's
     * message.
     */
    private static final String NO_LICENCE = "code:1003;msg:" + ResultCode.ERROR_FIRST_DATA_FILE_URI.message;

    private final Application app = RuntimeEnvironment.getApplication();
    private final TrainerApi api = ApiClient.createRetrofit().create(TrainerApi.class);

    @Before
    public void login() throws Exception {
        // The process is reset before login, so each test starts with only the trainer's session.
        AppProcess.fresh();
        Backend.logInTrainer();
    }

    /** The SDK's init at the app's start (BaseApplication) has answered. */
    private static void sdkInitAnswered() {
        // Polls the application's log until the start-up init has reported, so no assertion runs
        // before the SDK has its stored answer.
        Wait.until(() -> logs("BaseApplication").contains("初始化文件" + ResultCode.ERROR_FIRST_DATA_FILE_URI.message));
    }

    private static List<String> logs(String tag) {
        List<String> out = new ArrayList<>();
        // Keeps only the message text of each entry, in logged order.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) out.add(item.msg);
        return out;
    }

    /** ScanActivity opened with the intent the member's day screen's weight button sends (Bella, member 21). */
    private ScanFragment open() {
        Member bella = null;
        // Picks the member from the trainer's online list by email. If none matches, null is put
        // in the intent.
        for (Member m : api.getOnlineMemberDetails("trainer@example.com").blockingGet().getData()) {
            if (m.getEmail().equals("bella@example.com")) bella = m;
        }
        DailyWorkoutActivity day = Robolectric.buildActivity(DailyWorkoutActivity.class,
                new Intent(app, DailyWorkoutActivity.class).putExtra("member", bella)).setup().get();
        day.addWeightButton.performClick();
        Intent next = shadowOf(day).getNextStartedActivity();
        // Confirms the button started ScanActivity before that very intent is used to build it.
        assertEquals(ScanActivity.class.getName(), next.getComponent().getClassName());
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class, next).setup().get();
        // The fragment is added after setup, so the test waits for it before casting.
        Wait.until(() -> scan.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof ScanFragment);
        return (ScanFragment) scan.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    @Test
    public void weighingStopsAtTheSdksNotInitialisedAnswer() {
        sdkInitAnswered();
        // Counted before the screen opens, so the check at the end shows the refused scan stored
        // no weight.
        int weights = Backend.store().where("weights", "user_id", "21").size();
        ScanFragment scan = open();
        // The member id from the intent reaches the screen as its user id text.
        assertEquals("UserId : 21", scan.appIdText.getText().toString());
        // the steps before the SDK's answer: location permission asked for, Bluetooth switched on
        ShadowActivity.PermissionsRequest asked = shadowOf(scan.activity).getLastRequestedPermission();
        assertEquals(201, asked.requestCode);
        assertEquals(Manifest.permission.ACCESS_COARSE_LOCATION, asked.requestedPermissions[0]);
        assertTrue(BluetoothAdapter.getDefaultAdapter().isEnabled());

        // the scan asks the SDK, which answers with its stored result: no licence file, so no scan runs
        assertEquals(NO_LICENCE, logs("ScanActivity").get(logs("ScanActivity").size() - 1));
        scan.scanButton.performClick();
        // The click asks the SDK again, so the same answer now appears twice under the
        // ScanActivity tag.
        assertEquals(2, logs("ScanActivity").stream().filter(NO_LICENCE::equals).count());
        assertFalse(ScaleBleApi.sdkReady);
        assertNull(BleScanService.callback);
        assertTrue(shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner()).getScanCallbacks().isEmpty());
        assertEquals(0, scan.deviceListView.getAdapter().getCount());
        assertEquals(weights, Backend.store().where("weights", "user_id", "21").size());
        // holding coarse location alone, the screen still asks for fine location, which the SDK's scan needs too
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        // A fresh screen with coarse location granted still issues request 201.
        assertEquals(201, shadowOf(open().activity).getLastRequestedPermission().requestCode);
    }

    @Test
    public void theAuthorisationRefusesAndAPickedScaleShowsDisconnected() {
        sdkInitAnswered();
        // the authorisation itself: the app's id is not the licensed one, so 1001 and the SDK stays not ready
        ScaleBleApi sdk = ScaleBleApi.getInstance(app);
        // A one-element array lets the lambdas record the code they receive.
        int[] answer = {-1};
        sdk.verifyAuthorization((code, message) -> answer[0] = code);
        assertEquals(1001, answer[0]);
        assertFalse(ScaleBleApi.sdkReady);
        // and initialising again from the app's licence path gives the missing-file answer back
        sdk.initFromFile("file:///android_asset/123456789.qn", false, (code, message) -> answer[0] = code);
        assertEquals(1003, answer[0]);

        // a scale the scan would list (handed to the screen's scan listener): picking it connects through the SDK,
        // which refuses, and the connect screen shows the scale disconnected
        ScanFragment scan = open();
        // Built by hand and pushed through the listener the scan would call, since no real scan
        // runs.
        BleDevice scale = new BleDevice();
        scale.macAddress = "C4:7C:8D:6A:12:34";
        scale.deviceName = "QN-Scale";
        sdk.scanListener.onDeviceFound(scale);
        assertEquals(1, scan.deviceListView.getAdapter().getCount());
        // Position 0 with a null view picks the only listed device.
        scan.deviceListView.performItemClick(null, 0, 0);
        // Waits until the connect screen has written a status, because the SDK's refusal is
        // reported later.
        Wait.until(() -> scan.connectScaleFragment != null && scan.connectScaleFragment.statusTv != null
                && scan.connectScaleFragment.statusTv.getText().length() > 0);
        ConnectScaleFragment connect = scan.connectScaleFragment;
        assertEquals("The line is disconnected", connect.statusTv.getText().toString());
        assertEquals("connection", connect.connectBtn.getText().toString());
        assertFalse(connect.isConnected);
        assertEquals(View.GONE, connect.storeDataBtn.getVisibility());
        assertTrue(logs("ConnectActivity").contains("Connect device back:1003 " + ResultCode.ERROR_FIRST_DATA_FILE_URI.message));

        // a Wi-Fi scale opens the network dialog; OK closes it (the code has no rule on its fields)
        ScanFragment again = open();
        BleDevice wifi = new BleDevice();
        wifi.macAddress = "C4:7C:8D:6A:56:78";
        // Only maxWeight is set here, and picking this device opens the network dialog instead of
        // connecting.
        wifi.maxWeight = 130;
        sdk.scanListener.onDeviceFound(wifi);
        again.deviceListView.performItemClick(null, 0, 0);
        assertTrue(again.dialog.isShowing());
        // OK is pressed with the fields left empty and still closes the dialog.
        again.dialog.yesButton.performClick();
        assertFalse(again.dialog.isShowing());
    }
}
