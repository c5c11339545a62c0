/*
 * Shows nearby Bluetooth scales found by a scan, and opens the connection screen for the one a
 * user picks or for one saved earlier. Lifecycle callbacks drive it: onAttach keeps the host
 * activity, and onCreate reads the member and config arguments and asks for location permission.
 * onViewCreated pushes the config into the shared scale and BLE settings and installs the
 * discovery listener, and onStart checks location settings and starts the scan. Each found device
 * joins the devices list behind deviceAdapter and is matched against saved scales off the main
 * thread, and picking a device or a match replaces this fragment with ConnectScaleFragment.
 */
package app.trainer.ui;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.room.RoomSQLiteQuery;

import com.cymeno.treadmill.trainer.model.WeightScaleBluethoothInfo;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.fitway.skale.trainer.R;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.dravanex.qnble.scanner.BleScanService;

import app.trainer.db.BluetoothScanSubscriber;
import app.trainer.db.InsertCompletionObserver;
import app.trainer.db.ScanCallback;
import app.trainer.db.TrainerDaoImpl;
import app.trainer.db.TrainerDatabaseManager;
import app.trainer.db.WeightScaleInsertTask;
import app.trainer.db.WeightScaleListQuery;

import app.core.DeviceDialog;
import app.core.UserConfig;
import app.ble.util.ByteArrayUtils;
import app.callback.ResultListener;
import app.callback.ScanListener;
import app.enums.ResultCode;
import app.holder.ConfigHolder;
import app.task.BleDevice;
import app.task.ScaleBleApi;
import app.task.ScaleSettings;
import app.task.ScanStartTask;
import ble.scan.BleConfigHolder;
import ble.scan.ConnectionConfig;
import ble.scan.ConnectionConfigCreator;
import ble.util.BleLog;
import device.receiver.ScanReceiver;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

public class ScanFragment extends Fragment implements AdapterView.OnItemClickListener, View.OnClickListener, ScanCallback, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, ResultCallback<LocationSettingsResult> {


    public Button scanButton;
    public Button stopButton;
    public ListView deviceListView;
    public DeviceDialog dialog;
    public TrainerDatabaseManager repository;
    public FragmentActivity activity;
    public UserConfig config;
    public TextView appIdText;
    public Member member;
    /**
     * Checked by the scan button, so a press while true only shows a toast; stopScan clears it
     * only when the last SDK result code is 0.
     */
    public boolean scanning;
    public WeightScaleBluethoothInfo selectedDevice;
    /**
     * Devices in the order they were found; filled by onDeviceFound, cleared by onStart and the
     * scan button, and read by position in the adapter and onItemClick.
     */
    public ArrayList<BleDevice> devices = new ArrayList<>();
    public ScaleBleApi bleApi;
    public GoogleApiClient apiClient;
    public LocationRequest locationRequest;
    public ConnectScaleFragment connectScaleFragment;
    public BaseAdapter deviceAdapter = new BaseAdapter() {

        @Override
        public int getCount() {
            return devices.size();
        }

        @Override
        public Object getItem(int position) {
            return devices.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Ids come from the device hash codes, so they are not tied to position.
            return devices.get(position).hashCode();
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Reuses the recycled row when there is one and inflates item_device only for new
            // rows.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_device, null);
            }
            TextView nameTv = (TextView) convertView.findViewById(R.id.nameTv);
            TextView modelTv = (TextView) convertView.findViewById(R.id.modelTv);
            TextView macTv = (TextView) convertView.findViewById(R.id.macTv);
            TextView rssiTv = (TextView) convertView.findViewById(R.id.rssiTv);

            ImageView deviceType = (ImageView) convertView.findViewById(R.id.deviceType);


            BleDevice device = devices.get(position);
            nameTv.setText(device.deviceName);
            // The model line shows the pin code, and the fourth line shows the device type number.
            modelTv.setText(device.pinCode);
            macTv.setText(device.macAddress);
            rssiTv.setText(device.deviceType + "");

            // Devices whose maxWeight is 130 get the wifi icon; onItemClick uses the same test to
            // open the Wi-Fi dialog instead of the detail screen.
            deviceType.setImageResource(device.maxWeight == 130 ? R.drawable.wifi_icon : R.drawable.system_item_arrow);
            return convertView;
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The config read here is used later in onViewCreated to fill the scale and connection
        // settings.
        this.member = (Member) this.getArguments().getSerializable("member");
        this.config = (UserConfig) this.getArguments().getSerializable("bConfig");


        // Without a member the method returns before the repository, the BLE API and the
        // permission request are set up.
        if (this.member == null) {
            return;
        }

        // this.activity is already set here because onAttach runs before onCreate.
        this.repository = TrainerDatabaseManager.getInstance(this.activity);
        bleApi = ScaleBleApi.getInstance(this.activity);

        int PERMISSION_ALL = 201;
        // Permissions are requested when either location permission is missing.
        if (ContextCompat.checkSelfPermission(this.activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this.activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this.activity, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, PERMISSION_ALL);
        }
    }


