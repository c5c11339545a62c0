/*
 * Runs an Android service that opens one BLE GATT connection and reports connection, bonding,
 * service-discovery and error events to the app as local broadcasts. onCreate must run first: it
 * reuses or creates the GattReader held by the ScaleBleService subclass and registers this service
 * as its callback, so the GATT layer calls back into the methods below. onStartCommand then needs
 * deviceAddress already set; it drops any bond, closes an old GATT handle, arms a timeout task and
 * calls connectGatt. The timeout is cancelled on error, connect failure, service discovery,
 * disconnect and destroy. onError and onDeviceDisconnected also stop the service, and onDestroy
 * closes the connection.
 */
package app.ble.profile;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;

import com.dravanex.scale.measure.ble.ScaleBleService;

import ble.scan.BleConfigHolder;
import ble.scan.ConnectionConfig;
import ble.util.BleLog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * BleProfileService 是一个用于与蓝牙低功耗 (BLE) 外设进行交互的基础服务类。
 * 它实现了 {@link BleProfileCallback} 接口，用于处理与 BLE 设备的连接、断开等事件。
 *
 * <p>此类封装了一些基本的 BLE 操作，如连接设备、断开连接等，并通过本地广播与外部组件进行通信。</p>
 */
public abstract class BleProfileService extends Service implements BleProfileCallback {
    private static final String TAG = "BleProfileService";

    /**
     * 要与之通信的 BLE 设备名称
     */
    public String deviceName;

    /**
     * 要与之通信的 BLE 设备地址
     */
    public String deviceAddress;

    /**
     * Reset to false on connect failure, disconnect and destroy; onStartCommand does not read it
     * and passes false to connectGatt on every API level.
     */
    public boolean autoConnect;

    /**
     * Set in onCreate and set to null in onDestroy; the callbacks below dereference it, so they
     * expect to run between those two.
     */
    public GattConnection<BleProfileCallback> gattConnection;


