/*
 * Tests the leave request screen opened from the profile menu, and the history screen its action
 * bar opens. pickDate and pickTime click a field, set the picker dialog that the click shows and
 * press its positive button. They then drain the main looper, so the screen has handled the choice
 * before the test reads it. One test fills every field, sends the request and expects one history
 * row with the same values. The other leaves fields empty and expects nothing to be sent and the
 * empty-history message to show. Each test signs up its own trainer, so its history starts empty.
 */
package com.cymeno.treadmill.trainer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cymeno.treadmill.trainer.model.signup.MemberSignUP;
import com.fitway.skale.trainer.R;
import com.google.gson.Gson;

import org.json.JSONObject;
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
import app.trainer.util.UserSession;
import support.AppProcess;
import support.Backend;
import support.ProfileMenu;
import support.Wait;

/** A personal leave requested from the profile menu's "Apply leave", then seen in the history. */
@RunWith(RobolectricTestRunner.class)
public class PersonalLeaveActivityTest {
    static {
        Backend.start();
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private final TrainerApi api = ApiClient.createRetrofit().create(TrainerApi.class);

    @Before
    public void storeTrainer() throws Exception {
        AppProcess.fresh();
        // The nanoTime email keeps this test's trainer, and so its leave history, separate from
        // every other run.
        String email = "lena" + System.nanoTime() + "@example.com";
        api.createTrainerAccount(new Gson().fromJson("{\"name\":\"Lena Ross\",\"email\":\"" + email
                + "\",\"password\":\"lena1234\",\"gymId\":2,\"gender\":\"0\"}", MemberSignUP.class)).blockingGet();
        UserSession.saveUser(app, new JSONObject(new Gson().toJson(api.loginTrainer(email, "lena1234").blockingGet().getData())));
    }

    @After
    public void forgetDatabaseManager() {
        // Resetting the static database manager stops the next test from reusing this one.
        TrainerDatabaseManager.instance = null;
    }

    private static void pickDate(View field, int year, int month, int day) {
        field.performClick();
        // The picker is whichever dialog was shown last, so the field click must come first; a
        // field that opens no DatePickerDialog fails the cast.
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs any work the positive button's handler posted, so the chosen value is in place
        // before the next step.
        ShadowLooper.idleMainLooper();
    }

    private static void pickTime(View field, int hour, int minute) {
        field.performClick();
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateTime(hour, minute);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void aLeaveRequestIsSentAndShowsInTheHistory() {
        PersonalLeaveActivity screen = ProfileMenu.open("Apply leave", PersonalLeaveActivity.class);
        // DatePicker months count from 0, so month 2 is March: this picks 3 March 2027, which is
        // kept as "2027-03-03".
        pickDate(screen.binding.mEtDateFrom, 2027, 2, 3);
        pickDate(screen.binding.mEtDateTo, 2027, 2, 5);
        pickTime(screen.binding.mEtStartTimeFrom, 9, 0);
        pickTime(screen.binding.mEtEndTimeTo, 17, 30);
        screen.binding.mEtDiscription.setText("Family visit");
        // Dates come out as year-month-day and times with seconds, so 9:00 becomes "09:00:00" and
        // 17:30 becomes "17:30:00".
        assertEquals("2027-03-03 2027-03-05 09:00:00 17:30:00", screen.startDate + " " + screen.endDate + " " + screen.startTime + " " + screen.endTime);
        screen.binding.mBtnSendRequest.performClick();
        Wait.until(() -> "Request has been sent !".equals(ShadowToast.getTextOfLatestToast()));

        screen.binding.mActionBar.historyImage.performClick();
        // The history icon only starts an activity; the test builds PersonalLeaveHistoryActivity
        // from the recorded intent.
        Intent next = shadowOf(screen).getNextStartedActivity();
        PersonalLeaveHistoryActivity history = Robolectric.buildActivity(PersonalLeaveHistoryActivity.class, next).setup().get();
        Wait.until(() -> history.binding.rvLeaveHistory.getChildCount() == 1);
        View row = history.binding.rvLeaveHistory.getChildAt(0);
        assertEquals("2027-03-03", text(row, R.id.tvStartDate));
        assertEquals("2027-03-05", text(row, R.id.tvEndDate));
        assertEquals("09:00:00", text(row, R.id.tvStartTime));
        assertEquals("17:30:00", text(row, R.id.tvEndTime));
        assertEquals("Family visit", text(row, R.id.tvDiscription));
        // A request just sent shows the status "REQUEST SENT", and with a row present the
        // no-history text is hidden.
        assertEquals("REQUEST SENT", text(row, R.id.chipStatus));
        assertEquals(View.GONE, history.binding.tvNoHistory.getVisibility());
    }

    @Test
    public void aMissingFieldSendsNothingAndAnEmptyHistorySaysSo() {
        PersonalLeaveActivity screen = ProfileMenu.open("Apply leave", PersonalLeaveActivity.class);
        pickDate(screen.binding.mEtDateFrom, 2027, 2, 3);
        screen.binding.mEtDiscription.setText("Family visit");
        screen.binding.mBtnSendRequest.performClick();
        // The toast is checked without waiting, so the missing fields are caught right when the
        // button is pressed.
        assertEquals("Fill All Fields", ShadowToast.getTextOfLatestToast());

        screen.binding.mActionBar.historyImage.performClick();
        PersonalLeaveHistoryActivity history = Robolectric.buildActivity(PersonalLeaveHistoryActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        // Nothing was sent, so the history shows its no-history text and its list never gets an
        // adapter.
        Wait.until(() -> history.binding.tvNoHistory.getVisibility() == View.VISIBLE);
        assertTrue(history.binding.rvLeaveHistory.getAdapter() == null);
    }
}
