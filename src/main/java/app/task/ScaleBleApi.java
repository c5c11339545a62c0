/*
 * Loads a scale configuration file, checks the app id and package name against it, and then lets
 * callers connect a scale and receive its data. InitTask runs initFromFile off the main thread.
 * initFromFile fills SdkState and allowedPackages, may refresh the file from a server and read it
 * again, and then finishes through verifyAuthorization, which sets sdkReady. connectDevice does
 * nothing until sdkReady is true, and it also needs setDataListener to have registered
 * dataReceiver first. Results go to ResultListener callbacks and are kept in the static
 * lastResult, which connectDevice reports back while the SDK is not ready.
 */
package app.task;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.kitnew.ble.utils.EncryptUtils;
import com.dravanex.qnble.scanner.BleScanService;
import com.dravanex.scale.measure.ble.ScaleBleService;
import com.dravanex.scale.measure.broadcast.ScaleBroadcastService;

import app.ble.util.ByteArrayUtils;
import app.callback.ConnectListener;
import app.callback.DataListener;
import app.callback.ResultListener;
import app.callback.ScanListener;
import app.data.FileData;
import app.enums.ResultCode;
import app.holder.ConfigHolder;
import app.util.ConfigStore;
import app.util.NetUtils;
import app.util.SdkState;
import app.util.WeakAsyncTask;
import ble.scan.BleConfigHolder;
import ble.scan.ConnectionConfig;
import ble.scan.ConnectionConfigCreator;
import ble.util.BleLog;
import device.receiver.BleEventReceiver;
import device.receiver.DataEventReceiver;
import device.receiver.ScanReceiver;
import scale.config.ScaleConfig;
import scale.math.ScaleMath;
import ble.model.CalcResult;
import scale.model.MeasureConfig;
import app.scale.measure.model.DeviceConfig;

