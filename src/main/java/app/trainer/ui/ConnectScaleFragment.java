/*
 * Connects to a body scale through the scale SDK for one member, shows the connection state, and
 * turns a finished measurement into an on-screen readings grid and a server sync. onCreate reads
 * the member and device from the arguments and creates the SDK and API handles. onActivityCreated
 * installs the connection and data listeners, then either disconnects or starts a connection; when
 * the activity's intent carries a Wi-Fi config, it registers the device and checks the Wi-Fi
 * parameters first. buildUserInfo validates the member's profile for the SDK.
 * updateConnectionStatus and saveWeightRecord are static helpers that take the fragment and update
 * its fields and views.
 */
package app.trainer.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.cymeno.treadmill.trainer.model.weighthistory.MemberWeightInfo;
import com.fitway.skale.trainer.R;
import com.dravanex.scale.measure.ble.ScaleBleService;
import com.dravanex.scale.measure.broadcast.ScaleBroadcastService;

import app.adapter.WeighingReadingsAdapter;
import app.network.api.ApiClient;
import app.network.api.TrainerApi;
import app.callback.ResultListener;
import app.enums.BodyShape;
import app.enums.ExerciseGoal;
import app.enums.ResultCode;
import app.task.BleAuthConfig;
import app.task.BleDevice;
import app.task.MeasureItem;
import app.task.MeasureResult;
import app.task.RegisterDeviceTask;
import app.task.ScaleBleApi;
import app.task.ScaleUser;
import app.trainer.util.UserSession;
import ble.util.BleLog;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Using this scale we will be able to show the
 * weight of the user
 */

public class ConnectScaleFragment extends Fragment implements View.OnClickListener {

