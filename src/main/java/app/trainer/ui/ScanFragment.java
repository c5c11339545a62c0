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

import androidx.fragment.app.Fragment;

import com.cymeno.treadmill.trainer.model.WeightScaleBluethoothInfo;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.fitway.skale.trainer.R;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.dravanex.qnble.scanner.BleScanService;

import app.trainer.db.BluetoothScanSubscriber;
import app.trainer.db.InsertCompletionObserver;
import app.trainer.db.ScanCallback2;
import app.trainer.db.TrainerDaoImpl;
import app.trainer.db.TrainerDatabaseManager;
import app.trainer.db.WeightScaleInsertTask;
import app.trainer.db.WeightScaleListQuery;

import app.trainer.util.DeviceDialog;
import app.trainer.util.UserConfig;
import e.k.a.c.e.m.l.z1;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Fragment that lists nearby scales found by the BLE scan, saves the one picked and opens
 * ConnectScaleFragment for it. It also serves as connection, failure and settings-result callback
 * for the location client it builds in q0.
 */
public class ScanFragment extends Fragment implements AdapterView.OnItemClickListener, View.OnClickListener, ScanCallback2, e.k.a.c.e.m.e_2.a, e.k.a.c.e.m.e_2.b, e.k.a.c.e.m.j_2 {


