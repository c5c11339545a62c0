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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.cymeno.treadmill.trainer.model.weighthistory.MemberWeightInfo;
import com.fitway.skale.trainer.R;
import com.dravanex.scale.measure.ble.ScaleBleService;
import com.dravanex.scale.measure.broadcast.ScaleBroadcastService;

import app.adapter.WeightHistoryAdapter2;
import app.network.api.ApiClient;
import app.network.api.TrainerApi;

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

    public List<e.w.a.a.e.g_2> scanResults = new ArrayList<>();
    public List<e.w.a.a.e.f_2> connectedDevices = new ArrayList<>();
    public List<MemberWeightInfo> weightInfos;
    public JSONArray weightJson;
    public e.w.a.a.e.d_2 bleDevice;
    public e.w.a.a.e.c_2 scaleBleApi;
    public TrainerApi weightService;
    public e.w.a.a.e.j_2 wifiConfig;
    public d.m.a.e_2 activity;
    public boolean isConnected;
    public TextView statusTv, weightTv, hmacTest;
    public Button storeDataBtn, connectBtn;
    public WeightHistoryAdapter2 weightHistoryAdapter;
    public Member member;
    public RecyclerView rvWeightInfo;
    public ProgressBar progressBar;
    public HashMap<String, String> weightmap;
    public String gender;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Views are looked up in onViewCreated; until that runs, the static status and save
        // helpers would find null fields.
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
        // Measurement values are shown three per row.
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 3, RecyclerView.VERTICAL, false);
        rvWeightInfo.setLayoutManager(layoutManager);
        connectBtn.setOnClickListener(this);
    }

    @Override
    public void X(Bundle savedInstanceState) {
        super.X(savedInstanceState);
        // The member and device come from the fragment arguments. The scale API and network
        // service are created only when both are present; otherwise they stay null.
        member = (Member) h_3.getSerializable("member");
        bleDevice = h_3.getParcelable("qNBleDevice");
        if (member != null && bleDevice != null) {

            scaleBleApi = e.w.a.a.e.c_2.d(activity);
            weightService = ApiClient.createRetrofit().b(TrainerApi.class);
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            activity = (d.m.a.e_2) context;
        }
    }

    @Override
    public void onClick(View v) {
    }


    /**
     * Maps a scale status code to the status label and button text. Only codes 1, 2, 3 and unknown
     * codes change isConnected; the WiFi and measuring codes leave it as it was.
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
                // Measurement completion clears the extra result text.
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
     * Checks the member's data before building a scale user. Any invalid field stores an error
     * code on the SDK class and returns null.
     */
    public final e.w.a.a.e.i_2 buildUserInfo() {
        e.w.a.a.e.c_2 scaleBleApi = this.scaleBleApi;
        String userId = member.getId() + "";
        int height = member.getHeight();
        String gender = this.gender;
        Date birthDay = member.getBirthDay();
        Objects.requireNonNull(scaleBleApi);
        e.w.a.a.c.d_2 shape = e.w.a.a.c.d_2.SHAPE_NONE;
        e.w.a.a.c.c_2 goal = e.w.a.a.c.c_2.GOAL_NONE;
        e.w.a.a.c.a resultCode;
        String message;
        invalid:
        {
            if (e.w.a.a.e.c_2.o) {
                if (userId != null) {
                    // Height is accepted only in the range 40 to 240.
                    if (height < 40 || height > 240) {
                        resultCode = e.w.a.a.c.a.ERROR_USER_HEIGHT;
                        e.w.a.a.e.c_2.n = resultCode;
                        break invalid;
                    }
                    // Gender must be exactly "male" or "female"; it is set from the member in Q.
                    if (gender == null || !gender.equals("male") && !gender.equals("female")) {
                        e.s.a.c.b.b("QNBleApi", "buildUser--设置gender异常;gender:" + gender);
                        resultCode = e.w.a.a.c.a.ERROR_USER_GENDER;
                        e.w.a.a.e.c_2.n = resultCode;
                        break invalid;
                    }
                    // Age is the difference in calendar years only. For example, born in December
                    // of the previous year still gives 1.
                    int age = new Date().getYear() - birthDay.getYear();
                    if (age >= 0) {
                        // Ages below 3 are clamped: the birthday is moved to 3 years before today.
                        if (age < 3) {
                            e.s.a.c.b.b("QNBleApi", "buildUser--age<3;birthDay:" + e.t.a.a.k_2.h(birthDay));
                            Calendar birthDayCal = Calendar.getInstance();
                            birthDayCal.set(Calendar.YEAR, birthDayCal.get(Calendar.YEAR) - 3);
                            birthDay = birthDayCal.getTime();
                            age = 3;
                        }
                        // Ages above 80 are clamped the same way, to 80 years back.
                        if (age > 80) {
                            e.s.a.c.b.b("QNBleApi", "buildUser--age>80;birthDay:" + e.t.a.a.k_2.h(birthDay));
                            Calendar birthDayCal = Calendar.getInstance();
                            birthDayCal.set(Calendar.YEAR, birthDayCal.get(Calendar.YEAR) - 80);
                            birthDay = birthDayCal.getTime();
                        }
                        if (e.t.a.a.k_2.m(shape, goal) != -1) {
                            e.w.a.a.e.i_2 scaleUser = new e.w.a.a.e.i_2();
                            scaleUser.c = userId;
                            scaleUser.d = height;
                            scaleUser.e_4 = gender;
                            scaleUser.f = birthDay;
                            scaleUser.g = 0;//默认false
                            scaleUser.h = shape;
                            scaleUser.i = goal;
                            scaleUser.j = 0.0;
                            e.s.a.c.b.d("QNBleApi", "构建用户:" + scaleUser);
                            return scaleUser;
                        }
                        e.s.a.c.b.b("QNBleApi", "buildUser--userShape:0;userGoal:0");
                        resultCode = e.w.a.a.c.a.ERROR_USER_SHAPE_GOAL_TYPE;
                        e.w.a.a.e.c_2.n = resultCode;
                        break invalid;
                    }
                    e.s.a.c.b.b("QNBleApi", "buildUser--设置birthDay异常;birthDay:" + e.t.a.a.k_2.h(birthDay));
                    e.w.a.a.e.c_2.n = e.w.a.a.c.a.ERROR_USER_BIRTHDAY;
                    message = "the birthday argument is wrong, please pass the date before today";
                } else {
                    e.s.a.c.b.b("QNBleApi", "buildUser--userId==null");
                    e.w.a.a.e.c_2.n = e.w.a.a.c.a.ERROR_USER_ID_EMPTY;
                    message = "the user id argument is null or empty";
                }
                Log.d("ConnectActivity", "Create user information back:" + message);
                return null;
            }
            // This path is taken when the SDK flag o is false; the last stored result supplies the
            // message.
            resultCode = e.w.a.a.e.c_2.n;
            int code = resultCode.d;
        }
        message = resultCode.c;
        Log.d("ConnectActivity", "Create user information back:" + message);
        return null;
    }

    /**
     * Disconnects only when the given device is the one the SDK is currently connected to. Every
     * outcome is reported through the callback, which only logs.
     */
    public final void disconnectScale() {
        e.w.a.a.e.c_2 scaleBleApi = this.scaleBleApi;
        e.w.a.a.e.d_2 qNBleDevice = this.bleDevice;
        e.w.a.a.d.d_2 disconnectCallback = new e.w.a.a.d.d_2() {
            @Override
            public void a(int i, String s) {
                Log.d("ConnectActivity", "Disconnect设备返回:" + s);
            }
        };
        Objects.requireNonNull(scaleBleApi);
        e.w.a.a.c.a illegalArgument = e.w.a.a.c.a.ERROR_ILLEGAL_ARGUMENT;
        if (!e.w.a.a.e.c_2.o) {
            e.w.a.a.c.a lastResult = e.w.a.a.e.c_2.n;
            disconnectCallback.a(lastResult.d, lastResult.c);
        } else if (qNBleDevice == null) {
            e.w.a.a.e.c_2.n = illegalArgument;
            // Code 1201 means an illegal argument.
            disconnectCallback.a(1201, "illegal argument,please check the api document");
            e.s.a.c.b.b("QNBleApi", "设置断开的设备为Null");
        } else {
            String qnDeviceMac = qNBleDevice.c;
            e.w.a.a.e.d_2 mConnectDevice = scaleBleApi.g;
            if (mConnectDevice == null) {
                e.s.a.c.b.b("QNBleApi", "还没有设置连接设备就调用断开连接");
                // With no device connected, disconnecting is treated as a success.
                e.w.a.a.e.c_2.n = e.w.a.a.c.a.OK;
                disconnectCallback.a(0, "success");
            } else if (!qnDeviceMac.equals(mConnectDevice.c)) {
                e.w.a.a.e.c_2.n = illegalArgument;
                disconnectCallback.a(1201, "illegal argument,please check the api document");
                e.s.a.c.b.b("QNBleApi", "设置断开的设备不是当前连接的设备");
            } else {
                Context context = scaleBleApi.b_3;
                int i = ScaleBleService.m;
                try {
                    // A failure to stop the BLE service is caught so that the broadcast service is
                    // still stopped.
                    context.stopService(new Intent(context, ScaleBleService.class));
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                context = scaleBleApi.b_3;
                i = ScaleBroadcastService.l;
                context.stopService(new Intent(context, ScaleBroadcastService.class));
                // The final callback runs 200 ms after the services are stopped.
                scaleBleApi.d_5.postDelayed(new e.w.a.a.e.b(scaleBleApi, disconnectCallback), 200L);
            }
        }
    }

    @Override
    public void Q(Bundle savedInstanceState) {
        E = true;
        Intent intent = activity.getIntent();
        if (intent != null) {
            // Gender 0 maps to female and any other value to male; buildUserInfo needs these exact
            // strings.
            gender = member.getGender() == 0 ? "female" : "male";
            wifiConfig = intent.getParcelableExtra("WIFI_CONFIG");
            // Without a WiFi config, the store button is hidden and a plain BLE connect is used
            // below.
            if (wifiConfig == null) {
                storeDataBtn.setVisibility(View.GONE);
            }
        }
        // Listeners are set before connecting so no status events are missed; c0 clears them
        // again.
        scaleBleApi.f(new BluetoothStatusListener(this));
        scaleBleApi.g(new ConnectCallbackHolder(this));
        //如果设备没有断开则执行断开操作
        if (isConnected) {
            disconnectScale();
        } else {
            e.w.a.a.e.d_2 bleDevice = this.bleDevice;
            if (wifiConfig != null) {
                e.w.a.a.e.c_2 scaleBleApi = this.scaleBleApi;
                DeviceRegisterCallback registerCallback = new DeviceRegisterCallback(this);
                Objects.requireNonNull(scaleBleApi);
                // Only device type 130 supports WiFi registration. Other types are rejected with
                // 1211 before the connect attempt below.
                if (bleDevice.j != 130) {
                    registerCallback.a(1211, "the device type is wrong");
                } else if (scaleBleApi.i.size() > 0 && scaleBleApi.i.contains(bleDevice.c)) {
                    e.w.a.a.e.c_2.n = e.w.a.a.c.a.OK;
                    registerCallback.a(0, "success");
                } else {
                    try {
                        new e.w.a.a.e.k_2(scaleBleApi, registerCallback, scaleBleApi.i)
                                .execute(new String[]{scaleBleApi.f, bleDevice.c, bleDevice.h});
                    } catch (Exception e1) {
                        e1.printStackTrace();
                        e.s.a.c.b.e("QNBleApi", "注册请求异常：" + e1.toString());
                        e.w.a.a.e.c_2.n = e.w.a.a.c.a.ERROR_REGISTER_DEVICE;
                        registerCallback.a(1213, "register device is fail");
                    }
                }
                // The connect attempt still runs after registration has been started or has
                // failed; registration does not block it.
                e.w.a.a.e.i_2 userInfo = buildUserInfo();
                e.w.a.a.e.j_2 bleAuthConfig = this.wifiConfig;
                WifiConnectCallback connectCallback = new WifiConnectCallback(this);
                int code = 1211;
                String message = "the device type is wrong";
                if (bleDevice.j == 130) {
                    // The password may be empty or 8 to 64 characters long, and the SSID must be
                    // non-empty and under 32 characters. Otherwise the code is 1212.
                    if ((TextUtils.isEmpty(bleAuthConfig.d) || bleAuthConfig.d.length() >= 8 && bleAuthConfig.d.length() <= 64)
                            && !TextUtils.isEmpty(bleAuthConfig.c) && bleAuthConfig.c.length() < 32) {
                        scaleBleApi.l.e_4 = bleAuthConfig;
                        scaleBleApi.b(bleDevice, userInfo, connectCallback);
                        return;
                    }
                    code = 1212;
                    message = "the WiFi params is wrong";
                }
                connectCallback.a(code, message);
            } else {
                // buildUserInfo may return null here when the member's data is invalid.
                scaleBleApi.b(bleDevice, buildUserInfo(), new DeviceConnectedCallback(this));
            }
        }
    }

    @Override
    public void c0() {
        // Disconnecting and detaching the listeners stops callbacks from reaching views that are
        // being destroyed.
        E = true;
        disconnectScale();
        scaleBleApi.f(null);
        scaleBleApi.g(null);
    }

    public static void saveWeightRecord(ConnectScaleFragment fragment, e.w.a.a.e.f_2 measureResult) {
        // The previous results are replaced, not appended.
        fragment.scanResults.clear();
        fragment.scanResults.addAll(measureResult.f);//测量结果的集合
        fragment.weightInfos = new ArrayList<>();//体重相关信息初始化
        for (int i = 0; i < fragment.scanResults.size(); i++) {
            // Names are stored upper-case with spaces removed. For example, " body fat " becomes
            // "BODYFAT".
            fragment.weightInfos.add(new MemberWeightInfo(fragment.scanResults.get(i).f.trim().replaceAll(" ", "").toUpperCase(), fragment.scanResults.get(i).d + ""));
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
        // The locally stored history for this member is a JSON array of name/value pairs. Entries
        // that fail to parse are skipped with the rest of the array.
        String weight_history = e.d.a.b.d(fragment.activity, String.valueOf(fragment.member.getId()));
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

        fragment.weightHistoryAdapter = new WeightHistoryAdapter2(fragment.weightInfos, fragment.member, fragment.activity, fragment.weightmap);
        fragment.rvWeightInfo.setAdapter(fragment.weightHistoryAdapter);

        // This reads result indexes 0, 2 and 1 in that order, so it needs at least three results
        // in the SDK's order. Fewer throws an index exception.
        fragment.weightService.syncWeight(fragment.member.getId(),
                (float) fragment.scanResults.get(0).d,
                (float) fragment.scanResults.get(2).d,
                (float) fragment.scanResults.get(1).d,
                fragment.weightJson.toString(), System.currentTimeMillis() + "")
                .g(h.c.u.a.b)
                .d(h.c.n.a.a.a())
                .a(new WeightUpdateObserver(fragment));

    }
}