    @Override
    public void onResult(LocationSettingsResult result) {
        Status status = result.getStatus();
        // Only status code 6 starts a resolution; its request code 100 is the one onActivityResult
        // checks, and a failed send is ignored.
        if (status.getStatusCode() == 6) {
            try {
                status.startResolutionForResult(this.activity, 100);
            } catch (IntentSender.SendIntentException ignored) {
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the scan whenever the fragment pauses; onStart starts it again.
        this.stopScan();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (apiClient != null) {
            // Pairs with onStart, which builds and connects a new client on each start.
            apiClient.disconnect();
        }
    }

    @Override
    public void onConnectionSuspended(int i) {
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
    }

    @Override
    public void onConnected(Bundle bundle) {
        ArrayList<LocationRequest> requests = new ArrayList<>();
        // The request is added only when onStart has set it; otherwise the settings check runs
        // with an empty list.
        if (locationRequest != null) {
            requests.add(this.locationRequest);
        }

        // Checks the location settings for the collected requests.
        LocationSettingsRequest settingsRequest = new LocationSettingsRequest.Builder().addAllLocationRequests(requests).setAlwaysShow(true).build();
        // The result comes back to this fragment's onResult, which may ask the user to change the
        // settings.
        LocationServices.SettingsApi.checkLocationSettings(apiClient, settingsRequest).setResultCallback(this);

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Positions outside the current list are ignored.
        if (position >= 0 && position < devices.size()) {
            // The scan stops before either branch, so no new devices arrive while the dialog or
            // detail screen opens.
            stopScan();

            BleDevice device = devices.get(position);
            if (device.maxWeight == 130) {
                // Needs the host activity to be a ScanActivity; the dialog was created in
                // onViewCreated.
                dialog.listener = new ScanActivity.WifiDialogListener((ScanActivity) this.activity) {

                };
                dialog.show();
            } else {
                Log.d("ScanActivity", "Name :" + device.deviceName + "" + "Model :" + device.pinCode +" " + device.macAddress);

                // Copies name, pin code (stored as model) and MAC address into a record saved as a
                // known scale.
                selectedDevice = new WeightScaleBluethoothInfo();
                selectedDevice.setName(device.deviceName);
                selectedDevice.setModel(device.pinCode);
                selectedDevice.setMac(device.macAddress);

                // Saves the selected scale on the io scheduler and observes on the main thread.
                TrainerDatabaseManager repository = this.repository;
                WeightScaleBluethoothInfo deviceInfo = this.selectedDevice;
                WeightScaleInsertTask insertTask = new WeightScaleInsertTask(repository, deviceInfo);
                Completable completable = Completable.fromAction(insertTask);
                Scheduler ioScheduler = Schedulers.io();
                Objects.requireNonNull(ioScheduler, "scheduler is null");
                Scheduler mainScheduler = AndroidSchedulers.mainThread();
                InsertCompletionObserver observer = new InsertCompletionObserver(repository);
                // The insert runs on the io scheduler and InsertCompletionObserver gets its result
                // on the main thread; showDeviceDetail below does not wait for it.
                completable.subscribeOn(ioScheduler).observeOn(mainScheduler).subscribeWith(observer);

                showDeviceDetail(device);
            }
        }

    }





    /**
     * Passes the member and the device to a new ConnectScaleFragment and swaps it into
     * fragmentContainer in place of this screen, keeping the instance in connectScaleFragment.
     */
    public final void showDeviceDetail(BleDevice info) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("member", this.member);
        bundle.putParcelable("qNBleDevice", info);
        this.connectScaleFragment = new ConnectScaleFragment();
        this.connectScaleFragment.setArguments(bundle);
        FragmentManager fragmentManager = this.activity.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.fragmentContainer,this.connectScaleFragment);
        transaction.commit();
    }