    /**
     * 开始连接 {@link #deviceAddress} 对应的 BLE 设备。
     *
     * @param intent 启动此服务的 intent，不可为 null。
     * @return 始终返回 START_NOT_STICKY。
     */
    @Override
    public int onStartCommand(Intent intent,  int flags,  int startId) {
        // The address comes from the deviceAddress field, which the caller must set before
        // starting the service; the intent is only checked for null. An empty address throws
        // before anything is broadcast.
        if (intent == null || TextUtils.isEmpty(deviceAddress))
            throw new UnsupportedOperationException("No device address at EXTRA_DEVICE_ADDRESS key");

        // Receivers get STATE_CONNECTING before the adapter is touched.
        final Intent broadcast = new Intent(ACTION_CONNECTION_STATE_CHANGED);
        broadcast.putExtra(EXTRA_CONNECTION_STATE, STATE_CONNECTING);
        broadcast.putExtra(EXTRA_DEVICE_ADDRESS, deviceAddress);
        LocalBroadcastManager.getInstance(this).sendBroadcast(broadcast);

        final BluetoothManager bm = (BluetoothManager) getSystemService(BLUETOOTH_SERVICE);
        final BluetoothAdapter adapter = bm.getAdapter();
        // A malformed address makes getRemoteDevice throw IllegalArgumentException.
        final BluetoothDevice device = adapter.getRemoteDevice(deviceAddress);
        deviceName = device.getName();

        BleLog.logDebug(TAG, "开始连接设备时，设备绑定状态:" + device.getBondState());
        // Any existing bond, whether bonding or bonded, is dropped before connecting; removeBond
        // is not in the public BluetoothDevice API, so it is called by reflection.
        if (device.getBondState() != BluetoothDevice.BOND_NONE) {
            boolean state = false;
            try {
                Method method = device.getClass().getMethod("removeBond");
                // state stays false when the method is missing or the call throws; each exception
                // is only printed, so the connect goes ahead either way.
                state = method != null ? (boolean)method.invoke(device) : false;
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
            BleLog.log(TAG, "开始连接设备时，设备是绑定状态:" + state);
        }
        final GattConnection<BleProfileCallback> gatt = gattConnection;
        // A GATT handle left from an earlier attempt is closed and cleared so that only the new
        // connectGatt result stays in use.
        if (gatt.bluetoothGatt != null) {
            BleLog.logMessage("gatt.close()");
            gatt.bluetoothGatt.close();
            gatt.bluetoothGatt = null;
        }
        gatt.deviceAddress = device.getAddress();
        gatt.deviceName = device.getName();

        // 连接超时（毫秒），未配置时默认 10 秒，不大于 0 则不检测超时
        long timeout = 10000L;
        // The holder's config is only read here; while it is null the 10 s default stays in place.
        final ConnectionConfig config = BleConfigHolder.SingletonHolder.INSTANCE.config;
        if (config != null) {
            timeout = config.timeout;
        }
        if (timeout > 0L) {
            // The task is posted before connectGatt so that a connection that never reports back
            // still ends; the callbacks below remove it through the same handler and Runnable.
            gatt.handler.postDelayed(gatt.timeoutTask, timeout);
        }
        gatt.connecting = true;
        BleLog.logMessage("Connecting...");
        BleLog.logMessage("gatt = device.connectGatt(autoConnect = false)");
        final int sdkInt = Build.VERSION.SDK_INT;
        // Uses the richest connectGatt overload the API level offers: 26 and up force LE transport
        // and the 1M PHY, 23 to 25 force LE transport, and older levels use the default. Each
        // branch casts the connection to GattReader to reach its gattCallback, which matches what
        // onCreate creates.
        gatt.bluetoothGatt = sdkInt >= Build.VERSION_CODES.O
                ? device.connectGatt(gatt.context, false, ((GattReader) (Object) gatt).gattCallback,
                        BluetoothDevice.TRANSPORT_LE, BluetoothDevice.PHY_LE_1M_MASK)
                : sdkInt >= Build.VERSION_CODES.M
                ? device.connectGatt(gatt.context, false, ((GattReader) (Object) gatt).gattCallback,
                        BluetoothDevice.TRANSPORT_LE)
                : device.connectGatt(gatt.context, false, ((GattReader) (Object) gatt).gattCallback);

        // On every API level the system does not recreate the service after killing it.
        return START_NOT_STICKY;
    }

    // 区分BLE设备绑定状态改变通知。
    public static final String ACTION_BOND_STATE_CHANGED = "com.dravanex.ble.BROADCAST_BOND_STATE";
    public static final String EXTRA_BOND_STATE = "com.dravanex.ble.EXTRA_BOND_STATE";

    /**
     * These bond values equal BluetoothDevice's BOND_ constants, so receivers can compare
     * EXTRA_BOND_STATE against either.
     */
    public static final int STATE_BONDED		= BluetoothDevice.BOND_BONDED;
    public static final int STATE_BONDING	= BluetoothDevice.BOND_BONDING;

    /**
     * 设备已就绪
     */
    public static final String ACTION_DEVICE_READY	= "com.dravanex.ble.DEVICE_READY";

    /**
     * 设备错误
     */
    public static final String ACTION_ERROR			= "com.dravanex.ble.BROADCAST_ERROR";

    public static final String EXTRA_ERROR_MESSAGE	= "com.dravanex.ble.EXTRA_ERROR_MESSAGE";

    /**
     * Sent with EXTRA_CONNECTION_STATE and EXTRA_DEVICE_ADDRESS when connecting starts, on
     * disconnecting, on disconnect and on connect failure.
     */
    public static final String ACTION_CONNECTION_STATE_CHANGED = "com.dravanex.ble.BROADCAST_CONNECTION_STATE";

    public static final String EXTRA_CONNECTION_STATE		= "com.dravanex.ble.EXTRA_CONNECTION_STATE";

    // EXTRA_CONNECTION_STATE 的取值
    public static final int STATE_CONNECTED_FAILED = -1;
    public static final int STATE_DISCONNECTED = 0;
    public static final int STATE_CONNECTING = 2;
    public static final int STATE_DISCONNECTING = 3;


    /**
     * 设备服务已发现，其中包含两个扩展参数 {@link #EXTRA_SERVICE_PRIMARY} 和 {@link #EXTRA_SERVICE_SECONDARY}。
     */
    public static final String ACTION_SERVICES_DISCOVERED	= "com.dravanex.ble.BROADCAST_SERVICES_DISCOVERED";

    /**
     * 是否主要服务扩展
     */
    public static final String EXTRA_SERVICE_PRIMARY	= "com.dravanex.ble.EXTRA_SERVICE_PRIMARY";

    /**
     * 是否次级服务扩展
     */
    public static final String EXTRA_SERVICE_SECONDARY	= "com.dravanex.ble.EXTRA_SERVICE_SECONDARY";


    /**
     * 设备地址扩展
     */
    public static final String EXTRA_DEVICE_ADDRESS	= "com.dravanex.ble.EXTRA_DEVICE_ADDRESS";

    /**
     * 错误码扩展
     */
    public static final String EXTRA_ERROR_CODE	= "com.dravanex.ble.EXTRA_ERROR_CODE";


    /**
     * 返回与此服务通信的Binder。
     *
     * @param intent 绑定此服务的Intent。
     * @return 返回与此服务通信的Binder。
     */
    @Override
    public IBinder onBind(Intent intent) {
        // A new LocalBinder is returned for each bind; it has no methods, so binding only keeps
        // the service alive.
        return new LocalBinder();
    }

    /**
     * 获取GATT管理器，并将此服务设置为其回调。
     */
    @Override
    public void onCreate() {
        super.onCreate();

        final Handler handler = new Handler();

        // This cast limits the base class to ScaleBleService; any other subclass fails here with
        // ClassCastException.
        final ScaleBleService service = (ScaleBleService) this;
        // An existing bleManager is reused. A GattReader over the application context is created
        // only when none is set.
        if (service.bleManager == null) {
            service.bleManager = new GattReader(service.getApplicationContext());
        }
        gattConnection = (GattConnection<BleProfileCallback>) (GattConnection) service.bleManager;
        // Registering this service as the callback routes GATT events into onDeviceReady, onError
        // and the other methods below.
        gattConnection.callbacks = this;
    }

    @Override
    public final void onRebind(Intent intent) {
    }

    /**
     * @param intent 绑定此服务的intent。
     * @return 返回true，再次绑定时调用onRebind。
     */
    @Override
    public final boolean onUnbind(Intent intent) {
        // We want the onRebind method be called if anything else binds to it again
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        final GattConnection<BleProfileCallback> gatt = gattConnection;
        // The timeout is removed before closing so it cannot fire against a closed connection;
        // after this line the callbacks can no longer use gattConnection.
        gatt.handler.removeCallbacks(gatt.timeoutTask);
        gattConnection.close();
        gattConnection = null;

        deviceAddress = null;
        deviceName = null;
        autoConnect = false;
    }

    @Override
    public void onDeviceReady() {
        final Intent intent = new Intent(ACTION_DEVICE_READY);
        intent.putExtra(EXTRA_DEVICE_ADDRESS, deviceAddress);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    @Override
    public void onBonding() {
        final Intent intent = new Intent(ACTION_BOND_STATE_CHANGED);
        intent.putExtra(EXTRA_DEVICE_ADDRESS, deviceAddress);
        intent.putExtra(EXTRA_BOND_STATE, STATE_BONDING);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    @Override
    public void onBonded() {
        final Intent intent = new Intent(ACTION_BOND_STATE_CHANGED);
        intent.putExtra(EXTRA_DEVICE_ADDRESS, deviceAddress);
        intent.putExtra(EXTRA_BOND_STATE, STATE_BONDED);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    @Override
    public void onError(String message, int errorCode) {
        // The broadcast goes out first, while deviceAddress is still set; then the timeout is
        // cancelled, the link disconnected and the service stopped.
        final Intent intent = new Intent(ACTION_ERROR);
        intent.putExtra(EXTRA_DEVICE_ADDRESS, deviceAddress);
        intent.putExtra(EXTRA_ERROR_MESSAGE, message);
        intent.putExtra(EXTRA_ERROR_CODE, errorCode);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

        final GattConnection<BleProfileCallback> gatt = gattConnection;
        gatt.handler.removeCallbacks(gatt.timeoutTask);
        gattConnection.disconnect();
        stopSelf();
    }

    @Override
    public void onDeviceDisconnecting() {
        final Intent intent = new Intent(ACTION_CONNECTION_STATE_CHANGED);
        intent.putExtra(EXTRA_CONNECTION_STATE, STATE_DISCONNECTING);
        intent.putExtra(EXTRA_DEVICE_ADDRESS, deviceAddress);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    @Override
    public void onConnectFailed() {

        // Unlike onError and onDeviceDisconnected, a failed connect neither disconnects nor stops
        // the service; it only cancels the timeout and broadcasts STATE_CONNECTED_FAILED.
        autoConnect = false;
        final GattConnection<BleProfileCallback> gatt = gattConnection;
        gatt.handler.removeCallbacks(gatt.timeoutTask);

        // 广播通知连接失败状态
        final Intent broadcast = new Intent(ACTION_CONNECTION_STATE_CHANGED);
        broadcast.putExtra(BleProfileService.EXTRA_CONNECTION_STATE, STATE_CONNECTED_FAILED);
        broadcast.putExtra(BleProfileService.EXTRA_DEVICE_ADDRESS, deviceAddress);
        LocalBroadcastManager.getInstance(this).sendBroadcast(broadcast);

    }

    @Override
    public void onServicesDiscovered(boolean optionalServicesFound) {
        final GattConnection<BleProfileCallback> gatt = gattConnection;
        // Cancelling here means the timeout covers both the connect and service discovery.
        gatt.handler.removeCallbacks(gatt.timeoutTask);


        final Intent intent = new Intent(ACTION_SERVICES_DISCOVERED);
        intent.putExtra(EXTRA_DEVICE_ADDRESS, deviceAddress);
        // PRIMARY is true on this path and false in onServicesUnavailable; SECONDARY passes
        // optionalServicesFound through.
        intent.putExtra(EXTRA_SERVICE_PRIMARY, true);
        intent.putExtra(EXTRA_SERVICE_SECONDARY, optionalServicesFound);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

    }

    @Override
    public void onServicesUnavailable() {
        // Uses the same action as discovery so that one receiver handles both cases; this path
        // does not cancel the timeout.
        final Intent intent = new Intent(ACTION_SERVICES_DISCOVERED);
        intent.putExtra(EXTRA_DEVICE_ADDRESS, deviceAddress);
        intent.putExtra(EXTRA_SERVICE_PRIMARY, false);
        intent.putExtra(EXTRA_SERVICE_SECONDARY, false);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }


    /**
     * 设备断开连接后调用：广播断开状态，清空设备信息并停止服务。
     */
    @Override
    public void onDeviceDisconnected() {
        autoConnect = false;
        deviceName = null;
        final GattConnection<BleProfileCallback> gatt = gattConnection;
        gatt.handler.removeCallbacks(gatt.timeoutTask);
        final Intent intent = new Intent(ACTION_CONNECTION_STATE_CHANGED);
        intent.putExtra(EXTRA_CONNECTION_STATE, STATE_DISCONNECTED);
        intent.putExtra(EXTRA_DEVICE_ADDRESS, deviceAddress);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

        // Cleared only after the broadcast, so the extra still carries the address.
        deviceAddress = null;

        stopSelf();
    }

    /**
     * 一个代表Binder的类，用来与服务进行通信。
     */
    public class LocalBinder extends Binder {
    }
}