    public Button scanButton;
    public Button stopButton;
    public ListView deviceListView;
    public DeviceDialog dialog;
    public TrainerDatabaseManager repository;
    public d.m.a.e_2 activity;
    public UserConfig config;
    public TextView appIdText;
    public Member member;
    public boolean scanning;
    public WeightScaleBluethoothInfo selectedDevice;
    public ArrayList<e.w.a.a.e.d_2> devices = new ArrayList<>();
    public e.w.a.a.e.c_2 bleApi;
    public e.k.a.c.e.m.e_2 apiClient;
    public LocationRequest locationRequest;
    public ConnectScaleFragment connectScaleFragment;
    /**
     * Adapter over the devices list; every row reads that list directly, so call
     * notifyDataSetChanged after each change to it.
     */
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
            // The row id comes from hashCode, so two devices can share an id; ids do not serve as
            // stable keys here.
            return devices.get(position).hashCode();
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_device, null);
            }
            TextView nameTv = (TextView) convertView.findViewById(R.id.nameTv);
            TextView modelTv = (TextView) convertView.findViewById(R.id.modelTv);
            TextView macTv = (TextView) convertView.findViewById(R.id.macTv);
            TextView rssiTv = (TextView) convertView.findViewById(R.id.rssiTv);

            ImageView deviceType = (ImageView) convertView.findViewById(R.id.deviceType);


            e.w.a.a.e.d_2 device = devices.get(position);
            nameTv.setText(device.d);
            modelTv.setText(device.h);
            macTv.setText(device.c);
            rssiTv.setText(device.f + "");

            // A device whose type field j is 130 gets the wifi icon and, in onItemClick, opens the
            // dialog instead of the save path.
            deviceType.setImageResource(device.j == 130 ? R.drawable.wifi_icon : R.drawable.system_item_arrow);
            return convertView;
        }
    };

    @Override
    public void X(Bundle savedInstanceState) {
        super.X(savedInstanceState);
        // Both arguments are read with no check on the bundle itself, so a missing arguments
        // bundle throws here.
        this.member = (Member) this.h_3.getSerializable("member");
        this.config = (UserConfig) this.h_3.getSerializable("bConfig");


        // With no member the fragment returns before repository and bleApi are set, and later
        // calls that use them would throw.
        if (this.member == null) {
            return;
        }

        this.repository = TrainerDatabaseManager.getInstance(this.activity);
        bleApi = e.w.a.a.e.c_2.d(this.activity);

        int PERMISSION_ALL = 201;
        // Permissions are requested only when both location permissions are missing; holding
        // either one skips the request.
        if (d.h.c.a.a(this.activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED && d.h.c.a.a(this.activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            d.h.b.a.d(this.activity, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, PERMISSION_ALL);
        }
    }


    @Override
    public void e(e.k.a.c.e.m.i_2 result) {
        Status status = result.z();
        // Status code 6 is the only case handled; its resolution starts with request code 100,
        // which R checks.
        if (status.d == 6) {
            try {
                status.C0(this.activity, 100);
            } catch (IntentSender.SendIntentException ignored) {
            }
        }
    }

    @Override
    public void k0() {
        // Sets the flag before stopping, so the scan does not outlive the fragment.
        E = true;
        this.stopScan();
    }

    @Override
    public void onConnectionSuspended(int i) {
    }

    @Override
    public void onConnectionFailed(e.k.a.c.e.b connectionResult) {
    }

    @Override
    public void onConnected(Bundle bundle) {
        // If no location request exists yet, the settings check runs with an empty list.
        ArrayList<LocationRequest> requests = new ArrayList<>();
        if (locationRequest != null) {
            requests.add(this.locationRequest);
        }

        // Checks the location settings for the collected requests.
        e.k.a.c.j.d_2 settingsRequest = new e.k.a.c.j.d_2(requests, true, false, null);
        // Result goes to e(Result) on this fragment.
        apiClient.d(new e.k.a.c.i.g.y(apiClient, settingsRequest)).f(this);

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Positions outside the list are ignored, so a click that lands as the list is cleared
        // does nothing.
        if (position >= 0 && position < devices.size()) {
            // Scanning stops before any selection is acted on.
            stopScan();

            e.w.a.a.e.d_2 device = devices.get(position);
            if (device.j == 130) {
                dialog.listener = new DeviceDialog.Listener() {

                };
                dialog.show();
            } else {
                Log.d("ScanActivity", "Name :" + device.d + "" + "Model :" + device.h +" " + device.c);

                selectedDevice = new WeightScaleBluethoothInfo();
                selectedDevice.setName(device.d);
                selectedDevice.setModel(device.h);
                selectedDevice.setMac(device.c);

                // Saves the selected scale on the io scheduler and observes on the main thread.
                TrainerDatabaseManager repository = this.repository;
                WeightScaleBluethoothInfo deviceInfo = this.selectedDevice;
                WeightScaleInsertTask insertTask = new WeightScaleInsertTask(repository, deviceInfo);
                h.c.r.e.a.a completable = new h.c.r.e.a.a(insertTask);
                h.c.j_2 ioScheduler = h.c.u.a.b;
                // Fails at once if the scheduler is null.
                Objects.requireNonNull(ioScheduler, "scheduler is null");
                h.c.j_2 mainScheduler = h.c.n.a.a.a();
                InsertCompletionObserver observer = new InsertCompletionObserver(repository);
                try {
                    h.c.r.e.a.b observeOnObserver = new h.c.r.e.a.b(observer, mainScheduler);
                    try {
                        h.c.r.e.a.c_2 subscribeOnObserver = new h.c.r.e.a.c_2(observeOnObserver, completable);
                        observeOnObserver.c(subscribeOnObserver);
                        h.c.o.b scheduledTask = ioScheduler.b(subscribeOnObserver);
                        h.c.r.a.b.j(subscribeOnObserver.d, scheduledTask);
                    } catch (NullPointerException ex) {
                        throw ex;
                    } catch (Throwable ex) {
                        e.t.a.a.k_2.q(ex);
                        h.c.t.a.J(ex);
                        NullPointerException wrapped = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
                        wrapped.initCause(ex);
                        throw wrapped;
                    }
                } catch (NullPointerException ex) {
                    throw ex;
                } catch (Throwable ex) {
                    e.t.a.a.k_2.q(ex);
                    h.c.t.a.J(ex);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
                    wrapped.initCause(ex);
                    throw wrapped;
                }

                showDeviceDetail(device);
            }
        }

    }





    /**
     * Replaces the fragment container with a ConnectScaleFragment that gets the member and the
     * chosen device.
     */
    public final void showDeviceDetail(e.w.a.a.e.d_2 info) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("member", this.member);
        bundle.putParcelable("qNBleDevice", info);
        this.connectScaleFragment = new ConnectScaleFragment();
        this.connectScaleFragment.D0(bundle);
        d.m.a.k_2 fragmentManager = (d.m.a.k_2) this.activity.getSupportFragmentManager();
        d.m.a.a transaction = new d.m.a.a(fragmentManager);
        transaction.k(R.id.fragmentContainer,this.connectScaleFragment);
        // Committed without adding to the back stack, so back does not return to this list.
        transaction.e();
    }

    @Override
    public void q0() {
        // On each run the list is emptied, a new location API client is built and connected, a
        // high-accuracy location request is made, scanning starts, and Bluetooth is turned on if
        // it is off.
        E = true;
        this.devices.clear();
        this.deviceAdapter.notifyDataSetChanged();
        // Builds the location services API client by hand.
        Context mContext = this.activity;
        Set scopes = new HashSet();
        Set requiredScopes = new HashSet();
        d.e.a optionalApis = new d.e.a();
        d.e.a apis = new d.e.a();

        Object availabilityRef = e.k.a.c.e.e_2.c;

        e.k.a.c.e.e_2 availability = e.k.a.c.e.e_2.d_5;
        e.k.a.c.e.m.a.a_2<e.k.a.c.n.b.a, e.k.a.c.n.a> clientBuilder = e.k.a.c.n.c_2.c;
        ArrayList connectionCallbacks = new ArrayList();
        ArrayList failedListeners = new ArrayList();
        Looper mainLooper = mContext.getMainLooper();
        String packageName = mContext.getPackageName();
        String className = mContext.getClass().getName();
        e.k.a.c.e.m.a locationApi = e.k.a.c.j.c_2.c;
        e.k.a.c.c.a.m(locationApi, "Api must not be null");
        apis.put(locationApi, null);
        List emptyScopes = Collections.emptyList();
        requiredScopes.addAll(emptyScopes);
        scopes.addAll(emptyScopes);
        e.k.a.c.c.a.m(this, "Listener must not be null");
        connectionCallbacks.add(this);
        e.k.a.c.c.a.m(this, "Listener must not be null");
        failedListeners.add(this);
        boolean hasApi;
        // The location API was just put in the map, so this check always passes here.
        if (!apis.isEmpty()) {
            hasApi = true;
        } else {
            hasApi = false;
        }

        e.k.a.c.c.a.e(hasApi, "must call addApi() to add at least one API");
        e.k.a.c.n.a accountOptions = e.k.a.c.n.a.a;
        e.k.a.c.e.m.a<e.k.a.c.n.a> optionsApi = e.k.a.c.n.c_2.e_4;
        // Account options fall back to the default unless the options API was added; only the
        // location API is added here.
        if (apis.containsKey(optionsApi)) {
            accountOptions = (e.k.a.c.n.a) apis.get(optionsApi);
        }

        e.k.a.c.e.p.d_2 clientSettings = new e.k.a.c.e.p.d_2(null, scopes, optionalApis, 0, null, packageName, className, accountOptions, false);
        Map settingsMap = clientSettings.d;
        d.e.a apiFlags = new d.e.a();
        d.e.a clients = new d.e.a();
        ArrayList clientCallbacks = new ArrayList();
        e.k.a.c.e.m.a exclusiveApi = null;

        // One client per API; at most one of them may report g() true, and a second one throws.
        for (Object key : apis.keySet()) {
            e.k.a.c.e.m.a api = (e.k.a.c.e.m.a) key;

            Object apiOptions = apis.get(api);
            boolean required;
            if (settingsMap.get(api) != null) {
                required = true;
            } else {
                required = false;
            }

            apiFlags.put(api, required);
            z1 connectionCallback = new z1(api, required);
            clientCallbacks.add(connectionCallback);

            boolean hasBuilder;
            if (api.a_4 != null) {
                hasBuilder = true;
            } else {
                hasBuilder = false;
            }

            e.k.a.c.c.a.o(hasBuilder, "This API was constructed with a SimpleClientBuilder. Use getSimpleClientBuilder");
            e.k.a.c.e.m.a.f_2 client = api.a_4.a(mContext, mainLooper,
                clientSettings, apiOptions, connectionCallback, connectionCallback);
            clients.put(api.a(), client);
            if (client.g()) {
                if (exclusiveApi != null) {
                    String apiName = api.c;
                    String otherName = exclusiveApi.c;
                    throw new IllegalStateException(apiName + " cannot be used with " + otherName);
                }

                exclusiveApi = api;
            }


        }


        // An exclusive API needs its requested scopes to equal the required scopes; both sets are
        // empty here, so they match.
        if (exclusiveApi != null) {
            boolean sameScopes = scopes.equals(requiredScopes);
            Object[] formatArgs = new Object[]{exclusiveApi.c};
            if (!sameScopes) {
                String message = String.format("Must not set scopes in GoogleApiClient.Builder when using %s. Set account in GoogleSignInOptions.Builder instead.", formatArgs);
                throw new IllegalStateException(message);
            }
        }



        int clientMode = e.k.a.c.e.m.l.h0.i(clients.values(), true);
        ReentrantLock lock = new ReentrantLock();
        e.k.a.c.e.m.l.h0 builtClient = new e.k.a.c.e.m.l.h0(mContext,
            lock, mainLooper, clientSettings, availability, clientBuilder, apiFlags, connectionCallbacks, failedListeners, clients, -1, clientMode, clientCallbacks);
        Set<e.k.a.c.e.m.e_2> allClients = e.k.a.c.e.m.e_2.a_4;
        // The global client set is shared, so it is only changed while holding its lock.
        synchronized (allClients) {
            allClients.add(builtClient);
        }

        apiClient = builtClient;
        // Connecting calls onConnected on this fragment; locationRequest is set just after, so
        // onConnected may still see null and check an empty list.
        builtClient.f();


        this.locationRequest = new LocationRequest();
        // Priority 100 asks for high accuracy.
        this.locationRequest.B0(100);

        startScan();

        // Scanning starts before Bluetooth is switched on, so the first start can fail while the
        // adapter is off.
        if (!BluetoothAdapter.getDefaultAdapter().isEnabled()) {
            BluetoothAdapter.getDefaultAdapter().enable();
        }


    }

    @Override
    public void s0(View view, Bundle savedInstanceState) {
        this.appIdText = view.findViewById(R.id.scan_appid);
        this.deviceListView = ((ListView) view.findViewById(R.id.listView));
        this.scanButton = (Button) view.findViewById(R.id.scanBtn);
        this.stopButton = (Button) view.findViewById(R.id.stopBtn);


        this.scanButton.setOnClickListener(this);
        this.stopButton.setOnClickListener(this);
        this.deviceListView.setAdapter(deviceAdapter);
        this.deviceListView.setOnItemClickListener(this);
        e.w.a.a.b.a configHolder = e.w.a.a.b.a.b.a;

        // Needs member to be non-null; X returns early when it is null.
        appIdText.setText("UserId : "+member.getId());

        e.w.a.a.e.e_2 settings = configHolder.a;
        if (settings == null) {
            settings = new e.w.a.a.e.e_2();
        }
        settings.b = config.appId;
        settings.c = config.appKey;
        settings.e = config.startDelay;
        settings.f = config.interval;
        // Settings are copied from the user config into the shared holder. Any holder value
        // already there is reused and overwritten.
        settings.d = config.scanTimeout;
        settings.a = false;

        configHolder.a = settings;


        long delay = config.startDelay;
        long interval = config.interval;
        // Positive intervals are raised to at least 3000; for example 1500 becomes 3000, while 0
        // or a negative value is left as given.
        if (interval > 0 && interval < 3000) {
            interval = 3000;
        }

        e.s.a.b.b options = new e.s.a.b.b((e.s.a.b.b.a) null);
        options.c = 0L;
        options.g = false;
        options.d = 0L;
        options.e = delay;
        options.f = interval;

        e.s.a.c_2.b.a.a = options;

        Log.d("ScanActivity", "initData:success");

        dialog = new DeviceDialog(activity);


        e.w.a.a.e.c_2 api = this.bleApi;
        e.w.a.a.d.b scanListener = new e.w.a.a.d.b() {

            // Each discovery is added with no duplicate check, so a device seen twice shows twice.
            public void a(e.w.a.a.e.d_2 device) {
                devices.add(device);
                deviceAdapter.notifyDataSetChanged();

                // Loads the saved scales and hands them to the subscriber with the new device.
                ScanFragment fragment = ScanFragment.this;
                TrainerDatabaseManager repository = fragment.repository;
                TrainerDaoImpl dao = (TrainerDaoImpl) TrainerDatabaseManager.database.trainerDao();
                d.v.h_2 query = d.v.h_2.f("SELECT * from WeightScaleBluethoothInfo", 0);
                WeightScaleListQuery listQuery = new WeightScaleListQuery(dao, query);
                // Saved scales are loaded on the io scheduler, and the subscriber gets them on the
                // main thread together with the new device.
                new h.c.r.e.c.c_2<>(listQuery).d(h.c.u.a.b).a(h.c.n.a.a.a()).b(new BluetoothScanSubscriber(repository, fragment, device));
            }
        };
        // Replaces the discovery listener and re-registers its broadcast receiver.
        if (api.k != null) {
            try {
                d.r.a.a.a(api.b_3).d(api.k);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        api.j = scanListener;
        api.k = new e.w.a.a.f.c_2(scanListener, api.d_5, api.b_3);
        IntentFilter filter = new IntentFilter();
        filter.addAction("action_device_appear");
        filter.addAction("action_start_scan");
        filter.addAction("action_stop_scan");
        filter.addAction("action_scan_fail");
        d.r.a.a.a(api.b_3).b(api.k, filter);
    }

    @Override
    public void R(int requestCode, int resultCode, Intent data) {
        if (requestCode == 100) {
            // -1 is Activity.RESULT_OK. Any other result for the settings request closes the host
            // activity.
            if (resultCode == -1) {
                Toast.makeText(this.activity,"GPS enabled",1).show();
            } else {
                Toast.makeText(this.activity,"GPS is not enabled",1).show();
                this.activity.finish();
            }
        }

    }

    public final void startScan() {
        e.w.a.a.e.c_2 api = this.bleApi;
        e.w.a.a.d.d_2 resultListener = new e.w.a.a.d.d_2() {
            @Override
            public void a(int code, String msg) {
                Log.d("ScanActivity", "code:" + code + ";msg:" + msg);
            }
        };
        // While the API is not ready, the last stored result is reported and no scan starts.
        if (!e.w.a.a.e.c_2.o) {
            e.w.a.a.c.a lastResult = e.w.a.a.e.c_2.n;
            resultListener.a(lastResult.d, lastResult.c);
        } else if (api.j != null && api.k != null) {
            if (api.a(resultListener)) {
                // If the scan service is not running and cannot be started, the stored result is
                // set to error 1208 and no scan is posted.
                boolean serviceRunning = e.m.n_2.r(api.b_3, BleScanService.class.getName());
                if (!serviceRunning && !BleScanService.c(api.b_3)) {
                    e.w.a.a.e.c_2.n = e.w.a.a.c.a.ERROR_START_SERVICE_BACKGROUND;
                    resultListener.a(1208, "Not allowed to start service in background");
                } else {
                    // The actual start is posted 200 ms later on the API handler.
                    api.d_5.postDelayed(new e.w.a.a.e.a(api, resultListener), 200L);
                }
            }
        } else {
            // Without both a listener and a receiver, error 1202 is stored and reported.
            e.w.a.a.e.c_2.n = e.w.a.a.c.a.ERROR_MISS_DISCOVERY_LISTENER;
            resultListener.a(1202, "miss the discovery listener, please set the listener first");
            e.s.a.c.b.b("QNBleApi",
                    "startBleDeviceDiscovery--\u4f46\u662f\u6ca1\u6709\u8bbe\u7f6e\u626b\u63cf\u76d1\u542c");
        }
    }

    public final void stopScan() {

        if (this.bleApi.k != null) {
            this.bleApi.k.b();
        }

        // scanning goes false only when the stored result code is 0, so it can stay true after
        // stopScan.
        int ret = e.w.a.a.e.c_2.n.d;
        if (ret == 0) {
            this.scanning = false;
        }

    }

    @Override
    public void T(Context context) {
        super.T(context);
        if (context instanceof Activity) {
            // Assumes every Activity host is this activity type; a different one throws
            // ClassCastException.
            this.activity = (d.m.a.e_2) context;
        }

    }

    @Override
    public View a0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_scan, container, false);
    }

    @Override
    public void onClick(View view) {
       int id = view.getId();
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