    /**
     * Called by BluetoothScanSubscriber when a found scale matches one saved earlier: the scan
     * stops and the scale opens at once, as if it had been picked from the list.
     */
    public void onKnownDeviceFound(BleDevice device) {
        stopScan();
        showDeviceDetail(device);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Empties the list from any earlier scan, so old rows do not linger when the fragment
        // starts again.
        this.devices.clear();
        this.deviceAdapter.notifyDataSetChanged();
        // Builds the location services API client.
        Context mContext = this.activity;
        GoogleApiClient builtClient = new GoogleApiClient.Builder(mContext)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .build();

        apiClient = builtClient;
        // Connecting is asynchronous; onConnected runs the location settings check later.
        builtClient.connect();


        this.locationRequest = new LocationRequest();
        this.locationRequest.setPriority(100);

        // onViewCreated runs before onStart, so the discovery listener and receiver are in place
        // and startScan takes its scanning branch when the SDK is ready.
        startScan();

        // Bluetooth is switched on only when it is off, and only after startScan has been called.
        if (!BluetoothAdapter.getDefaultAdapter().isEnabled()) {
            BluetoothAdapter.getDefaultAdapter().enable();
        }


    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        this.appIdText = view.findViewById(R.id.scan_appid);
        this.deviceListView = ((ListView) view.findViewById(R.id.listView));
        this.scanButton = (Button) view.findViewById(R.id.scanBtn);
        this.stopButton = (Button) view.findViewById(R.id.stopBtn);


        this.scanButton.setOnClickListener(this);
        this.stopButton.setOnClickListener(this);
        this.deviceListView.setAdapter(deviceAdapter);
        this.deviceListView.setOnItemClickListener(this);
        ConfigHolder configHolder = ConfigHolder.InstanceHolder.INSTANCE;

        // Relies on the member read in onCreate.
        appIdText.setText("UserId : "+member.getId());

        ScaleSettings settings = configHolder.config;
        if (settings == null) {
            settings = new ScaleSettings();
        }
        // Writes the user config into the ScaleSettings held by ConfigHolder, creating one when
        // none exists, so everything reading that holder sees these values; scanEnabled is set
        // false each time.
        settings.unit = config.level;
        settings.interval = config.step;
        settings.connectTimeout = config.intervalMs;
        settings.scanTimeout = config.timeoutMs;
        settings.reconnect = config.active;
        settings.scanEnabled = false;

        configHolder.config = settings;


        long delay = config.intervalMs;
        long interval = config.timeoutMs;
        // Positive timeouts below 3000 ms are raised to 3000, so 1500 becomes 3000 while 5000
        // stays; zero or negative values pass unchanged.
        if (interval > 0 && interval < 3000) {
            interval = 3000;
        }

        // The connection options take no connect or discover time and no auto reconnect, a bond
        // time from intervalMs and the clamped timeout, and are stored in the global
        // BleConfigHolder.
        ConnectionConfig options = new ConnectionConfig((ConnectionConfigCreator) null);
        options.connectTime = 0L;
        options.autoReconnect = false;
        options.discoverTime = 0L;
        options.bondTime = delay;
        options.timeout = interval;

        BleConfigHolder.SingletonHolder.INSTANCE.config = options;

        Log.d("ScanActivity", "initData:success");

        // The same dialog is shared with the host ScanActivity and reused by onItemClick.
        dialog = new DeviceDialog(activity);
        ((ScanActivity) activity).wifiDialog = dialog;


        ScaleBleApi api = this.bleApi;
        ScanListener scanListener = new ScanListener() {

            @Override
            public void onStartScan() {
            }

            @Override
            public void onStopScan() {
            }

            @Override
            public void onScanFail(int failType) {
            }

            public void onDeviceFound(BleDevice device) {
                // Every reported device is appended without a duplicate check, so a device
                // reported twice shows twice.
                devices.add(device);
                deviceAdapter.notifyDataSetChanged();

                // Loads the saved scales and hands them to the subscriber with the new device.
                ScanFragment fragment = ScanFragment.this;
                // Each found device triggers a fresh read of all saved scales on the io scheduler;
                // BluetoothScanSubscriber gets that list and this device on the main thread.
                TrainerDatabaseManager repository = fragment.repository;
                TrainerDaoImpl dao = (TrainerDaoImpl) TrainerDatabaseManager.database.getMemberDao();
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from WeightScaleBluethoothInfo", 0);
                WeightScaleListQuery listQuery = new WeightScaleListQuery(dao, query);
                Flowable.fromCallable(listQuery).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new BluetoothScanSubscriber(repository, fragment, device));
            }
        };
        // Replaces the discovery listener and re-registers its broadcast receiver.
        if (api.helper != null) {
            try {
                LocalBroadcastManager.getInstance(api.appContext).unregisterReceiver(api.helper);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        api.scanListener = scanListener;
        // The new receiver wraps scanListener and is registered for the four scan actions below.
        api.helper = new ScanReceiver(scanListener, api.handler1, api.appContext);
        IntentFilter filter = new IntentFilter();
        filter.addAction("action_device_appear");
        filter.addAction("action_start_scan");
        filter.addAction("action_stop_scan");
        filter.addAction("action_scan_fail");
        LocalBroadcastManager.getInstance(api.appContext).registerReceiver(api.helper, filter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles the answer to the location settings resolution started in onResult; any result
        // code other than -1 finishes the host activity.
        if (requestCode == 100) {
            if (resultCode == -1) {
                Toast.makeText(this.activity,"GPS enabled",1).show();
            } else {
                Toast.makeText(this.activity,"GPS is not enabled",1).show();
                this.activity.finish();
            }
        }

    }

    public final void startScan() {
        ScaleBleApi api = this.bleApi;
        ResultListener resultListener = new ResultListener() {
            @Override
            public void onResult(int code, String msg) {
                Log.d("ScanActivity", "code:" + code + ";msg:" + msg);
            }
        };
        // Three outcomes: an SDK that is not ready reports the last stored result, a set listener
        // and receiver go on to the environment check, and otherwise error 1202 is stored and
        // reported.
        if (!ScaleBleApi.sdkReady) {
            ResultCode lastResult = ScaleBleApi.lastResult;
            resultListener.onResult(lastResult.code, lastResult.message);
        } else if (api.scanListener != null && api.helper != null) {
            if (api.checkBluetoothEnvironment(resultListener)) {
                boolean serviceRunning = ByteArrayUtils.isServiceRunning(api.appContext, BleScanService.class.getName());
                // When the scan service is not running and BleScanService.c returns false, error
                // 1208 is stored and reported instead of scanning.
                if (!serviceRunning && !BleScanService.c(api.appContext)) {
                    ScaleBleApi.lastResult = ResultCode.ERROR_START_SERVICE_BACKGROUND;
                    resultListener.onResult(1208, "Not allowed to start service in background");
                } else {
                    // The scan itself starts from ScanStartTask 200 ms later on the API's handler.
                    api.handler1.postDelayed(new ScanStartTask(api, resultListener), 200L);
                }
            }
        } else {
            ScaleBleApi.lastResult = ResultCode.ERROR_MISS_DISCOVERY_LISTENER;
            resultListener.onResult(1202, "miss the discovery listener, please set the listener first");
            BleLog.logError("QNBleApi",
                    "startBleDeviceDiscovery--\u4f46\u662f\u6ca1\u6709\u8bbe\u7f6e\u626b\u63cf\u76d1\u542c");
        }
    }

    public final void stopScan() {

        // The scan is stopped through the receiver only when one is installed.
        if (this.bleApi.helper != null) {
            this.bleApi.helper.stopScan();
        }

        // scanning is cleared only when the last recorded result code is 0; after an error it
        // keeps its value.
        int ret = ScaleBleApi.lastResult.code;
        if (ret == 0) {
            this.scanning = false;
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Keeps the host as a FragmentActivity; onCreate and later callbacks use this.activity as
        // their context.
        if (context instanceof Activity) {
            this.activity = (FragmentActivity) context;
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_scan, container, false);
    }

    @Override
    public void onClick(View view) {
       int id = view.getId();
       // The scan button clears the list and starts a scan only when not scanning, and otherwise
       // shows a toast; the stop button stops the scan.
       if (id != R.id.scanBtn) {
          if (id == R.id.stopBtn) {
             this.stopScan();
          }
       } else if (!this.scanning) {
          this.devices.clear();
          this.deviceAdapter.notifyDataSetChanged();
          this.startScan();
       } else {
              Toast.makeText(this.activity, "Scanning", 0).show();
       }

    }
}
