/*
 * Robolectric tests of hosting a live class. Each test schedules a class for today at 18:00
 * through the API and remembers its insert id, then removes that class afterwards. startChipIntent
 * opens the classes tab, taps that class's start chip and returns the recorded intent; each test
 * builds the live screen from it. The first test grants the permissions up front and drives the
 * stream, writing member data straight into the Firebase database. The other two refuse the camera
 * through Dexter's own screen. frames() is used for every wait, because it moves the main looper's
 * clock forward.
 */
package com.cymeno.treadmill.trainer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.model.liveclass.request.LiveClassRequest;
import com.fitway.skale.trainer.R;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.adapter.ClassScheduleAdapter;
import app.adapter.LeaderboardAdapter;
import app.databinding.InfoBinding;
import app.network.api.ApiClient;
import app.network.api.TrainerApi;
import app.trainer.db.TrainerDatabaseManager;
import app.trainer.ui.LiveClassFragment;
import support.AppProcess;
import support.Backend;
import support.Wait;

/**
 * Hosting a live class from the classes tab's start chip: the broadcast starts, the class goes live on the server
 * with the broadcast id, the members' comments and live leaderboard come in through the database, and the stream
 * ends with the summary.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveClassWorkoutActivityTest {
    static {
        Backend.start();
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private final TrainerApi api = ApiClient.createRetrofit().create(TrainerApi.class);
    private long classId;

    @Before
    public void loggedInWithALiveClassToday() throws Exception {
        AppProcess.fresh();
        // a new process has no permission request of Dexter's going on (the login screen's, in an earlier test,
        // is never answered under Robolectric)
        java.lang.reflect.Field dexter = com.karumi.dexter.Dexter.class.getDeclaredField("instance");
        // Dexter keeps its singleton in a private static field, so it is made accessible and set
        // with a null target.
        dexter.setAccessible(true);
        dexter.set(null, null);
        Backend.logInTrainer();
        // a live class of this trainer today, scheduled as the add-class screen sends it
        Calendar start = Calendar.getInstance();
        start.set(Calendar.HOUR_OF_DAY, 18);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        // The timestamps are whole seconds, and the end is 3600 seconds later, matching the 18:00
        // to 19:00 times in the same request.
        long startSeconds = start.getTimeInMillis() / 1000;
        // Only the day part is formatted; the request then appends a midnight time to it.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(start.getTime());
        LiveClassRequest request = new Gson().fromJson("{\"gymId\":2,\"trainerId\":10,\"date\":\"" + today + "T00:00:00\","
                + "\"workoutTypeId\":101,\"startTimestamp\":" + startSeconds + ",\"endTimestamp\":" + (startSeconds + 3600)
                + ",\"startTime\":\"18:00\",\"endTime\":\"19:00\",\"showMember\":1,\"description\":\"Live ride\"}",
                LiveClassRequest.class);
        // The call blocks until the server answers; the insert id identifies the class in the
        // "classes" table.
        classId = api.scheduleLiveWorkout(request).blockingGet().getData().getInsertId();
    }

    @After
    public void dropTheClass() {
        Backend.store().removeId("classes", classId);
        TrainerDatabaseManager.instance = null;
    }

    /**
     * Each check idles the main looper for 100 ms of its clock before testing the condition, so
     * work posted with a delay comes due during the wait. A 2-second delay, for example, needs
     * about 20 checks.
     */
    private static void frames(java.util.function.BooleanSupplier condition) {
        Wait.until(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return condition.getAsBoolean();
        });
    }

    /** The classes tab of the home screen, today's live class's start chip tapped. */
    private Intent startChipIntent() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        // Page 1 of the view pager is the second page, the classes tab that holds
        // liveClassFragment.
        home.viewPager.setCurrentItem(1);
        LiveClassFragment live = home.classesFragment.liveClassFragment;
        // Waits until the adapter exists and every position has a bound view holder, so the
        // lookups by position below never return null.
        frames(() -> {
            if (live.adapter == null) return false;
            for (int i = 0; i < live.adapter.getItemCount(); i++) {
                if (live.binding.slidingRecyclerView.findViewHolderForAdapterPosition(i) == null) return false;
            }
            return true;
        });
        RecyclerView list = live.binding.slidingRecyclerView;
        // Relies on dayClasses and the list's adapter positions being in the same order, so index
        // i finds the class's row.
        for (int i = 0; i < home.classesFragment.dayClasses.size(); i++) {
            if (home.classesFragment.dayClasses.get(i).getId() == classId) {
                ClassScheduleAdapter.ClassViewHolder row = (ClassScheduleAdapter.ClassViewHolder) list.findViewHolderForAdapterPosition(i);
                assertEquals(View.VISIBLE, row.binding.chipStartClass.getVisibility());
                // Only the row whose id is this test's class is tapped. If none matched, nothing
                // starts and the method returns null.
                row.binding.chipStartClass.performClick();
            }
        }
        return shadowOf(home).getNextStartedActivity();
    }

    /**
     * Builds one string per adapter position: it scrolls to the row, waits until it is bound, then
     * joins the texts of the given view ids in order. For example, the ids for name and comment
     * give "name message".
     */
    private static List<String> rows(RecyclerView list, int... textIds) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            final int position = i;
            list.scrollToPosition(i);
            frames(() -> list.findViewHolderForAdapterPosition(position) != null);
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            StringBuilder text = new StringBuilder();
            // A space is added only before the second and later values, so no string starts with a
            // space.
            for (int id : textIds) text.append(text.length() == 0 ? "" : " ").append(((TextView) row.findViewById(id)).getText());
            out.add(text.toString());
        }
        return out;
    }

    @Test
    public void aLiveClassStreamsTakesCommentsAndTheLeaderboardAndEnds() {
        Intent intent = startChipIntent();
        assertEquals(LiveClassWorkoutActivity.class.getName(), intent.getComponent().getClassName());
        // The permissions are granted before the screen is created, so no Dexter request screen
        // opens in this test.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        LiveClassWorkoutActivity live = Robolectric.buildActivity(LiveClassWorkoutActivity.class, intent).setup().get();

        // two seconds after the permissions the broadcast starts; the server marks the class with its broadcast id
        frames(() -> live.classSchedule.getBroadcast_id() != null
                && Backend.store().byId("classes", classId).has("broadcast_id"));
        String broadcastId = live.classSchedule.getBroadcast_id();
        JsonObject row = Backend.store().byId("classes", classId);
        assertEquals(broadcastId, row.get("broadcast_id").getAsString());
        assertEquals(View.VISIBLE, live.binding.headerLayout.getVisibility());
        assertEquals(View.GONE, live.binding.startButton.getVisibility());

        // the members' apps write their comments and live values under the broadcast
        String base = "LiveStreaming/" + broadcastId;
        Map<String, Object> update = new HashMap<>();
        update.put(base + "/time", 95);
        update.put(base + "/comment/c1/message", "Let's go!");
        update.put(base + "/comment/c1/name", "Bella Jones");
        update.put(base + "/comment/c2/message", "Legs burning");
        update.put(base + "/comment/c2/name", "Chris Park");
        update.put(base + "/LeaderBoard/userId_21", leader(120, 131, "Bella Jones"));
        update.put(base + "/LeaderBoard/userId_22", leader(150, 142, "Chris Park"));
        // A single multi-path update writes the comments and both leaderboard entries together
        // under the broadcast's node.
        FirebaseDatabase.getInstance().getReference().updateChildren(update);
        frames(() -> live.commentAdapter.getItemCount() == 2 && live.displayedLeaders.size() == 2);
        assertEquals("[Bella Jones Let's go!, Chris Park Legs burning]",
                rows(live.binding.commentList, R.id.name, R.id.comment).toString());
        assertEquals("2", live.binding.liveText.getText().toString());
        // ranked by calories: name, calories and heart rate as the leaderboard rows show them
        List<String> leaders = new ArrayList<>();
        RecyclerView board = live.binding.memberList;
        for (int i = 0; i < board.getAdapter().getItemCount(); i++) {
            final int position = i;
            board.scrollToPosition(i);
            frames(() -> board.findViewHolderForAdapterPosition(position) != null);
            InfoBinding b = ((LeaderboardAdapter.LeaderboardViewHolder) board.findViewHolderForAdapterPosition(i)).binding;
            leaders.add(b.footerText.getText() + " " + b.valueText.getText() + " " + b.titleText.getText() + " " + b.subtitleText.getText());
        }
        // The entry with 150 calories outranks the one with 120, so the member written second is
        // rank 1. Each row reads rank, name, calories, heart rate, taken from the footer, value,
        // title and subtitle views.
        assertEquals("[1 Chris Park 150 142, 2 Bella Jones 120 131]", leaders.toString());

        // the stop button ends the stream and shows the summary; the close button leaves
        live.binding.thumbnailImage.performClick();
        // The start button showing "Start" again marks the stream as stopped. The summary then
        // counts the two members who were on the board.
        frames(() -> "Start".contentEquals(live.binding.startButton.getText()));
        assertEquals("Total Users: 2", live.binding.titleText.getText().toString());
        assertEquals(View.GONE, live.binding.mainLayout.getVisibility());
        assertEquals(View.VISIBLE, live.binding.footerLayout.getVisibility());
        // R.id.button is the summary's close button, and the screen finishes after it is tapped.
        live.findViewById(R.id.button).performClick();
        frames(live::isFinishing);
    }

    @Test
    public void refusingTheCameraClosesTheLiveScreenWithoutStreaming() {
        Intent intent = startChipIntent();
        // No permissions were granted this time, so creating the screen makes Dexter start its own
        // activity to ask.
        LiveClassWorkoutActivity live = Robolectric.buildActivity(LiveClassWorkoutActivity.class, intent).setup().get();
        // Dexter asks through its own screen; the trainer refuses there
        Intent ask = shadowOf(app).getNextStartedActivity();
        assertEquals(com.karumi.dexter.DexterActivity.class.getName(), ask.getComponent().getClassName());
        com.karumi.dexter.DexterActivity dialog = Robolectric.buildActivity(com.karumi.dexter.DexterActivity.class, ask).setup().get();
        // a refusal Android may ask about again (not a permanent one)
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        // The camera is denied and audio is granted, and that single denial is enough to close the
        // live screen.
        dialog.onRequestPermissionsResult(42, new String[] {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO},
                new int[] {android.content.pm.PackageManager.PERMISSION_DENIED, android.content.pm.PackageManager.PERMISSION_GRANTED});
        frames(live::isFinishing);
        // Idles three more seconds, past the two-second start delay, to show that no broadcast
        // starts after the screen has closed.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(null, live.classSchedule.getBroadcast_id());
        assertTrue(!Backend.store().byId("classes", classId).has("broadcast_id"));
    }

    @Test
    public void refusingTheCameraForGoodOffersTheAppSettings() {
        LiveClassWorkoutActivity live = Robolectric.buildActivity(LiveClassWorkoutActivity.class, startChipIntent()).setup().get();
        Intent ask = shadowOf(app).getNextStartedActivity();
        com.karumi.dexter.DexterActivity dialog = Robolectric.buildActivity(com.karumi.dexter.DexterActivity.class, ask).setup().get();
        // Android will not ask again: the screen stays with the dialog that opens the app's settings
        dialog.onRequestPermissionsResult(42, new String[] {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO},
                new int[] {android.content.pm.PackageManager.PERMISSION_DENIED, android.content.pm.PackageManager.PERMISSION_GRANTED});
        frames(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null);
        assertTrue(!live.isFinishing());
        // Drops the recorded Dexter screen, so the intent read below is the one the dialog's
        // button starts.
        shadowOf(app).clearNextStartedActivities();
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", shadowOf(live).getNextStartedActivity().getAction());
    }

    /**
     * One member's leaderboard entry as written under the broadcast. Only calories, heart rate and
     * name are asserted; the other keys are filled in as plain strings.
     */
    private static Map<String, Object> leader(int calories, int heartRate, String name) {
        Map<String, Object> m = new HashMap<>();
        m.put("calories", calories);
        m.put("heartRate", heartRate);
        m.put("name", name);
        m.put("profilePic", "");
        m.put("HRZone", "3");
        m.put("HRPercentage", "70");
        return m;
    }
}