    /**
     * Cleared and refilled by saveWeightRecord, so it holds only the items of the latest
     * measurement.
     */
    public List<MeasureItem> scanResults = new ArrayList<>();
    public List<MeasureResult> connectedDevices = new ArrayList<>();
    /**
     * Normalised name/value pairs built from scanResults; weightJson and the readings adapter are
     * built from this list.
     */
    public List<MemberWeightInfo> weightInfos;
    public JSONArray weightJson;
    public BleDevice bleDevice;
    public ScaleBleApi scaleBleApi;
    public TrainerApi weightService;
    public BleAuthConfig wifiConfig;
    public FragmentActivity activity;
    /**
     * Written by updateConnectionStatus; onActivityCreated reads it to choose between
     * disconnecting and connecting.
     */
    public boolean isConnected;
    public TextView statusTv, weightTv, hmacTest;
    public Button storeDataBtn, connectBtn;
    public WeighingReadingsAdapter weightHistoryAdapter;
    public Member member;
    public RecyclerView rvWeightInfo;
    public ProgressBar progressBar;
    /**
     * Earlier readings for the member, read from preferences under the member id and passed to the
     * adapter with the new readings.
     */
    public HashMap<String, String> weightmap;
    /**
     * Set to "male" or "female" in onActivityCreated; buildUserInfo rejects any other value.
     */
    public String gender;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_weight_calculate, container, false);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        statusTv = view.findViewById(R.id.statusTv);
        weightTv = view.findViewById(R.id.weightTv);
        storeDataBtn = view.findViewById(R.id.stroteDataTest);
        progressBar = view.findViewById(R.id.progressBar);
        hmacTest = view.findViewById(R.id.hmacTest);
        Button testHmac = view.findViewById(R.id.testHmac);
        connectBtn = view.findViewById(R.id.connectBtn);
        rvWeightInfo = view.findViewById(R.id.rvWeightInfo);
        // Readings are shown three per row.
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 3, RecyclerView.VERTICAL, false);
        rvWeightInfo.setLayoutManager(layoutManager);
        connectBtn.setOnClickListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both the "member" and "qNBleDevice" arguments are read here; without an arguments bundle
        // these calls throw.
        member = (Member) getArguments().getSerializable("member");
        bleDevice = getArguments().getParcelable("qNBleDevice");
        // When either argument is missing, scaleBleApi and weightService stay null.
        if (member != null && bleDevice != null) {

            // activity is already set at this point because onAttach runs before onCreate.
            scaleBleApi = ScaleBleApi.getInstance(activity);
            weightService = ApiClient.createRetrofit().create(TrainerApi.class);
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            // The cast requires the host activity to be a FragmentActivity.
            activity = (FragmentActivity) context;
        }
    }

    @Override
    public void onClick(View v) {
    }


    /**
     * Maps an SDK status code to a status text and a button label. Only codes 1 and 2 set
     * isConnected to true, and 3 and any unlisted code set it to false; codes 5 to 12 leave it
     * unchanged.
     */
    public static void updateConnectionStatus(ConnectScaleFragment fragment, int status) {
        String connectionStatus;
        String buttonText;
        // status codes reported by the scale SDK
        switch (status) {
            case 2:

                fragment.isConnected = true;
                connectionStatus = "connecting";
                buttonText = "Disconnect";
                break;
            case 1:

                fragment.isConnected = true;
                connectionStatus = "connected";
                buttonText = "Disconnect";
                break;
            case 3:
                fragment.isConnected = false;
                connectionStatus = "Disconnecting";
                buttonText = "connection";
                break;
            case 10:
                Log.d("ConnectActivity", "开始设置WiFi");
                connectionStatus = "Start setting up WiFi";
                buttonText = "Disconnect";
                break;
            case 11:
                Log.d("ConnectActivity", "设置WiFi成功");
                connectionStatus = "Set WiFi successfully";
                buttonText = "Disconnect";
                break;
            case 12:
                Log.d("ConnectActivity", "设置WiFi失败");
                connectionStatus = "Setting WiFi failed";
                buttonText = "Disconnect";
                break;
            case 5:
                connectionStatus = "Measuring";
                buttonText = "Disconnect";
                break;
            case 9:
                // A completed measurement also clears the hmacTest text.
                fragment.hmacTest.setText("");
                connectionStatus = "DisconnectMeasurement completed";
                buttonText = "Disconnect";
                break;
            case 6:
                connectionStatus = "Measuring real-time weight";
                buttonText = "Disconnect";
                break;
            case 7:
                connectionStatus = "Measuring impedance";
                buttonText = "Disconnect";
                break;
            case 8:
                connectionStatus = "Measuring heart rate";
                buttonText = "Disconnect";
                break;

            // Any code not listed, including 0 and 4, is shown as disconnected.
            default:
                fragment.isConnected = false;
                connectionStatus = "The line is disconnected";
                buttonText = "connection";
                break;
        }
        fragment.statusTv.setText(connectionStatus);
        fragment.connectBtn.setText(buttonText);
    }

    /**
     * Builds the SDK user from the member's id, height and birthday and the gender field, or
     * returns null after storing the failure in ScaleBleApi.lastResult. Every failure ends with a
     * log line that carries the failure message.
     */
    public final ScaleUser buildUserInfo() {
        ScaleBleApi scaleBleApi = this.scaleBleApi;
        String userId = member.getId() + "";
        int height = member.getHeight();
        String gender = this.gender;
        Date birthDay = member.getBirthDay();
        Objects.requireNonNull(scaleBleApi);
        BodyShape shape = BodyShape.SHAPE_NONE;
        ExerciseGoal goal = ExerciseGoal.GOAL_NONE;
        ResultCode resultCode;
        String message;
        // A break out of this labelled block skips to the shared failure log after it, using the
        // resultCode chosen before the break.
        invalid:
        {
            if (ScaleBleApi.sdkReady) {
                if (userId != null) {
                    // Heights from 40 to 240 are accepted, both ends included; for example 39 or
                    // 241 fails with ERROR_USER_HEIGHT.
                    if (height < 40 || height > 240) {
                        resultCode = ResultCode.ERROR_USER_HEIGHT;
                        ScaleBleApi.lastResult = resultCode;
                        break invalid;
                    }
                    // The check is case-sensitive, so "Male" or null fails with ERROR_USER_GENDER.
                    if (gender == null || !gender.equals("male") && !gender.equals("female")) {
                        BleLog.logError("QNBleApi", "buildUser--设置gender异常;gender:" + gender);
                        resultCode = ResultCode.ERROR_USER_GENDER;
                        ScaleBleApi.lastResult = resultCode;
                        break invalid;
                    }
                    // Age is the difference of calendar years only; month and day are ignored.
                    int age = new Date().getYear() - birthDay.getYear();
                    if (age >= 0) {
                        // An age of 0 to 2 is raised to 3 by moving the birthday to three years
                        // before now; for example, an age of 1 becomes 3.
                        if (age < 3) {
                            BleLog.logError("QNBleApi", "buildUser--age<3;birthDay:" + e.t.a.a.k_2.h(birthDay));
                            Calendar birthDayCal = Calendar.getInstance();
                            birthDayCal.set(Calendar.YEAR, birthDayCal.get(Calendar.YEAR) - 3);
                            birthDay = birthDayCal.getTime();
                            age = 3;
                        }
                        // Above 80 the birthday moves to 80 years before now, while age keeps its
                        // computed value; age is not read again after this point.
                        if (age > 80) {
                            BleLog.logError("QNBleApi", "buildUser--age>80;birthDay:" + e.t.a.a.k_2.h(birthDay));
                            Calendar birthDayCal = Calendar.getInstance();
                            birthDayCal.set(Calendar.YEAR, birthDayCal.get(Calendar.YEAR) - 80);
                            birthDay = birthDayCal.getTime();
                        }
                        // shape and goal are always SHAPE_NONE and GOAL_NONE here, so the user is
                        // built only when this check accepts those two values.
                        if (e.t.a.a.k_2.m(shape, goal) != -1) {
                            ScaleUser scaleUser = new ScaleUser();
                            scaleUser.userId = userId;
                            scaleUser.height = height;
                            scaleUser.gender = gender;
                            scaleUser.birthDay = birthDay;
                            scaleUser.athleteType = 0;//默认false
                            scaleUser.shape = shape;
                            scaleUser.goal = goal;
                            scaleUser.clothesWeight = 0.0;
                            BleLog.logDebug("QNBleApi", "构建用户:" + scaleUser);
                            return scaleUser;
                        }
                        BleLog.logError("QNBleApi", "buildUser--userShape:0;userGoal:0");
                        resultCode = ResultCode.ERROR_USER_SHAPE_GOAL_TYPE;
                        ScaleBleApi.lastResult = resultCode;
                        break invalid;
                    }
                    // Reached only for a negative age, meaning a birth year later than the current
                    // year.
                    BleLog.logError("QNBleApi", "buildUser--设置birthDay异常;birthDay:" + e.t.a.a.k_2.h(birthDay));
                    ScaleBleApi.lastResult = ResultCode.ERROR_USER_BIRTHDAY;
                    message = "the birthday argument is wrong, please pass the date before today";
                } else {
                    BleLog.logError("QNBleApi", "buildUser--userId==null");
                    ScaleBleApi.lastResult = ResultCode.ERROR_USER_ID_EMPTY;
                    message = "the user id argument is null or empty";
                }
                Log.d("ConnectActivity", "Create user information back:" + message);
                return null;
            }
            // When the SDK is not ready, the last stored result is reported as the failure.
            resultCode = ScaleBleApi.lastResult;
            int code = resultCode.code;
        }
        message = resultCode.message;
        Log.d("ConnectActivity", "Create user information back:" + message);
        return null;
    }

    /**
     * Asks the SDK to disconnect from bleDevice; every outcome is reported to a callback that only
     * logs the message.
     */
    public final void disconnectScale() {
        ScaleBleApi scaleBleApi = this.scaleBleApi;
        BleDevice qNBleDevice = this.bleDevice;
        ResultListener disconnectCallback = new ResultListener() {
            @Override
            public void onResult(int i, String s) {
                Log.d("ConnectActivity", "Disconnect设备返回:" + s);
            }
        };
        Objects.requireNonNull(scaleBleApi);
        ResultCode illegalArgument = ResultCode.ERROR_ILLEGAL_ARGUMENT;
        // The checks run in order: SDK readiness, a null device, no connected device, a MAC
        // mismatch. Only when all four pass are the services stopped.
        if (!ScaleBleApi.sdkReady) {
            ResultCode lastResult = ScaleBleApi.lastResult;
            disconnectCallback.onResult(lastResult.code, lastResult.message);
        } else if (qNBleDevice == null) {
            ScaleBleApi.lastResult = illegalArgument;
            disconnectCallback.onResult(1201, "illegal argument,please check the api document");
            BleLog.logError("QNBleApi", "设置断开的设备为Null");
        } else {
            String qnDeviceMac = qNBleDevice.macAddress;
            BleDevice mConnectDevice = scaleBleApi.device;
            // When no device is connected, the call still reports success with code 0.
            if (mConnectDevice == null) {
                BleLog.logError("QNBleApi", "还没有设置连接设备就调用断开连接");
                ScaleBleApi.lastResult = ResultCode.OK;
                disconnectCallback.onResult(0, "success");
            } else if (!qnDeviceMac.equals(mConnectDevice.macAddress)) {
                ScaleBleApi.lastResult = illegalArgument;
                disconnectCallback.onResult(1201, "illegal argument,please check the api document");
                BleLog.logError("QNBleApi", "设置断开的设备不是当前连接的设备");
            } else {
                Context context = scaleBleApi.appContext;
                int i = ScaleBleService.m;
                // A failure to stop the BLE service is caught and logged, so the broadcast service
                // is still stopped.
                try {
                    context.stopService(new Intent(context, ScaleBleService.class));
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                context = scaleBleApi.appContext;
                i = ScaleBroadcastService.DEFAULT_VALUE;
                context.stopService(new Intent(context, ScaleBroadcastService.class));
                // The final callback runs through the SDK handler 200 ms after both services have
                // been asked to stop.
                scaleBleApi.handler1.postDelayed(new e.w.a.a.e.b(scaleBleApi, disconnectCallback), 200L);
            }
        }
    }

    /**
     * Sets gender and wifiConfig from the member and the intent, installs the SDK listeners, then
     * disconnects when isConnected is true or otherwise connects, with or without the Wi-Fi path.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Intent intent = activity.getIntent();
        if (intent != null) {
            // A gender code of 0 gives "female"; any other value gives "male".
            gender = member.getGender() == 0 ? "female" : "male";
            wifiConfig = intent.getParcelableExtra("WIFI_CONFIG");
            // Without a Wi-Fi config, the store-data button is hidden and a plain connection is
            // used below.
            if (wifiConfig == null) {
                storeDataBtn.setVisibility(View.GONE);
            }
        }
        // The listeners are installed before any connect or disconnect call, so status and data
        // events from these calls reach this fragment.
        scaleBleApi.setConnectionListener(new BluetoothStatusListener(this));
        scaleBleApi.setDataListener(new ConnectCallbackHolder(this));
        //如果设备没有断开则执行断开操作
        if (isConnected) {
            disconnectScale();
        } else {
            BleDevice bleDevice = this.bleDevice;
            if (wifiConfig != null) {
                ScaleBleApi scaleBleApi = this.scaleBleApi;
                DeviceRegisterCallback registerCallback = new DeviceRegisterCallback(this);
                Objects.requireNonNull(scaleBleApi);
                // Only devices whose maxWeight is 130 are accepted on the Wi-Fi path; others get
                // code 1211.
                if (bleDevice.maxWeight != 130) {
                    registerCallback.onResult(1211, "the device type is wrong");
                } else if (scaleBleApi.extraPackages.size() > 0 && scaleBleApi.extraPackages.contains(bleDevice.macAddress)) {
                    ScaleBleApi.lastResult = ResultCode.OK;
                    registerCallback.onResult(0, "success");
                } else {
                    try {
                        // The request is sent with the app id, the device MAC and its pin code; if
                        // starting it throws, code 1213 is reported.
                        new RegisterDeviceTask(scaleBleApi, registerCallback, scaleBleApi.extraPackages)
                                .execute(new String[]{scaleBleApi.appId, bleDevice.macAddress, bleDevice.pinCode});
                    } catch (Exception e1) {
                        e1.printStackTrace();
                        BleLog.e("QNBleApi", "注册请求异常：" + e1.toString());
                        ScaleBleApi.lastResult = ResultCode.ERROR_REGISTER_DEVICE;
                        registerCallback.onResult(1213, "register device is fail");
                    }
                }
                // The user is built and the connection attempted in the same call, right after the
                // registration request is issued.
                ScaleUser userInfo = buildUserInfo();
                BleAuthConfig bleAuthConfig = this.wifiConfig;
                WifiConnectCallback connectCallback = new WifiConnectCallback(this);
                int code = 1211;
                String message = "the device type is wrong";
                if (bleDevice.maxWeight == 130) {
                    // sessionKey may be empty or 8 to 64 characters; token must be non-empty and
                    // shorter than 32. For example, a 16-character token with an empty sessionKey
                    // passes, and a 5-character sessionKey fails with 1212.
                    if ((TextUtils.isEmpty(bleAuthConfig.sessionKey) || bleAuthConfig.sessionKey.length() >= 8 && bleAuthConfig.sessionKey.length() <= 64)
                            && !TextUtils.isEmpty(bleAuthConfig.token) && bleAuthConfig.token.length() < 32) {
                        // The Wi-Fi config is stored on the SDK connection state before
                        // connecting, so the connection uses it.
                        scaleBleApi.connectionState.config = bleAuthConfig;
                        scaleBleApi.connectDevice(bleDevice, userInfo, connectCallback);
                        return;
                    }
                    code = 1212;
                    message = "the WiFi params is wrong";
                }
                // Reached with 1211 for a wrong device type or 1212 for bad Wi-Fi parameters; no
                // connection is attempted.
                connectCallback.onResult(code, message);
            } else {
                // buildUserInfo may return null, and that null is passed to connectDevice as it
                // is.
                scaleBleApi.connectDevice(bleDevice, buildUserInfo(), new DeviceConnectedCallback(this));
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The disconnect is requested before the listeners are cleared.
        disconnectScale();
        scaleBleApi.setConnectionListener(null);
        scaleBleApi.setDataListener(null);
    }

    /**
     * Rebuilds the readings grid from one measurement result, comparing it with the readings
     * stored for the member, then syncs the new values to the server.
     */
    public static void saveWeightRecord(ConnectScaleFragment fragment, MeasureResult measureResult) {
        fragment.scanResults.clear();
        fragment.scanResults.addAll(measureResult.items);//测量结果的集合
        fragment.weightInfos = new ArrayList<>();//体重相关信息初始化
        for (int i = 0; i < fragment.scanResults.size(); i++) {
            // Names are trimmed, stripped of spaces and upper-cased, for example " body fat "
            // becomes "BODYFAT"; values become strings by concatenation.
            fragment.weightInfos.add(new MemberWeightInfo(fragment.scanResults.get(i).name.trim().replaceAll(" ", "").toUpperCase(), fragment.scanResults.get(i).value + ""));
        }
        fragment.progressBar.setVisibility(View.GONE);
        fragment.weightJson = new JSONArray();
        fragment.weightmap = new HashMap<>();
        //creating json array
        for (int i = 0; i < fragment.weightInfos.size(); i++) {
            try {
                JSONObject jsonObject1 = new JSONObject();
                jsonObject1.put("name", fragment.weightInfos.get(i).getName());
                jsonObject1.put("value", fragment.weightInfos.get(i).getValue());
                fragment.weightJson.put(jsonObject1);
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }
        // Stored history is a JSON array of name/value objects kept under the member id as the
        // preference key.
        String weight_history = UserSession.getPreference(fragment.activity, String.valueOf(fragment.member.getId()));
        if (!weight_history.isEmpty()) {
            try {
                JSONArray jsonArray = new JSONArray(weight_history);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    fragment.weightmap.put(jsonObject.getString("name"), jsonObject.getString("value"));
                }
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }

        // A new adapter is created for every measurement, replacing the previous one.
        fragment.weightHistoryAdapter = new WeighingReadingsAdapter(fragment.weightInfos, fragment.member, fragment.activity, fragment.weightmap);
        fragment.rvWeightInfo.setAdapter(fragment.weightHistoryAdapter);

        // This reads result indexes 0, 2 and 1 in that order, so it needs at least three results
        // in the SDK's order. With fewer, the sync is skipped.
        if (fragment.scanResults.size() >= 3) {
            // The timestamp is sent as a string of epoch milliseconds; the request runs on an I/O
            // thread and its result is delivered on the main thread.
            fragment.weightService.syncWeight(fragment.member.getId(),
                    (float) fragment.scanResults.get(0).value,
                    (float) fragment.scanResults.get(2).value,
                    (float) fragment.scanResults.get(1).value,
                    fragment.weightJson.toString(), System.currentTimeMillis() + "")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new WeightUpdateObserver(fragment));
        }

    }
}
