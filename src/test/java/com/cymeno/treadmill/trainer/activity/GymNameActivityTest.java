/*
 * Robolectric tests open the gym's branch list from the leaderboard tab's add icon, open one
 * branch's details from its row and send a request to it. Before each test AppProcess resets app
 * state and the backend's trainer logs in; after each the database manager's static instance is
 * cleared. branches waits until both branch rows show, and riverside checks the names and workout
 * types before building the details screen from the intent the row's tap recorded. requests reads
 * the stored rows from gym 2 to branch 4, and tests compare counts before and after, so rows left
 * by other tests don't matter.
 */
package com.cymeno.treadmill.trainer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.model.gymname.GymDetail;
import com.fitway.skale.trainer.R;
import com.google.gson.JsonObject;

import java.util.Calendar;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.network.api.ApiClient;
import app.network.api.TrainerApi;
import app.trainer.db.TrainerDatabaseManager;
import support.AppProcess;
import support.Backend;
import support.Wait;

/** The gym's branches, from the leaderboard tab's add icon, and a request sent to another branch. */
@RunWith(RobolectricTestRunner.class)
public class GymNameActivityTest {
    static {
        // Starts the backend once, before any instance builds its api client.
        Backend.start();
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private final TrainerApi api = ApiClient.createRetrofit().create(TrainerApi.class);

    @Before
    public void logIn() throws Exception {
        AppProcess.fresh();
        Backend.logInTrainer();
    }

    @After
    public void forgetDatabaseManager() {
        TrainerDatabaseManager.instance = null;
    }

    /** The branch list opened with the intent the leaderboard tab's add icon sends, once loaded. */
    private GymNameActivity branches() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        // Index 3 of the bottom navigation is the leaderboard tab.
        home.bottomNavigation.setCurrentItem(3);
        // The add icon can only be found once the tab's view exists.
        Wait.until(() -> home.leaderboardFragment.getView() != null);
        home.leaderboardFragment.getView().findViewById(R.id.ivAddChallenges).performClick();
        GymNameActivity screen = Robolectric.buildActivity(GymNameActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // Both branches, Central and Riverside, must be laid out before rows are read by index.
        Wait.until(() -> screen.recyclerView.getChildCount() == 2);
        return screen;
    }

    /** The details screen of the list's second row (the Riverside branch), opened as its tap does. */
    private GymDetailsActivity riverside(GymNameActivity screen) {
        RecyclerView list = screen.recyclerView;
        assertEquals("Central", ((TextView) list.getChildAt(0).findViewById(R.id.tvGymName)).getText().toString());
        assertEquals("Riverside", ((TextView) list.getChildAt(1).findViewById(R.id.tvGymName)).getText().toString());
        // the gym's workout types under its row
        Wait.until(() -> ((RecyclerView) list.getChildAt(0).findViewById(R.id.rvWorkoutName)).getChildCount() == 2);
        list.getChildAt(1).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        // The tapped row's GymDetail travels as a serializable extra; Riverside's id is 4.
        assertEquals(4, ((GymDetail) next.getSerializableExtra("gymDetail")).getId());
        return Robolectric.buildActivity(GymDetailsActivity.class, next).setup().get();
    }

    private List<JsonObject> requests() {
        // Field-value pairs: requests from gym 2 to branch 4.
        return Backend.store().where("gym_requests", "gym_id", "2", "gym_detail_id", "4");
    }

    @Test
    public void theBranchesShowAndARequestGoesToTheOneTapped() {
        GymDetailsActivity details = riverside(branches());
        assertEquals("Riverside", details.branchNameView.getText().toString());
        // Counted first, since earlier tests may have stored requests already.
        int before = requests().size();

        details.dateButton.performClick();
        Calendar later = Calendar.getInstance();
        // Three days ahead, so the picked date lies in the future.
        later.add(Calendar.DATE, 3);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(later.get(Calendar.YEAR), later.get(Calendar.MONTH), later.get(Calendar.DAY_OF_MONTH));
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        details.timeButton.performClick();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // 19:05 is shown as "7:5 PM": twelve-hour with an unpadded minute.
        time.updateTime(19, 5);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("7:5 PM", details.timeField.getText().toString());
        details.descriptionField.setText("Joint spinning class");
        // a member count too large for a number is refused with a message
        details.memberCountField.setText("99999999999");
        details.minutesField.setText("45");
        details.sendRequestButton.performClick();
        Wait.until(() -> "Enter Valid Numbers !".equals(ShadowToast.getTextOfLatestToast()));
        // A valid count lets the same form go through.
        details.memberCountField.setText("12");
        details.sendRequestButton.performClick();
        Wait.until(details::isFinishing);
        assertEquals("Request Sent !", ShadowToast.getTextOfLatestToast());

        List<JsonObject> rows = requests();
        assertEquals(before + 1, rows.size());
        // The newest request is the last row.
        JsonObject sent = rows.get(rows.size() - 1);
        // Stored as year-month-day with a one-based unpadded month, then the time in 24-hour form
        // with an unpadded minute: "19:5".
        assertEquals(later.get(Calendar.YEAR) + "-" + (later.get(Calendar.MONTH) + 1) + "-" + later.get(Calendar.DAY_OF_MONTH) + " 19:5",
                sent.get("time").getAsString());
        assertEquals("Joint spinning class", sent.get("description").getAsString());
        assertEquals(12, sent.get("members").getAsInt());
        assertEquals(45, sent.get("minutes").getAsInt());
    }

    @Test
    public void theListTakesAGrantedOrRefusedPermission() {
        GymNameActivity screen = branches();
        String[] location = {Manifest.permission.ACCESS_FINE_LOCATION};
        // A grant under request code 1000 shows no denial toast.
        screen.onRequestPermissionsResult(1000, location, new int[]{PackageManager.PERMISSION_GRANTED});
        assertFalse("Permission denied".equals(ShadowToast.getTextOfLatestToast()));
        screen.onRequestPermissionsResult(1000, location, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Permission denied", ShadowToast.getTextOfLatestToast());
        // A denial only shows a toast and leaves the list open.
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aRequestWithoutDateOrTimeIsNotSent() {
        GymDetailsActivity details = riverside(branches());
        int before = requests().size();
        // Date and time are left unset while every other field is filled.
        details.descriptionField.setText("Joint spinning class");
        details.memberCountField.setText("12");
        details.minutesField.setText("45");
        details.sendRequestButton.performClick();
        Wait.until(() -> "Fill All Fields !".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(details.isFinishing());
        // Nothing new reached the store.
        assertEquals(before, requests().size());
    }
}
