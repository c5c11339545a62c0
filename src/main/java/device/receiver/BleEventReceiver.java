/*
 * Handles Bluetooth broadcasts for one bound device: it resets and then sets the public
 * connectionState field, reports errors to the listener, and forwards connection-status codes to
 * the connect screen or to status callbacks. Callers must assign device, listener and config
 * directly before broadcasts arrive, because there is no constructor. A broadcast with no bound
 * device is ignored. When the connection-state extra is 1, it schedules a task on the main-thread
 * handler two seconds later. That task checks the configured token and session key, hands them to
 * the scale manager as packets, and starts sending them.
 */
package device.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.callback.DataListener;
import app.task.BleAuthConfig;
import app.task.BleDevice;
import app.trainer.ui.BluetoothStatusListener;
import app.trainer.ui.ConnectScaleFragment;
import ble.auth.AuthCalculator;
import ble.auth.holder.AuthCalculatorHolder;
import ble.manager.ScaleBleManager;
import ble.util.BleLog;
import app.ble.util.ByteArrayUtils;

import java.util.ArrayList;

/**
 * Any non-null listener must actually be a BluetoothStatusListener, because every branch that uses
 * it casts it without a check and a different type throws ClassCastException.
 */
public class BleEventReceiver extends BroadcastReceiver {
    public BleDevice device;
    public BleAuthConfig config;
    public DataListener listener;
    /**
     * Takes the values 0, 1, 2, 3, 10, 11 and 12 below, and is reset to 0 at the start of each
     * handled broadcast.
     */
    public int connectionState;
    /**
     * Bound to the main looper, so the delayed authentication task runs on the UI thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) return;
        if (device == null) {
            BleLog.log("BleEventReceiver", "当前绑定的设备为null");
            return;
        }
        // Every broadcast starts from 0, so a branch that does not assign the field, such as the
        // connect timeout, leaves it at 0.
        connectionState = 0;
        String action = intent.getAction();

        // A string switch on a null action throws NullPointerException, so broadcasts must carry
        // an action.
        switch (action) {
            case "com.dravanex.ble.BROADCAST_SERVICES_DISCOVERED":
                connectionState = 2;
                if (listener != null) {
                    BluetoothStatusListener statusListener = (BluetoothStatusListener) listener;
                }
                break;
            case "com.dravanex.ble.DEVICE_READY":
                connectionState = 1;
                break;
            case "com.dravanex.ble.BROADCAST_CONNECT_OUTTIME":
                BleLog.logDebug("BleEventReceiver", "出现连接超时错误");
                if (listener != null) {
                    BluetoothStatusListener connectCallback = (BluetoothStatusListener) listener;
                    // A timeout is reported with the fixed code 1113 rather than a code taken from
                    // the intent.
                    connectCallback.onConnectError(device, 1113);
                }
                break;
            case "com.dravanex.ble.BROADCAST_ERROR":
                connectionState = 3;
                // Falls back to 0 when the broadcast carries no error code.
                int errorCode = intent.getIntExtra("com.dravanex.ble.EXTRA_ERROR_CODE", 0);
                String errorMessage = intent.getStringExtra("com.dravanex.ble.EXTRA_ERROR_MESSAGE");
                BleLog.logDebug("BleEventReceiver", "出现蓝牙错误: " + errorCode + ";msg:" + errorMessage);
                if (listener != null) {
                    BluetoothStatusListener connectCallback = (BluetoothStatusListener) listener;
                    connectCallback.onConnectError(device, errorCode);
                }
                break;
            case "com.dravanex.ble.BROADCAST_CONNECTION_STATE":
                // This local shadows the field, which is why the cases below write
                // this.connectionState explicitly.
                int connectionState = intent.getIntExtra("com.dravanex.ble.EXTRA_CONNECTION_STATE", 0);
                switch (connectionState) {
                    // Stores 0 in the field but tells the screen 3, the same screen code used for
                    // extra value 3.
                    case -1:
                        this.connectionState = 0;
                        if (listener == null) return;
                        ConnectScaleFragment.updateConnectionStatus(((BluetoothStatusListener) listener).connectActivity, 3);
                        break;
                    case 0:
                        if (listener != null){
                            this.connectionState = 0;
                            ConnectScaleFragment.updateConnectionStatus(((BluetoothStatusListener) listener).connectActivity, 0);
                        }
                        break;
                    case 1:
                        this.connectionState = 1;
                        if (listener != null) {
                            ConnectScaleFragment.updateConnectionStatus(((BluetoothStatusListener) listener).connectActivity, 1);
                        }
                        // Authentication needs both a calculator from the shared holder and a
                        // config; if either is missing, nothing is scheduled and no result code is
                        // sent.
                        AuthCalculator authCalculator = AuthCalculatorHolder.instance.calculator;
                        if (authCalculator != null && config != null){
                            // Runs two seconds after the connected state is reported.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    AuthCalculator calculator = authCalculator;
                                    // Config is read when the task runs, not when it is posted, so
                                    // a config assigned during the two-second wait is the one
                                    // used.
                                    BleAuthConfig authConfig = BleEventReceiver.this.config;
                                    String key = authConfig.token;
                                    String password = authConfig.sessionKey;
                                    // The calculator must be a ScaleBleManager, because its packet
                                    // fields and handler are used directly.
                                    ScaleBleManager manager = (ScaleBleManager) calculator;
                                    // 201: key missing or too long, 202: password length out of range
                                    int resultCode;
                                    if (key != null) {
                                        // An empty or null session key is replaced with a fixed
                                        // eight-character default, which meets the eight-byte
                                        // minimum below.
                                        String usedPassword = TextUtils.isEmpty(password) ? "12345678" : password;
                                        byte[] keyBytes = key.getBytes();
                                        byte[] passwordBytes = usedPassword.getBytes();
                                        // Limits are in encoded bytes, not characters: a 40-byte
                                        // token gives 201, and a 5-byte session key with a valid
                                        // token gives 202.
                                        if (keyBytes.length <= 32) {
                                            if (passwordBytes.length >= 8 && passwordBytes.length <= 64) {
                                                // split key and password into packets and start sending them
                                                ArrayList keyPackets = ByteArrayUtils.splitBytes(keyBytes, 16, 16);
                                                ArrayList passwordPackets = ByteArrayUtils.splitBytes(passwordBytes, 16, 16);
                                                // Both packet lists and both command numbers are
                                                // stored before sendPacketsRunnable is posted, so
                                                // the runnable finds them when it runs; status 20 is
                                                // sent first.
                                                manager.keyPackets = keyPackets;
                                                manager.passwordPackets = passwordPackets;
                                                manager.keyCommand = 3;
                                                manager.passwordCommand = 4;
                                                manager.notifyStatus(20);
                                                manager.handler.post(manager.sendPacketsRunnable);
                                                return;
                                            }
                                            resultCode = 202;
                                        } else {
                                            resultCode = 201;
                                        }
                                    } else {
                                        resultCode = 201;
                                    }
                                    // Reached only when validation fails; success returns earlier
                                    // without sending 201 or 202.
                                    manager.notifyStatus(resultCode);
                                }
                            }, 2000);
                        }
                        break;
                    case 2:
                        // Extra value 2 gives field 2 and screen code 2.
                        this.connectionState = 2;
                        if (listener != null) {
                            ConnectScaleFragment.updateConnectionStatus(((BluetoothStatusListener) listener).connectActivity, 2);
                        }
                        break;
                    case 3:
                        // With no listener, this returns before the assignment, so the field stays
                        // 0 from the reset.
                        if (listener == null) return;
                        this.connectionState = 3;
                        ConnectScaleFragment.updateConnectionStatus(((BluetoothStatusListener) listener).connectActivity, 3);
                        break;
                    case 5:
                        // Extra values 5 to 9 all set the field to 1 and pass the same value
                        // through to onBluetoothStatus.
                        this.connectionState = 1;
                        if (listener == null) return;
                        ((BluetoothStatusListener) listener).onBluetoothStatus(device, 5);
                        break;
                    case 6:
                        this.connectionState = 1;
                        if (listener == null) return;
                        ((BluetoothStatusListener) listener).onBluetoothStatus(device, 6);
                        break;
                    case 7:
                        this.connectionState = 1;
                        if (listener == null) return;
                        ((BluetoothStatusListener) listener).onBluetoothStatus(device, 7);
                        break;
                    case 8:
                        this.connectionState = 1;
                        if (listener == null) return;
                        ((BluetoothStatusListener) listener).onBluetoothStatus(device, 8);
                        break;
                    case 9:
                        this.connectionState = 1;
                        if (listener == null) return;
                        ((BluetoothStatusListener) listener).onBluetoothStatus(device, 9);
                        break;
                    case 20:
                        // Extra values 20, 21 and 22 become 10, 12 and 11; for example, 21 stores
                        // 12 and reports 12 to the listener.
                        this.connectionState = 10;
                        if (listener == null) return;
                        ((BluetoothStatusListener) listener).onBluetoothStatus(device, 10);
                        break;
                    case 21:
                        this.connectionState = 12;
                        if (listener == null) return;
                        ((BluetoothStatusListener) listener).onBluetoothStatus(device, 12);
                        break;
                    case 22:
                        this.connectionState = 11;
                        if (listener == null) return;
                        ((BluetoothStatusListener) listener).onBluetoothStatus(device, 11);
                        break;
                }
                break;
            default:
                break;
        }
    }
}
