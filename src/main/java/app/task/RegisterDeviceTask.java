/*
 * Registers a device MAC address with a remote service in the background and reports the outcome
 * through a ResultListener. runInBackground checks the three string parameters, calls
 * NetUtils.registerDevice, passes the response through EncryptUtils.a, parses the JSON code, and
 * on success adds the MAC to the shared registeredMacs list before reporting 0.
 */
package app.task;

import android.text.TextUtils;

import com.kitnew.ble.utils.EncryptUtils;

import java.util.List;

import org.json.JSONObject;

import app.callback.ResultListener;
import app.util.NetUtils;
import app.util.WeakAsyncTask;
import ble.util.BleLog;

public class RegisterDeviceTask extends WeakAsyncTask<String, Integer, Void, ScaleBleApi> {
    public List<String> registeredMacs;
    public ResultListener callback;

    public RegisterDeviceTask(ScaleBleApi target, ResultListener callback, List<String> registeredMacs) {
        super(target);
        this.callback = callback;
        this.registeredMacs = registeredMacs;
    }

    @Override
    public void onStart(ScaleBleApi target) {

    }

    @Override
    public Void runInBackground(ScaleBleApi target, String... params) {
        // Parameters must be passed as token, MAC address, key; fewer than three throws
        // ArrayIndexOutOfBoundsException before the try block is reached.
        String token = params[0];
        String macAddress = params[1];
        String key = params[2];

        // A null or empty token, MAC or key returns immediately without calling the listener, so
        // the caller hears nothing in that case.
        if (TextUtils.isEmpty(token)) {
            BleLog.log("RegisterAsyncTask", "doInBackground中数据异常:" + token);
            return null;
        }

        if (TextUtils.isEmpty(macAddress)) {
            BleLog.log("RegisterAsyncTask", "doInBackground中数据异常:" + macAddress);
            return null;
        }

        if (TextUtils.isEmpty(key)) {
            BleLog.log("RegisterAsyncTask", "doInBackground中数据异常:" + key);
            return null;
        }

        String data = "";
        try {
            data = NetUtils.registerDevice(token, macAddress, key);
            data = EncryptUtils.a(data);
            if (!TextUtils.isEmpty(data)) {
                JSONObject jsonObject = new JSONObject(data);
                // getString throws if the code field is missing; that and any network or parse
                // error land in the catch and report 1213.
                String code = jsonObject.getString("code");
                // Only code 20000 records the MAC and reports 0. Code 50000 or an empty response
                // falls through to the 1213 failure, and any other code also reports the 1213
                // failure.
                if (code.equalsIgnoreCase("50000")) {
                    //业务服务器返回参数不正确
                    BleLog.log("RegisterAsyncTask", "注册设备服务器缺少参数");
                } else if (code.equalsIgnoreCase("20000")) {
                    //注册设备服务器成功
                    registeredMacs.add(macAddress);
                    callback.onResult(0, "success");
                    return null;
                } else {
                    callback.onResult(1213, "register device is fail");
                    return null;
                }
            } else {
                BleLog.log("RegisterAsyncTask", "注册设备服务器数据返回数据为空");
            }
            callback.onResult(1213, "register device is fail");
        } catch (Exception e) {
            e.printStackTrace();
            BleLog.log("RegisterAsyncTask", "注册设备服务器请求错误：" + e.getMessage());
            callback.onResult(1213, "register device is fail");
        }
        return null;
    }

    @Override
    public void onResult(ScaleBleApi target, Void o) {
        // Drops the listener reference when the result stage runs; every report was already made
        // from runInBackground.
        callback = null;
    }
}