import java.io.File;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ScaleBleApi {
    /**
     * InitTask reads this callback on its background thread, so it must be set before the task
     * runs; InitTask.onResult clears it afterwards.
     */
    public ResultListener callback;
    /**
     * Set only by verifyAuthorization; while it is false, connectDevice just returns lastResult.
     * It is static, so every instance shares it.
     */
    public static boolean sdkReady = false;
    public ScanListener scanListener;
    /**
     * Outcome of the most recent check or call. It starts as the not-initialised result, so
     * connectDevice reports that if it is called before initialisation completes.
     */
    public static ResultCode lastResult = ResultCode.ERROR_NOT_INIT_SDK ;
    public String appId;
    /**
     * Scale from the last connectDevice call that passed its checks. connectDevice clears it when
     * the connection is idle and also passes it to both receivers.
     */
    public BleDevice device;
    public ScaleUser user;
    public Context appContext;
    /**
     * Filled from the comma-separated package_name_array of the config file; when the list is
     * empty, verifyAuthorization accepts any package.
     */
    public List<String> allowedPackages = new ArrayList<>();
    public List<String> extraPackages = new ArrayList<>();
    public ScanReceiver helper;
    /** What the running scan found; the scan's stop task (ScanStopTask) clears it. */
    public Object scanResult;

    /**
     * Shared ConfigStore whose preferences keep the time of the last successful server request,
     * stored under the app id as key.
     */
    public ConfigStore storage;

    /**
     * connectDevice reads its state number (1 connected, 2 connecting), and setConnectionListener
     * sets its listener and device.
     */
    public BleEventReceiver connectionState;
    /**
     * Registered by setDataListener; while it is null, connectDevice rejects calls with code 1203.
     */
    public DataEventReceiver dataReceiver;


    /**
     * Keeps only a weak reference to the context, so a queued message does not stop the context
     * from being collected.
     */
    public static class ContextHandler extends Handler {
        public final WeakReference<Context> contextRef;

        public ContextHandler(Context context) {
            this.contextRef = new WeakReference<>(context);
        }

        @Override
        public void handleMessage(Message msg) {
            final Context context = contextRef.get();
            // Once the context has been collected there is nothing to act on, so the message is
            // dropped.
            if (context == null) {
                return;
            }
            
        }
    }
    /**
     * Built in the constructor around the application context.
     */
    public ContextHandler handler1;



    public ScaleBleApi(Context context, Handler handler) {
        // Only the application context is kept, so this object does not hold on to an Activity
        // passed in by the caller.
        this.appContext = context.getApplicationContext();
        this.handler1=new ContextHandler(context.getApplicationContext());
        Context applicationContext = context.getApplicationContext();
        // ConfigStore is created once and then shared; later instances reuse the stored one.
        if (ConfigStore.instance == null) {
            ConfigStore.instance = new ConfigStore(applicationContext.getApplicationContext());
        }
        storage = ConfigStore.instance;
        // Each construction installs fresh default settings into ConfigHolder, which connectDevice
        // later reads for its measuring interval.
        ScaleSettings settings = new ScaleSettings();
        ConfigHolder.InstanceHolder.INSTANCE.config = settings;

    }

    
    /**
     * Creates one ScaleBleApi on first use and keeps it in ScaleMath.instance; later calls return
     * that same object whatever context they pass.
     */
    public static ScaleBleApi getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        if (ScaleMath.instance == null) {
            ScaleMath.instance = new ScaleBleApi(appContext,null);
        }
        return ScaleMath.instance;
    }
    /**
     * Runs three checks in order: BLE support, Bluetooth switched on, then the location check in
     * ByteArrayUtils. The first failure sets lastResult, reports 1108, 1101 or 1102 through
     * callback (which must not be null) and returns false.
     */
    public final boolean checkBluetoothEnvironment(ResultListener callback) {
        //判断手机是否支持BLE
        if (!(appContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)
                && ByteArrayUtils.getBluetoothAdapter(appContext) != null)) {
            lastResult = ResultCode.ERROR_BLUETOOTH_UNSUPPORTED;
            callback.onResult(1108, "the phone/pad is not support BLE, try another phone/pad");
            BleLog.logError("QNBleApi", "不支持蓝牙BLE");
            return false;
        }
        //蓝牙没有打开,需要提示打开蓝牙
        if (!ByteArrayUtils.isBluetoothEnabled(appContext)) {
            lastResult = ResultCode.ERROR_BLUETOOTH_CLOSED;
            callback.onResult(1101, "the bluetooth is closed,please enable it first");
            BleLog.logError("QNBleApi", "没有开启蓝牙");
            return false;
        }
        //没有打开定位权限需要提示打开
        if (!ByteArrayUtils.isLocationEnabled(appContext)) {
            lastResult = ResultCode.ERROR_LOCATION_PERMISSION;
            callback.onResult(1102, "your app need the android authorize the location permission");
            BleLog.logError("QNBleApi", "没有定位权限");
            return false;
        }
        // If both GPS and network location are off, the method only logs a warning; the check
        // still passes and returns true.
        LocationManager lm = (LocationManager) appContext.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (!gps && !network) {
            BleLog.logError("QNBleApi", "没有开启定位功能，可能导致扫描不到设备");
        }
        return true;
    }
    
    /**
     * 连接蓝牙设备并启动测量的后台服务.
     *
     * @param device   连接的蓝牙秤
     * @param user   进行测量的用户,包含测量必须的参数
     * @param callback 连接结果回调
     */
    public void connectDevice(BleDevice device, ScaleUser user, ResultListener callback) {
        // Without a callback there is no way to report anything, so the call only logs and
        // returns.
        if (callback == null) {
            BleLog.log("QNBleApi", "connectDevice--callback==null");
            return;
        }

        // Until verifyAuthorization succeeds, the caller gets the stored lastResult, such as the
        // not-initialised or invalid app id result.
        if (!sdkReady) {
            callback.onResult(lastResult.code, lastResult.message);
            return;
        }
        if (device == null || device.macAddress == null || device.macAddress.isEmpty()) {
            BleLog.logError("QNBleApi", "connectDevice--device==null");
            lastResult = ResultCode.ERROR_ILLEGAL_ARGUMENT;
            callback.onResult(1201, "illegal argument,please check the api document");
            return;
        }
        if (user == null) {
            BleLog.logError("QNBleApi", "connectDevice--qnUser==null");
            lastResult = ResultCode.ERROR_ILLEGAL_ARGUMENT;
            callback.onResult(1201, "illegal argument,please check the api document");
            return;
        }
        
        // The data listener must be registered first through setDataListener, because the receiver
        // is handed the device and user below.
        if (dataReceiver == null) {
            BleLog.logError("QNBleApi", "connectDevice--mDataEventReceiver==null");
            lastResult = ResultCode.ERROR_MISS_DATA_LISTENER;
            callback.onResult(1203, "miss the data listener, please set the listener first");
            return;
        }
        
        // The busy checks run only when a connection receiver exists; otherwise they are skipped.
        if (connectionState != null) {
            int state = connectionState.connectionState;
            // 2: 正在连接
            if (state == 2) {
                BleLog.logError("QNBleApi", "connectDevice--STATE_CONNECTING");
                lastResult = ResultCode.ERROR_CONNECT_WHEN_CONNECTING;
                callback.onResult(1104, "bluetooth is doing connect, you should not call connect right now");
                return;
            }
            // 1: 已连接
            if (state == 1) {
                BleLog.logError("QNBleApi", "connectDevice--STATE_CONNECTED");
                lastResult = ResultCode.ERROR_CONNECT_WHEN_HAS_CONNECTED;
                callback.onResult(1105, "bluetooth is connected another scale, please disconnect it first");
                return;
            }
            // 当前没有在连接或者连接中,清空之前的连接设备
            this.device = null;
        }
     

        // The environment check reports its own error code through callback.
        if (!checkBluetoothEnvironment(callback)) {
            return;
        }

        // Converts the user into the form sent to the measuring service. A null result is treated
        // as a bad gender value and reported as 1205.
        CalcResult result = user.toBleUser(user);
        if (result == null) {
            BleLog.logError("QNUser", "connectDevice--qnUser中的性别设置异常");
            lastResult = ResultCode.ERROR_USER_GENDER;
            callback.onResult(1205, "the gender argument is wrong, please pass the \"male\" or \"female\"");
            return;
        }

        // Device and user are stored and pushed to both receivers, so incoming broadcasts are
        // matched to this measurement.
        this.device = device;
        this.user=user;
        if(connectionState != null)   connectionState.device = device;
        if (dataReceiver != null) {
            dataReceiver.device = device;
            dataReceiver.user = user;
        }

        ScaleSettings settings = ConfigHolder.InstanceHolder.INSTANCE.config;
        // Converts the measuring interval from the shared settings into a scene; a missing
        // settings object counts as interval 0. The new MeasureConfig replaces the one held by
        // ScaleConfig.
        int measureScene = ScaleMath.convertInterval(settings == null ? 0 : settings.interval);
        MeasureConfig measureConfig = new MeasureConfig();
        measureConfig.measureScene = measureScene;
        ScaleConfig.Holder.INSTANCE.measureConfig = measureConfig;

        DeviceConfig scaleInfo = new DeviceConfig();
        // Shape and goal combine into one type. A result of -1 means the pair is invalid; the call
        // then ends with 1210, after the measure config above has already been replaced.
        int deviceType = ScaleMath.resolveShapeGoal(user.shape,user.goal);
        if (deviceType == -1) {
            lastResult = ResultCode.ERROR_USER_SHAPE_GOAL_TYPE;
            callback.onResult(1210, "the shape or goal argument is wrong");
            return;
        }
        // A type of 0 or 10 defers to the device's own mode; any other value becomes the scale
        // type. For example, 10 takes device.mode, while 3 gives scaleType 3.
        scaleInfo.scaleType = (deviceType == 0 || deviceType == 10) ? device.mode : deviceType;
        scaleInfo.mac = device.macAddress;
        scaleInfo.deviceType = device.maxWeight;
        scaleInfo.modelId = device.pinCode;

        boolean serviceStarted = true;
        // Devices whose maxWeight is 120 or 121 get ScaleBroadcastService; all others get
        // ScaleBleService. Both services receive the same scale and user extras.
        if (device.maxWeight == 120 || device.maxWeight == 121) {//用广播来传输数据
            int broadcastServiceFlag = ScaleBroadcastService.DEFAULT_VALUE;
            Intent intent = new Intent(appContext, ScaleBroadcastService.class);
            intent.putExtra("com.dravanex.scale.constant.EXTRA_SCALE", scaleInfo);
            intent.putExtra("com.dravanex.scale.constant.EXTRA_USER", result);
            try {
                // startService returns null when the service cannot be found, and it can throw,
                // for example when background starts are not allowed; both cases count as failure.
                if (appContext.startService(intent) == null) {
                    serviceStarted = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
                BleLog.log("ScaleBroadcastService", e.getLocalizedMessage());
                serviceStarted = false;
            }
        } else {
            int bleServiceFlag = ScaleBleService.m;
            try {
                Intent intent = new Intent(appContext, ScaleBleService.class);
                intent.putExtra("com.dravanex.scale.constant.EXTRA_SCALE", scaleInfo);
                intent.putExtra("com.dravanex.scale.constant.EXTRA_USER", result);
                if (appContext.startService(intent) == null) {
                    serviceStarted = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
                serviceStarted = false;
            }
        }


        ResultCode code = null;
        int resultCode = 0;
        // Success is reported with code 0 and failure with 1208, each with the message of the
        // chosen ResultCode.
        if (serviceStarted) {
            code = ResultCode.OK;
            lastResult = code;
        } else {
            code = ResultCode.ERROR_START_SERVICE_BACKGROUND;
            lastResult = code;
            resultCode = 1208;
        }
        callback.onResult(resultCode, code.message);

    }
    
    //验证授权码
    public final void verifyAuthorization(ResultListener callback) {
        // Compares the SDK's app id with the one initFromFile stored in SdkState, then checks the
        // package name. On success it installs the scan and connection settings and sets sdkReady.
        ResultCode ok = ResultCode.OK;

        String sdkAppId = appId;
        // sdkReady is cleared first, so a failed check leaves the SDK unusable even if an earlier
        // check had succeeded.
        sdkReady = false;
        String savedAppId = SdkState.appId;
        //判断APPID一致
        if (sdkAppId != null && sdkAppId.equals(savedAppId)) {
            // The app id match here is exact and case-sensitive, while initFromFile compares
            // ignoring case. The package must then equal one entry of allowedPackages exactly:
            // entries [a.b, c.d] accept c.d but not c.d.x.
            ResultCode checkResult = ok;
            // 判断当前包名是否在允许的包名范围内
            if (!allowedPackages.isEmpty()) {
                String packageName = appContext.getPackageName();
                boolean r = false;
                for (String s : allowedPackages) {
                    if (s.equals(packageName)) {
                        r = true;
                        break;
                    }
                }
                if (!r) {
                    checkResult = ResultCode.ERROR_PACKAGE_NAME;
                }
            }

            lastResult = checkResult;
        } else {
            lastResult = ResultCode.ERROR_INVALIDATE_APP_ID;
        }

        // Comparing lastResult with OK means either failure above leads to sdkReady being false.
        if (lastResult.equals(ok)) {
            //配置扫描跟连接的参数
            BleConfigHolder configHolder = BleConfigHolder.SingletonHolder.INSTANCE;
            // Sets connect and discover times to 0, turns off automatic reconnect, waits 6000 ms
            // for bonding and uses a 10000 ms overall timeout. The config is stored globally in
            // BleConfigHolder.
            ConnectionConfig connectionConfig = new ConnectionConfig((ConnectionConfigCreator) null);
            connectionConfig.connectTime = 0L;
            connectionConfig.autoReconnect = false;
            connectionConfig.discoverTime = 0L;
            connectionConfig.bondTime = 6000L;
            connectionConfig.timeout = 10000L;
            configHolder.config = connectionConfig;
            // A false return here is only logged; sdkReady still becomes true below.
            if (!BleScanService.c(appContext)) {
                BleLog.log( "QNBleApi", "初始化之后,启动扫描服务失败");
            }

            sdkReady = true;
           
        } else {
            sdkReady = false;
            
        }
        // Callback may be null here; the state is still updated and only the report is skipped.
        if (callback == null) return;
        callback.onResult(lastResult.code, lastResult.message);
        
    }

    /**
     * Runs initFromFile on a background thread with the path in params[0]. It holds the
     * ScaleBleApi through WeakAsyncTask and uses that object's callback field.
     */
    public static class InitTask extends WeakAsyncTask<String, Object, Void, ScaleBleApi> {

        public InitTask(ScaleBleApi activity) {
            super(activity);
        }

        @Override
        public Void runInBackground(ScaleBleApi activity, String... params) {
            // An empty path or a missing callback ends the task after a log line, without
            // reporting any result.
            if (TextUtils.isEmpty(params[0])) {
                BleLog.log("QNAsyncTask", "doInBackground中数据异常:" + params[0]);
                return null;
            }
            if (activity.callback == null) {
                BleLog.log("QNAsyncTask", "doInBackground中数据异常:" + params[0]);

                return null;
            }
            // useAssert false marks this as the caller's file, which allows the online refresh
            // inside initFromFile.
            activity.initFromFile(params[0], false, activity.callback);

            return null;
        }

        @Override
        public void onStart(ScaleBleApi activity) {

        }

        @Override
        public void onResult(ScaleBleApi activity, Void result) {
            // The callback is dropped once the work is done, so a later task does not keep or
            // reuse it.
            activity.callback = null;
        }
    }
    
    /**
     * 读取并解密配置文件,校验app id和包名后刷新SDK的配置数据;在线模式下会向服务器请求最新的配置文件
     *
     * @param useAssert 是否为已下载到本地的配置文件
     * @param callback  初始化结果回调
     */
    public final void initFromFile(String firstDataFilePath, boolean useAssert, ResultListener callback) {
        // For an asset path, only the last path segment is opened from the asset root. Any other
        // path, or an asset that failed to open, must exist and be readable as a plain file.
        boolean fileCanUse = false;
        if (firstDataFilePath != null && firstDataFilePath.startsWith("file:///android_asset/")) {
            try {
                String[] path = firstDataFilePath.split("/");

                InputStream ims = appContext.getAssets().open(path[path.length - 1]);
                if (ims != null) ims.close();
                fileCanUse = true;
            } catch (Exception e) {
                e.printStackTrace();
                fileCanUse = false;
            }
        }
        if (!fileCanUse) {
            File saveFile = new File(firstDataFilePath);
            fileCanUse = saveFile.exists() && saveFile.canRead();
        }


        if (!fileCanUse) {
            BleLog.logError("QNBleApi", "initSdk--初始化文件地址错误,firstDataFilePath:" + firstDataFilePath);

            lastResult = ResultCode.ERROR_FIRST_DATA_FILE_URI;
            callback.onResult(lastResult.code, lastResult.message);
            return;
        }
        
        // Assets are read using the whole path after the asset prefix; other paths are read as
        // files. An exception becomes a null result, which is reported with the same error code as
        // a bad path.
        String json = null;
        try {
            if(firstDataFilePath!=null &&  firstDataFilePath.startsWith("file:///android_asset/")){
                json = ScaleMath.readAssetFile(appContext, firstDataFilePath.replace("file:///android_asset/", ""));
            }else {
                json = ScaleMath.readFile(new File(firstDataFilePath));
            }
        } catch (Exception e) {
            e.printStackTrace();

            BleLog.log("同步读取文件数据异常：" + e.getLocalizedMessage());
            json = null;
        }
        BleLog.logDebug("QNBleApi", "initSdk--初始化文件读取数据:" + json + "；isLocal：" + useAssert);
        if (json == null) {
            BleLog.logError("QNBleApi", "initSdk--初始化文件地址错误");
            lastResult = ResultCode.ERROR_FIRST_DATA_FILE_URI;
            callback.onResult(lastResult.code, lastResult.message);
            return;
        }

        // Empty content is also reported as a bad file path.
        if (json.isEmpty()) {
            BleLog.logError("QNBleApi", "initSdk--初始化文件读取数据异常,数据为空");

            lastResult = ResultCode.ERROR_FIRST_DATA_FILE_URI;
            callback.onResult(lastResult.code, lastResult.message);
            return;
        }
        
        FileData bean = null;
        ResultCode result = ResultCode.ERROR_INVALIDATE_APP_ID;
        // The text returned by EncryptUtils.a is parsed as JSON. Missing keys become empty strings
        // or zeros through the opt methods, and any exception discards the whole bean and reports
        // 1006.
        String jsonString= EncryptUtils.a(json);
        boolean isDebug=BleLog.debugEnabled;
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            bean = new FileData();
            bean.appId = jsonObject.optString("app_id");
            bean.serverType = jsonObject.optInt("server_type");
            bean.packageNameArray = jsonObject.optString("package_name_array");
            bean.connectOther = jsonObject.optInt("connect_other");
            bean.defaultModel = jsonObject.optString("default_model");
            bean.defaultMethod = jsonObject.optInt("default_method");
            bean.defaultIndexFlag = jsonObject.optLong("default_index_flag");
            bean.defaultAddedFlag = jsonObject.optInt("default_added_flag");
            bean.updateTimeStamp = jsonObject.optLong("update_time_stamp");

            // 循环解析集合
            JSONArray jsonArray = jsonObject.optJSONArray("models");
            ArrayList<FileData.ModelBean> itemBeans = new ArrayList<>();
            // Each entry of models becomes one ModelBean, in file order.
            for (int i = 0; i < jsonArray.length(); i++) {
                FileData.ModelBean itemBean = new FileData.ModelBean();
                JSONObject item = jsonArray.optJSONObject(i);
                itemBean.model = item.optString("model");
                itemBean.method = item.optInt("method");
                itemBean.internalModel = item.optString("internal_model");
                itemBean.bodyIndexFlag = item.optLong("body_index_flag");
                itemBean.addedIndexFlag = item.optInt("added_index_flag");
                itemBeans.add(itemBean);
            }
            bean.models = itemBeans;
        } catch (Exception e) {
            e.printStackTrace();
            bean = null;
        }
        if (bean == null) {
            BleLog.log("QNBleApi", "解析出来的数据异常：" + jsonString);
            lastResult = ResultCode.ERROR_INIT_FILE;
            callback.onResult(1006, "The config file content is wrong ,Please provide the correct one");
            return;
        }
        
        String fileDataText = "fileData：" + bean;

        //本地文件的时间戳较旧或app id不匹配时,直接校验授权
        if (useAssert && (SdkState.lastSyncTime > bean.updateTimeStamp || !SdkState.appId.equals(bean.appId))) {
            // A local file (useAssert true) is skipped when its update_time_stamp is older than
            // the stored sync time or its app id differs from SdkState.appId; authorization then
            // runs on the state already in SdkState. For example, stored time 200 and file time
            // 150 skips the file.
            verifyAuthorization(callback);
            return;
        }


        String sdkAppId = appId;
        String fileAppId = bean.appId;
        // An app id mismatch, ignoring case, reports 1001 and leaves SdkState untouched.
        if (!sdkAppId.equalsIgnoreCase(fileAppId)) {
            lastResult = result;
            callback.onResult(1001, "app id is invalidate");
            return;
        }

        // 当AppId 和 包名都合法时，解析数据
        if (TextUtils.isEmpty(bean.packageNameArray) || bean.packageNameArray.contains(appContext.getPackageName())) {

            
            String preName = SdkState.appId;
            
            // The package filter passes when the list is empty or the package name appears
            // anywhere in the comma-separated text, as a plain substring check. From here on, the
            // file's values replace the global SdkState, including lastSyncTime used by the
            // staleness test above.
            SdkState.appId = bean.appId;
            SdkState.connectableMode = bean.connectOther;
            SdkState.defaultDeviceName = bean.defaultModel;
            SdkState.defaultDeviceType = bean.defaultMethod;
            SdkState.defaultBodyFlag = bean.defaultIndexFlag;
            SdkState.defaultFlag = bean.defaultAddedFlag;
            SdkState.lastSyncTime = bean.updateTimeStamp;
            // 刷新模型数据
            List<FileData.ModelBean> deviceModels = SdkState.deviceModels;
            // The model list is replaced, not merged; a missing or empty models array leaves it
            // empty.
            deviceModels.clear();
            if (bean.models != null && !bean.models.isEmpty()) {
                deviceModels.addAll(bean.models);
            }
            
            // A server refresh happens only for server_type 0 and a caller-supplied file. Every
            // nested call passes useAssert true, so the recursion stops after one level.
            boolean isOnline = bean.serverType == 0 && !useAssert;

            // 设置允许的包名
            allowedPackages.clear();
            if (!TextUtils.isEmpty(bean.packageNameArray)) {
                // Entries are split on commas without trimming, so verifyAuthorization needs each
                // one to match the package name exactly.
                allowedPackages.addAll(Arrays.asList(bean.packageNameArray.split(",")));
            }
            // Offline configs and local files go straight to authorization, using the values just
            // stored.
            if (!isOnline) {
                verifyAuthorization(callback);
                return;
            }
            // 获取距离上次请求的时间间隔
            long dateTime = System.currentTimeMillis() - storage.preferences.getLong(appId, 0L);

            // Requests are limited to one per 1800000 ms, which is 30 minutes. For example, a
            // request 10 minutes ago gives 600000, so the saved data file is parsed instead.
            if (dateTime < 1800000) {
                initFromFile(ScaleMath.getDataFilePath(appContext), true, callback);
                return;
            }

            try {
                HashMap<String, Object> requestBody = new HashMap<>();
                requestBody.put("business_app_id", appId);
                requestBody.put("current_sdk_version", "0.1.0");
                
                boolean isDebug1=BleLog.debugEnabled;
                String urlStr="https://sdk.vendor.example//open_api/sdk/init";
                
                // The request body carries the app id and an SDK version string. NetUtils posts
                // it, and the reply passes through EncryptUtils.a before its code field is read.
                String responseData = NetUtils.postEncrypted(urlStr,requestBody);

                //-------------------解析数据 start-------------
                
                String code = new JSONObject(EncryptUtils.a(responseData)).getString("code");
                // Code 50000 reports an invalid app id as 1001. Code 20001 is thrown as an
                // exception so the catch below falls back to the local file. Any other code stores
                // the current time, which starts the 30-minute window.
                if (code.equalsIgnoreCase("50000")) {
                    lastResult = result;
                    callback.onResult(1001, "app id is invalidate");
                    return;
                } else if (code.equalsIgnoreCase("20001")) {
                    BleLog.log("QNBleApi", "请求服务器数据时，服务器提示频繁");
                    throw new Exception("请求服务器数据时，服务器提示频繁");
                } else {
                    SharedPreferences.Editor editor = storage.preferences.edit();
                    editor.putLong(appId, System.currentTimeMillis());
                    editor.commit();
                }

                //-------------------写文件数据 start-------------
                if (!ScaleMath.writeToLocal(appContext, responseData)) {
                    BleLog.log("QNBleApi", "写文件到本地时出错");
                    throw new Exception("写文件到本地时出错");
                }

                //-------------------写文件数据 end---------------
                // 重新解析本地文件
                initFromFile(ScaleMath.getDataFilePath(appContext), true, callback);

                // After a successful write, the nested call has already reported the result, so
                // this call ends here.
                return;
            } catch (Exception e) {
                e.printStackTrace();
                BleLog.log("QNBleApi", "请求异常" + e.getLocalizedMessage());
                // Any failure, including a bad reply or a JSON error, leads to a check for a
                // readable local data file. Without one, authorization runs on the values already
                // stored from the caller's file.
                File file = new File(ScaleMath.getDataFilePath(appContext));
                boolean canUse = file.exists() && file.canRead();


                // 本地数据不可用时直接校验授权,可用时重新解析本地文件
                if (!canUse) {
                    BleLog.logDebug("QNBleApi", "在线模式，请求设备信息没有成功过；initSdk--" + e.toString());
                    verifyAuthorization(callback);
                    return;
                }
            }
            // Reached only after a failure when a readable local file exists; that file is parsed
            // as the fallback.
            initFromFile(ScaleMath.getDataFilePath(appContext), true, callback);


        } else {
            // A package mismatch reports 1004 and leaves SdkState and allowedPackages as they
            // were.
            lastResult = ResultCode.ERROR_PACKAGE_NAME;
            callback.onResult(1004, "the Android Package Name is Error ,Please Check it Or Contact the SDK Provider");
        }

    }

    
    /**
     * Attaches the listener and the current device to connectionState, which must already exist
     * because it is used without a null check. A null listener is ignored and the old one is kept.
     */
    public void setConnectionListener(final DataListener connectionListener) {
        if (connectionListener == null) {
            BleLog.logDebug("QNBleApi", "setBleConnectionChangeListener--listener==null");
            return;
        }

        // Setting the listener before a device only logs, because connectDevice later updates
        // connectionState.device.
        if (device == null) {
            BleLog.logDebug("QNBleApi", "还没有设置连接设备,就先设置了连接设备的状态监听");
        }
        connectionState.listener = connectionListener;
        connectionState.device = device;

    }

    
    /**
     * A null listener unregisters and drops dataReceiver; connectDevice then fails with 1203 until
     * a new listener is set.
     */
    public void setDataListener(ConnectListener listener) {
        if (listener == null) {
            BleLog.logDebug("QNBleApi", "setDataListener--listener==null");
            if (dataReceiver != null) {
                LocalBroadcastManager.getInstance(appContext).unregisterReceiver(dataReceiver);
                dataReceiver = null;
            }
            return;
        }

        if (device == null) {
            BleLog.logDebug("QNBleApi", "还没有设置连接设备,就先设置了调用数据监听");
        }
        // The new receiver takes the current device and user, which may still be null; each
        // successful connectDevice call fills them in. It is registered with the app-local
        // LocalBroadcastManager for the real-time weight, real-time data, stored data and battery
        // actions.
        dataReceiver = new DataEventReceiver(device, user, listener);
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.dravanex.scale.constant.BROADCAST_GET_REAL_TIME_WEIGHT");
        filter.addAction("com.dravanex.scale.constant.BROADCAST_GET_REAL_TIME_DATA");
        filter.addAction("com.dravanex.scale.constant.BROADCAST_GET_STORE_DATA");
        filter.addAction("com.dravanex.scale.constant.BROADCAST_GET_BATTERY_DATA");
        LocalBroadcastManager.getInstance(appContext).registerReceiver(dataReceiver, filter);

    }
   

}
