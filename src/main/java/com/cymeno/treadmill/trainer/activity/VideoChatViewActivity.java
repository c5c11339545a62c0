/*
 * Runs a one-to-one Agora video call in the channel named by the "roomId" extra, creating the
 * engine with the "appId" extra. onCreate checks three permissions and calls initEngine, which
 * sets up video, attaches the local preview and joins the channel. If a permission is missing,
 * onRequestPermissionsResult calls initEngine once all three are granted. Engine callbacks are
 * posted to the UI thread to add or remove the remote view. The call button switches between
 * leaving and rejoining, tracked by callEnded, and onDestroy leaves and destroys the engine.
 */
package com.cymeno.treadmill.trainer.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import trainer.callbacks.VideoChatToastTask;
import com.fitway.skale.trainer.R;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

public class VideoChatViewActivity extends AppCompatActivity {

    public static final String TAG = VideoChatViewActivity.class.getSimpleName();
    /**
     * The order matters: onRequestPermissionsResult checks grantResults at indexes 0 to 2 against
     * this array.
     */
    public static final String[] PERMISSIONS = {
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    public FrameLayout localVideoContainer;
    public RelativeLayout remoteVideoContainer;
    public ImageView callButton;
    public ImageView muteButton;
    public ImageView switchCameraButton;

    public String roomId;
    public String appId;
    public SurfaceView localSurfaceView;
    public SurfaceView remoteSurfaceView;
    public RtcEngine rtcEngine;
    public boolean muted;
    /**
     * Set on hang-up. It makes the next call-button tap rejoin, and it stops onDestroy from
     * leaving a second time.
     */
    public boolean callEnded;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_chat_view);
        localVideoContainer = findViewById(R.id.local_video_view_container);
        remoteVideoContainer = findViewById(R.id.remote_video_view_container);
        callButton = findViewById(R.id.btn_call);
        muteButton = findViewById(R.id.btn_mute);
        switchCameraButton = findViewById(R.id.btn_switch_camera);
        roomId = getIntent().getStringExtra("roomId");
        appId = getIntent().getStringExtra("appId");

        // Without a room id, no engine is created and no channel is joined.
        if(roomId == null) {
            return;
        }

