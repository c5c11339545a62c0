/*
 * Tests the one-to-one call screen. callIntent produces the real call intent through the UI: it
 * opens the classes page, posts a slot response on the EventBus, and taps the booked row's chip,
 * recording the started intent. RtcEngine.current() exposes the engine the screen made, and its
 * fields show the joined channel, app id, video, mute and camera state. Its static
 * remoteUserJoined and remoteUserLeft play the member's side. The permission test calls
 * onRequestPermissionsResult directly with request code 22 and a mix of grants.
 */
package com.cymeno.treadmill.trainer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.model.trainerslot.TrainerSlotResponse;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import app.adapter.PtClassAdapter;
import app.feed.SlotHolder;
import app.trainer.db.TrainerDatabaseManager;
import app.trainer.ui.PtClassFragment;
import io.agora.rtc.RtcEngine;
import support.AppProcess;
import support.Backend;
import support.Wait;

/**
 * A one-to-one video call, opened from a booked PT slot of the classes tab: the engine joins the slot's room, the
 * member's video comes and goes, mute, switch camera, end and call again.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoChatViewActivityTest {
    static {
        // Runs once when the class loads, before any @Before or test.
        Backend.start();
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private static final String[] CALL_PERMISSIONS = {Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Before
    public void loggedIn() throws Exception {
        AppProcess.fresh();
        Backend.logInTrainer();
    }

    @After
    public void forgetDatabaseManager() {
        // The static instance is cleared after each test so the next test does not reuse the one
        // built during this one.
        TrainerDatabaseManager.instance = null;
    }

    /** The call intent as the PT classes page sends it when the booked slot's call chip is tapped. */
    private Intent callIntent() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        // Pager page 1 holds the classes fragment, and its tab 1 holds the PT class page read
        // below.
        home.viewPager.setCurrentItem(1);
        Wait.until(() -> home.classesFragment.binding != null);
        home.classesFragment.binding.tabs.getTabAt(1).select();
        PtClassFragment pt = home.classesFragment.ptClassFragment;
        // the pages are made on the next frames
        Wait.until(() -> {
            // Each poll advances 100 ms of looper time so the frames posted by the pager and tabs
            // run; the page is ready once dateParts is set and it is resumed.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return pt.dateParts != null && pt.isResumed();
        });
        // today's slots of the trainer, with Bella's booking and the call's room, as the slots call answers
        String today = pt.dateParts[0];
        TrainerSlotResponse slots = new Gson().fromJson("{\"success\":true,\"authData\":{\"appId\":\"app-1\"},\"data\":[{"
                + "\"id\":901,\"trainer_id\":10,\"gym_id\":2,\"date\":\"" + today + "T00:00:00\",\"open_time\":\"09:00\","
                + "\"close_time\":\"10:00\",\"open_timestamp\":1715072400,\"close_timestamp\":1715076000,\"pt_type\":\"Online\","
                + "\"is_booked\":1,\"room_data\":\"room-901\",\"user_id\":21,\"user_name\":\"Bella Jones\",\"booking\":[{\"id\":1,"
                + "\"slot_id\":901,\"user_id\":21,\"user_name\":\"Bella Jones\",\"room_data\":\"room-901\"}]}]}", TrainerSlotResponse.class);
        // The response reaches the page as a SlotHolder on the default EventBus, with no network
        // round trip.
        EventBus.getDefault().post(new SlotHolder(slots));
        RecyclerView list = pt.binding.mRvMembers;
        Wait.until(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return list.findViewHolderForAdapterPosition(0) != null;
        });
        ((PtClassAdapter.PtClassViewHolder) list.findViewHolderForAdapterPosition(0)).binding.mChipActive.performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void aCallJoinsTheSlotsRoomShowsTheMemberAndEnds() {
        Intent intent = callIntent();
        assertEquals(VideoChatViewActivity.class.getName(), intent.getComponent().getClassName());
        // The permissions are granted before setup so the engine is created at once; the second
        // test shows no engine without them.
        shadowOf(app).grantPermissions(CALL_PERMISSIONS);
        VideoChatViewActivity call = Robolectric.buildActivity(VideoChatViewActivity.class, intent).setup().get();
        RtcEngine engine = RtcEngine.current();
        // The room comes from the slot's room_data and the app id from authData.appId in the
        // posted response.
        assertEquals("room-901", engine.channel);
        assertEquals("app-1", engine.appId);
        assertTrue(engine.videoEnabled);
        // The local preview is a single view in its container.
        assertEquals(1, call.localVideoContainer.getChildCount());

        // Bella joins from her phone: her video shows; she leaves: it goes
        RtcEngine.remoteUserJoined("room-901", 2101);
        assertEquals(1, call.remoteVideoContainer.getChildCount());
        assertEquals(2101, call.remoteVideoContainer.getChildAt(0).getTag());
        RtcEngine.remoteUserJoined("room-901", 2101);
        assertEquals(1, call.remoteVideoContainer.getChildCount());

        // Each click flips local audio mute, so two clicks restore it.
        call.muteButton.performClick();
        assertTrue(engine.localAudioMuted);
        call.muteButton.performClick();
        assertFalse(engine.localAudioMuted);
        // One click moves from the front camera to the other one.
        call.switchCameraButton.performClick();
        assertFalse(engine.frontCamera);

        RtcEngine.remoteUserLeft("room-901", 2101);
        assertEquals(0, call.remoteVideoContainer.getChildCount());

        // end the call, then call again: Bella is back in the room by then
        call.callButton.performClick();
        assertNull(engine.channel);
        assertEquals(0, call.localVideoContainer.getChildCount());
        assertEquals(View.GONE, call.muteButton.getVisibility());
        assertEquals(View.GONE, call.switchCameraButton.getVisibility());
        // A join that arrives while no call is running adds no remote view.
        RtcEngine.remoteUserJoined("room-901", 2101);
        assertEquals(0, call.remoteVideoContainer.getChildCount());
        // Calling again rejoins the same room, and the member's view shows as a SurfaceView.
        call.callButton.performClick();
        assertEquals("room-901", engine.channel);
        assertEquals(View.VISIBLE, call.muteButton.getVisibility());
        assertEquals(1, call.localVideoContainer.getChildCount());
        assertTrue(call.remoteVideoContainer.getChildAt(0) instanceof SurfaceView);
        RtcEngine.remoteUserLeft("room-901", 2101);
    }

    @Test
    public void withoutPermissionsTheCallAsksAndARefusalClosesIt_withoutARoomNothingStarts() {
        // Built by hand with the "roomId" and "appId" extras so the test can skip the UI path.
        Intent intent = new Intent(app, VideoChatViewActivity.class).putExtra("roomId", "room-902").putExtra("appId", "app-1");
        // Destroying any earlier engine first means a null current() below proves setup created
        // none.
        RtcEngine.destroy();
        VideoChatViewActivity call = Robolectric.buildActivity(VideoChatViewActivity.class, intent).setup().get();
        assertNull("no engine before the permissions", RtcEngine.current());
        // Without granted permissions, setup requests them with code 22 instead of starting the
        // engine.
        assertEquals(22, shadowOf(call).getLastRequestedPermission().requestCode);
        // One refusal out of three is enough: a toast starting "Need permissions" shows, the
        // screen finishes, and no engine is made.
        call.onRequestPermissionsResult(22, CALL_PERMISSIONS, new int[] {PackageManager.PERMISSION_GRANTED,
                PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Need permissions"));
        assertTrue(call.isFinishing());
        assertNull(RtcEngine.current());

        shadowOf(app).grantPermissions(CALL_PERMISSIONS);
        // With permissions but without room or app id extras, rtcEngine stays null and no local
        // view is added.
        VideoChatViewActivity blank = Robolectric.buildActivity(VideoChatViewActivity.class,
                new Intent(app, VideoChatViewActivity.class)).setup().get();
        assertNull(blank.rtcEngine);
        assertEquals(0, ((ViewGroup) blank.localVideoContainer).getChildCount());
    }
}
