// Stand-in for Agora's RtcEngine (the RTC SDK is not served here). It keeps the engine's state (channel,
// video, audio, views) and reports joining to its handler, and a remote user (the other side of the call) joining
// with video and going offline; no media is sent.
package io.agora.rtc;

import android.content.Context;
import android.view.SurfaceView;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

public class RtcEngine {
    private static RtcEngine instance;
    /** The remote users in each channel (the other devices of a call), by channel name. */
    private static final Map<String, Set<Integer>> remoteUsers = new HashMap<>();

    public final Context context;
    public final String appId;
    public final IRtcEngineEventHandler handler;
    public int channelProfile;
    public boolean videoEnabled;
    public int volumeIndicationInterval;
    public VideoEncoderConfiguration videoEncoderConfiguration;
    public boolean localAudioMuted;
    public boolean frontCamera = true;
    public String channel;
    public int uid;
    public VideoCanvas localVideo;
    public VideoCanvas remoteVideo;

    private RtcEngine(Context context, String appId, IRtcEngineEventHandler handler) {
        this.context = context;
        this.appId = appId;
        this.handler = handler;
    }

    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) {
        if (context == null || appId == null || appId.isEmpty()) {
            throw new IllegalArgumentException("context and app id are needed");
        }
        instance = new RtcEngine(context, appId, handler);
        return instance;
    }

    public static synchronized void destroy() {
        instance = null;
    }

    public static SurfaceView CreateRendererView(Context context) {
        return new SurfaceView(context);
    }

    public int setChannelProfile(int profile) {
        channelProfile = profile;
        return 0;
    }

    public int enableVideo() {
        videoEnabled = true;
        return 0;
    }

    public int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) {
        volumeIndicationInterval = interval;
        return 0;
    }

    public int setVideoEncoderConfiguration(VideoEncoderConfiguration configuration) {
        videoEncoderConfiguration = configuration;
        return 0;
    }

    public int muteLocalAudioStream(boolean muted) {
        localAudioMuted = muted;
        return 0;
    }

    public int switchCamera() {
        frontCamera = !frontCamera;
        return 0;
    }

    public int setupLocalVideo(VideoCanvas canvas) {
        localVideo = canvas;
        return 0;
    }

    public int setupRemoteVideo(VideoCanvas canvas) {
        remoteVideo = canvas;
        return 0;
    }

    public int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
        channel = channelName;
        // With uid 0 this stub derives the id from the channel name; the SDK assigns one itself.
        uid = optionalUid != 0 ? optionalUid : Math.abs(channelName.hashCode()) + 1;
        if (handler != null) {
            // Called at once on the joining thread; the SDK reports joining later, from its own
            // thread.
            handler.onJoinChannelSuccess(channelName, uid, 0);
            // the users already in the channel show their video
            for (int remote : remoteUsersOf(channelName)) {
                handler.onFirstRemoteVideoDecoded(remote, 640, 360, 0);
            }
        }
        return 0;
    }

    /**
     * No callback is made here; the SDK reports leaving through onLeaveChannel.
     */
    public int leaveChannel() {
        channel = null;
        return 0;
    }

    /** The engine in use, or null before create / after destroy. */
    public static synchronized RtcEngine current() {
        return instance;
    }

    private static synchronized Set<Integer> remoteUsersOf(String channelName) {
        return new LinkedHashSet<>(remoteUsers.getOrDefault(channelName, new LinkedHashSet<Integer>()));
    }

    /**
     * A remote user (another device) joins a channel with video: an engine in that channel hears of their first
     * video frame (640x360) at once, one that joins later when it joins.
     */
    public static void remoteUserJoined(String channelName, int remoteUid) {
        RtcEngine engine;
        synchronized (RtcEngine.class) {
            remoteUsers.computeIfAbsent(channelName, k -> new LinkedHashSet<>()).add(remoteUid);
            engine = instance;
        }
        if (engine != null && channelName.equals(engine.channel) && engine.handler != null) {
            engine.handler.onFirstRemoteVideoDecoded(remoteUid, 640, 360, 0);
        }
    }

    /** A remote user leaves the channel (reason 0: they quit): an engine in that channel hears they went offline. */
    public static void remoteUserLeft(String channelName, int remoteUid) {
        RtcEngine engine;
        boolean was;
        synchronized (RtcEngine.class) {
            Set<Integer> users = remoteUsers.get(channelName);
            was = users != null && users.remove(remoteUid);
            engine = instance;
        }
        if (was && engine != null && channelName.equals(engine.channel) && engine.handler != null) {
            engine.handler.onUserOffline(remoteUid, 0);
        }
    }
}