        // if permissions are available, and initEngine
        if (hasPermission(PERMISSIONS[0], 22)
                && hasPermission(PERMISSIONS[1], 22)
                && hasPermission(PERMISSIONS[2], 22)) {
            initEngine();
        }

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (!callEnded && rtcEngine != null) {
            rtcEngine.leaveChannel();
        }
        // Called even when no engine was created, for example when roomId was null.
        RtcEngine.destroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 22) {
            // Fewer than three results, or any denial, shows a toast naming all three permissions
            // and closes the screen.
            boolean granted = grantResults.length >= 3
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED
                    && grantResults[2] == PackageManager.PERMISSION_GRANTED;

            // if granted, and initEngine
            if (granted) initEngine();
            else {
                runOnUiThread(new VideoChatToastTask( this,"Need permissions " + Manifest.permission.RECORD_AUDIO + "/" +
                                        Manifest.permission.CAMERA + "/" + Manifest.permission.WRITE_EXTERNAL_STORAGE));
                finish();
            }
        }
    }

    public final void initEngine() {
        try {
            // eventHandler is a field initializer, so it already exists here even though it is
            // declared further down. A creation failure is rethrown unchecked.
            rtcEngine = RtcEngine.create(getBaseContext(), appId, eventHandler);
        } catch (Exception e) {
            Log.e(TAG, Log.getStackTraceString(e));
            throw new RuntimeException("NEED TO check rtc sdk init fatal error\n" + Log.getStackTraceString(e));
        }
        rtcEngine.enableVideo();
        rtcEngine.setVideoEncoderConfiguration(new VideoEncoderConfiguration(
                VideoEncoderConfiguration.VD_640x360,
                VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
                0,
                VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT
        ));
        // The local preview is attached before joining so the own camera shows from the start of
        // the call.
        setupLocalVideo();
        joinChannel();
    }

    public final IRtcEngineEventHandler eventHandler = new IRtcEngineEventHandler() {
        @Override
        public void onFirstRemoteVideoDecoded(final int uid, int width, int height, int elapsed) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setupRemoteVideo(uid);
                }
            });
        }

        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                  // Do Nothing
                }
            });
        }

        @Override
        public void onUserOffline(int uid, int reason) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    onRemoteUserLeft();
                }
            });
        }
    };

    public void onLocalAudioMuteClicked(View view) {
        muted = !muted;
        rtcEngine.muteLocalAudioStream(muted);
        // While muted the button shows ic_btn_mute; otherwise it shows ic_btn_unmute.
        int res = muted ? R.drawable.ic_btn_mute : R.drawable.ic_btn_unmute;
        muteButton.setImageResource(res);
    }

    public void onSwitchCameraClicked(View view) {
        rtcEngine.switchCamera();
    }

    public void onCallClicked(View view) {
        // Rejoining creates the local view again, because hanging up removed the previous one.
        if (callEnded) {
            setupLocalVideo();
            joinChannel();
            callEnded = false;
            callButton.setImageResource(R.drawable.ic_btn_endcall);
        } else {
            // resets the local view when call button is clicked
            if (localSurfaceView != null) {
                localVideoContainer.removeView(localSurfaceView);
            }
            localSurfaceView = null;
            // resets the remote view when call button is clicked
            if (remoteSurfaceView != null) {
                remoteVideoContainer.removeView(remoteSurfaceView);
            }
            remoteSurfaceView = null;
            // stops/leaves the channel and ends the call when call is ended
            rtcEngine.leaveChannel();
            callEnded = true;
            callButton.setImageResource(R.drawable.ic_btn_startcall);
        }
        muteButton.setVisibility(callEnded ? View.GONE : View.VISIBLE);
        switchCameraButton.setVisibility(callEnded ? View.GONE : View.VISIBLE);
    }

    /**
     * Returns true only when the permission is already granted. Otherwise it requests the whole
     * PERMISSIONS set and returns false, leaving initEngine to onRequestPermissionsResult.
     */
    public final boolean hasPermission(String permission, int requestCode) {
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, PERMISSIONS, requestCode);
            return false;
        }
        return true;
    }

    public final void joinChannel() {
        String token = getString(R.string.agora_access_token);
        if (TextUtils.isEmpty(token) || TextUtils.equals(token, "#YOUR ACCESS TOKEN#")) {
            token = null; // default, no token
        }
        // With uid 0, the engine chooses the user id.
        rtcEngine.joinChannel(token, roomId, "Extra Optional Data", 0);
    }

    public final void setupLocalVideo() {
        localSurfaceView = RtcEngine.CreateRendererView(getBaseContext());
        // Puts the local preview above the remote surface so both stay visible.
        localSurfaceView.setZOrderMediaOverlay(true);
        localVideoContainer.addView(localSurfaceView);
        rtcEngine.setupLocalVideo(new VideoCanvas(localSurfaceView, VideoCanvas.RENDER_MODE_HIDDEN, 0));
    }

    private void setupRemoteVideo(int uid) {
        // Each remote view is tagged with its uid. If a view for this uid exists, the method
        // returns, so repeated first-frame events add no duplicates.
        int count = remoteVideoContainer.getChildCount();
        View view = null;
        for (int i = 0; i < count; i++) {
            View v = remoteVideoContainer.getChildAt(i);
            if (v.getTag() instanceof Integer && ((int) v.getTag()) == uid) {
                view = v;
            }
        }

        if (view != null) {
            return;
        }

        // remoteSurfaceView keeps only the latest remote view, and hang-up and onRemoteUserLeft
        // remove just that one.
        remoteSurfaceView = RtcEngine.CreateRendererView(getBaseContext());
        remoteVideoContainer.addView(remoteSurfaceView);
        rtcEngine.setupRemoteVideo(new VideoCanvas(remoteSurfaceView, VideoCanvas.RENDER_MODE_HIDDEN, uid));
        remoteSurfaceView.setTag(uid);
    }

    private void onRemoteUserLeft() {
        // resets the remote view when remote user leaves
        if (remoteSurfaceView != null) {
            remoteVideoContainer.removeView(remoteSurfaceView);
        }
        remoteSurfaceView = null;
    }
}
