/*
 * Scans barcodes with the camera and hands each detection result to ScanResultCallback, while
 * listening to two Firebase Realtime Database nodes and keeping the app's shared socket connected.
 * onCreate sets up the views, the session member, the optional "from" extra, the database
 * references and their listeners. onResume builds a fresh detector and camera source, onPause
 * releases the camera, and onDestroy removes the listeners. The public fields are read by helper
 * classes that receive the activity.
 */
package com.cymeno.treadmill.trainer.activity.barcode;

import android.os.Bundle;
import android.util.Log;
import android.view.SurfaceView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.cymeno.treadmill.trainer.util.BaseApplication;
import com.fitway.skale.trainer.R;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import app.scan.v2.BarcodeViewModel;
import app.scan.v2.CameraSurfaceCallback;
import app.scan.v2.CancelDialogListener;
import app.scan.v2.ScanResultCallback;

import app.trainer.util.UserSession;

import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.barcode.BarcodeDetector;

import io.socket.client.Socket;

/**
 * A activity to process camera data and scan/search for barcocdes in camera data.
 */
public class ScannedBarcodeActivity extends AppCompatActivity {

    public CameraSource cameraSource;

    public BarcodeDetector processor;

    public FirebaseDatabase firebase;
    public DatabaseReference barcodeRef;
    public DatabaseReference barcodeMirrorRef;
    public SurfaceView surfaceView;
    public TextView barcodeValueText;
    public AlertDialog.Builder dialogBuilder;
    public Socket serverApi;

    /**
     * Stays empty unless the intent carries a "from" extra.
     */
    public String from = "";
    public Member member;
    /** The last value read from a barcode. */
    public String barcodeValue;
    public BarcodeViewModel viewModel;
    private ValueEventListener barcodeListener;
    private ValueEventListener barcodeMirrorListener;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_scanned_barcode);
        barcodeValueText = (TextView) findViewById(R.id.txtBarcodeValue);
        surfaceView = (SurfaceView) findViewById(R.id.surfaceView);
        dialogBuilder = new AlertDialog.Builder(this);
        firebase = FirebaseDatabase.getInstance();
        member = UserSession.loadMember(this);

        from = getIntent().hasExtra("from") ? getIntent().getStringExtra("from") : from;

        barcodeRef = firebase.getReference("Barcode");
        barcodeMirrorRef = firebase.getReference("BarcodeMirror");
        // The view model is given the "Barcode" reference only, not the mirror.
        viewModel = new BarcodeViewModel(barcodeRef);

        // The returned listener is kept so onDestroy can remove this same instance; for now it
        // only logs changes and read failures.
        barcodeListener = barcodeRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                Log.d("Value", "called");

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                Log.w("Value", "Failed to read value.", databaseError.toException());

            }
        });

        barcodeMirrorListener = barcodeMirrorRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                Log.d("Value", "called");
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        });

        // The socket belongs to the application and is shared; it is connected only when not yet
        // connected, and this activity never disconnects it.
        serverApi =  ((BaseApplication)getApplication()).serverApi;
        if(!serverApi.connected()) {
			serverApi.connect();
		}
    }

    @Override
    public void onDestroy() {
        // Removing the listeners stops database callbacks from reaching a destroyed activity.
        barcodeRef.removeEventListener(barcodeListener);
        barcodeMirrorRef.removeEventListener(barcodeMirrorListener);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // stop the camera and release its frame processor
        cameraSource.release();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new detector and camera source are built on every resume, because onPause released the
        // previous camera source.
        BarcodeDetector.Builder options = new BarcodeDetector.Builder(this);
        options.setBarcodeFormats(0);
        processor = options.build();

        CameraSource.Builder cameraBuilder = new CameraSource.Builder(this, processor);
        // 1920x1080 is a requested preview size, so the camera source picks the closest size the
        // device supports.
        cameraBuilder.setRequestedPreviewSize(1920, 1080);
        cameraBuilder.setAutoFocusEnabled(true);
        cameraSource = cameraBuilder.build();

        // The surface callback gets the activity, through which it reaches cameraSource.
        surfaceView.getHolder().addCallback(new CameraSurfaceCallback(this));

        // install the scan result callback as the detector's processor
        Detector baseDetector = processor;
        ScanResultCallback resultCallback = new ScanResultCallback(this);
        baseDetector.setProcessor(resultCallback);
    }

    /**
     * Static and given the activity, so helper classes can call it. It reuses the shared builder,
     * adds "!!!" to the title, and cannot be cancelled, so the OK button with CancelDialogListener
     * is the only way to close it.
     */
    public static void showAccessDenied(ScannedBarcodeActivity context){
        context.dialogBuilder.setTitle(context.getString(R.string.access_denied)+"!!!");
        context.dialogBuilder.setMessage(context.getString(R.string.not_member_of_gym)).setCancelable(false)
                .setPositiveButton(context.getString(R.string.ok), new CancelDialogListener(context));
        context.dialogBuilder.create().show();
    }
}
