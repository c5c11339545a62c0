/*
 * Sets up process-wide objects for the app. The constructor creates a Socket.IO client for a URL
 * taken from a system property, plus a locale helper. The context hooks pass the base and
 * application contexts through f_2.a. onCreate starts the scale BLE API loading its asset file,
 * registers a local broadcast receiver for Bluetooth and BLE events, and creates and configures
 * the RTC engine. onCreate throws if the RTC app id resource is empty or the engine cannot be
 * created, which stops the app at launch.
 */
package com.cymeno.treadmill.trainer.util;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.fitway.skale.trainer.R;

import d.z.f_2;

import e.a.a.a.d_2;

import io.agora.rtc.RtcEngine;
import io.socket.client.IO;
import io.socket.client.Socket;

import ble.util.BleLog;
import app.callback.ResultListener;
import app.enums.ResultCode;
import app.task.ScaleBleApi;
import device.receiver.BleEventReceiver;
import modules.trainer.app.core.live.rtc.EngineEventHandler;
import modules.trainer.app.core.live.rtc.WorkoutPrefAdapter;

import java.net.URISyntaxException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BaseApplication extends Application {
    public final Logger log = LoggerFactory.getLogger(getClass());

    public EngineEventHandler eventHandler;
    public RtcEngine rtcEngine;
    public WorkoutPrefAdapter rtcEventHandler;
    public Socket serverApi;
    public d_2 localeHelper;

    public BaseApplication() {
        try {
            // Falls back to the default URL when the property is unset. IO.socket only builds the
            // client; nothing connects until connect() is called. A malformed URL is rethrown
            // unchecked, so constructing the Application fails.
            serverApi = IO.socket(System.getProperty("trainer.socket.url", "http://203.0.113.10:3110"));
        } catch (URISyntaxException e) {
            throw new RuntimeException(e);
        }
        localeHelper = new d_2(this);
    }

    @Override
    public void attachBaseContext(Context base) {
        // Every context the app hands out goes through f_2.a: the base context at attach time, and
        // the application context on each getApplicationContext() call.
        super.attachBaseContext(f_2.a(base));
    }

    @Override
    public Context getApplicationContext() {
        return f_2.a(super.getApplicationContext());
    }

    @Override
    public void onConfigurationChanged(Configuration newConfiguration) {
        super.onConfigurationChanged(newConfiguration);
        // The return value is discarded, so only the side effects of f_2.a matter on a
        // configuration change.
        f_2.a(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // 关闭蓝牙日志
        BleLog.debugEnabled = false;
        BleLog.fileEnabled = false;

        // 初始化文件
        ResultListener iResultListener = new ResultListener() {
            @Override
            public void onResult(int resultCode, String message) {
                Log.d("BaseApplication", "初始化文件" + message);
            }
        };
        // appId and callback are set on the shared instance before InitTask is created, so the
        // task and any failure below both report through iResultListener.
        ScaleBleApi qnBleApi = ScaleBleApi.getInstance(this);
        qnBleApi.appId = "123456789";
        try {
            qnBleApi.callback = iResultListener;
            new ScaleBleApi.InitTask(qnBleApi).execute(new String[]{"file:///android_asset/123456789.qn"});
        } catch (Exception e) {
            e.printStackTrace();
            BleLog.e("QNBleApi", "读取文件数据异常：" + e.toString());
            // If starting the task throws, lastResult records ERROR_ILLEGAL_ARGUMENT and the same
            // listener gets code 1201, so callers see the failure on the success path's channel.
            ScaleBleApi.lastResult = ResultCode.ERROR_ILLEGAL_ARGUMENT;
            iResultListener.onResult(1201, "illegal argument,please check the api document");
        }

        // 初始化广播接收者
        qnBleApi.connectionState = new BleEventReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.bluetooth.adapter.action.STATE_CHANGED");
        filter.addAction("com.dravanex.ble.BROADCAST_CONNECTION_STATE");
        filter.addAction("com.dravanex.ble.BROADCAST_ERROR");
        filter.addAction("com.dravanex.ble.BROADCAST_SERVICES_DISCOVERED");
        filter.addAction("com.dravanex.ble.DEVICE_READY");
        filter.addAction("com.dravanex.ble.BROADCAST_CONNECT_OUTTIME");
        // The receiver is kept on qnBleApi, and registration uses qnBleApi.appContext rather than
        // this Application.
        LocalBroadcastManager.getInstance(qnBleApi.appContext).registerReceiver(qnBleApi.connectionState, filter);

        final Context appContext = getApplicationContext();
        // Get RTC App ID from resources
        final String appId = appContext.getString(R.string.agora_app_id);

        // TextUtils.isEmpty treats both null and "" as empty. Throwing here aborts onCreate, so
        // none of the RTC setup below runs.
        if (TextUtils.isEmpty(appId)) {
            throw new RuntimeException("NEED TO use your App ID, get your own ID at https://dashboard.agora.io/");
        }

        rtcEventHandler = new WorkoutPrefAdapter();
        try {
            // Failures are logged through slf4j and then rethrown with the full stack trace in the
            // message.
            this.rtcEngine = RtcEngine.create(appContext, appId, rtcEventHandler);
        } catch (Exception e) {
            log.error(Log.getStackTraceString(e));
            throw new RuntimeException("NEED TO check rtc sdk init fatal error\n" + Log.getStackTraceString(e));
        }

        rtcEngine.setChannelProfile(0);

        rtcEngine.enableVideo();

        // Volume reports are requested every 200 ms with smoothing 3 and local voice detection
        // off. They arrive through rtcEventHandler, the handler passed to create.
        rtcEngine.enableAudioVolumeIndication(200, 3, false);

        // Created last and not passed to the engine here, so the engine does not call it directly.
        eventHandler = new EngineEventHandler();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }
}
