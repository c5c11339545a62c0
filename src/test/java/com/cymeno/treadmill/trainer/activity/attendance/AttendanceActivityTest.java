/*
 * Robolectric tests of the trainer's attendance screen, run against the test backend's "checkins"
 * table for user 10. open() reaches the screen the way a user would: it taps the profile tab,
 * finds the attendance row by its string resource, taps it, and builds the screen from the
 * recorded intent. pickMonth drives the month and year dialog, which makes the screen reload that
 * month. The tests compare what the list and summary show against what is stored, counting
 * check-ins before and after each add or delete.
 */
package com.cymeno.treadmill.trainer.activity.attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.activity.MainActivity;
import com.fitway.skale.trainer.R;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.adapter.ProfilePrefAdapter;
import app.network.api.ApiClient;
import app.network.api.TrainerApi;
import com.google.gson.JsonObject;
import support.AppProcess;
import support.Backend;
import support.Wait;

/** The trainer's attendance, opened from the profile tab: a month's check-ins and summary, a manual check-in, a delete. */
@RunWith(RobolectricTestRunner.class)
public class AttendanceActivityTest {
    static {
        Backend.start();
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private final TrainerApi api = ApiClient.createRetrofit().create(TrainerApi.class);

    @Before
    public void login() throws Exception {
        AppProcess.fresh();
        Backend.logInTrainer();
    }

    /** AttendanceActivity opened with the intent the profile tab's attendance row sends. */
    private AttendanceActivity open() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        ((ViewGroup) home.bottomNavigation.getChildAt(0)).getChildAt(4).performClick();
        RecyclerView items = home.profileFragment.binding.rvItems;
        ProfilePrefAdapter prefs = (ProfilePrefAdapter) items.getAdapter();
        int row = 0;
        while (prefs.profilePrefs.get(row).getPrefName() != R.string.attendance) row++;
        // An effectively final copy, so the lambda below can use it.
        int at = row;
        items.scrollToPosition(at);
        Wait.until(() -> items.findViewHolderForAdapterPosition(at) != null);
        items.findViewHolderForAdapterPosition(at).itemView.performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(AttendanceActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(AttendanceActivity.class, next).setup().get();
    }

    /**
     * The month is 1-based, as the picker takes it: 3 gives March, and the current month is passed
     * as Calendar.MONTH + 1.
     */
    private static void pickMonth(AttendanceActivity screen, int month, int year) {
        screen.selectDateButton.performClick();
        // Lets the click's work run, so the dialog exists before its pickers are read.
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = (AlertDialog) screen.monthYearPicker.getDialog();
        ((NumberPicker) dialog.findViewById(R.id.picker_month)).setValue(month);
        ((NumberPicker) dialog.findViewById(R.id.picker_year)).setValue(year);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static String row(AttendanceActivity screen, int position, int id) {
        return ((TextView) screen.recyclerView.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /**
     * Counts user 10's stored check-ins whose time starts with the year and zero-padded month.
     * March 2025, for example, gives the prefix "2025-03".
     */
    private static int storedThisMonth(Calendar now) {
        String prefix = String.format("%d-%02d", now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1);
        int n = 0;
        for (JsonObject r : Backend.store().where("checkins", "user_id", "10")) {
            if (r.get("time").getAsString().startsWith(prefix)) n++;
        }
        return n;
    }

    @Test
    public void aMonthsCheckInsAManualCheckInAndADelete() {
        AttendanceActivity screen = open();
        Calendar now = Calendar.getInstance();
        // Before any month is picked, the button shows the current month's name and year, joined
        // by a dash.
        assertEquals(AttendanceActivity.getMonthName(now.get(Calendar.MONTH)) + "-" + now.get(Calendar.YEAR),
                screen.selectDateButton.getText().toString());

        // March 2025 from the month dialog: the stored check-ins, newest first, 2 days at 8:30 and 4:00
        pickMonth(screen, 3, 2025);
        // The four rows are an In and an Out for each of the two days. The average is (8.5 + 4) /
        // 2 = 6.25 hours, shown as 06:15.
        Wait.until(() -> screen.adapter != null && screen.adapter.getItemCount() == 4 && screen.daysPresent.getText().toString().endsWith("2"));
        assertEquals("March-2025", screen.selectDateButton.getText().toString());
        assertEquals("Present Days : 2", screen.daysPresent.getText().toString());
        assertEquals("Avg Hours : 06:15", screen.avgHours.getText().toString());
        // Lays out the list, so the rows at positions 0 and 1 have view holders to read.
        ShadowLooper.idleMainLooper();
        assertEquals("2025-03-04", row(screen, 0, R.id.tvDate));
        assertEquals("12:00:00", row(screen, 0, R.id.tvTime));
        assertEquals("Out", row(screen, 0, R.id.tvInOrOut));
        assertEquals("In", row(screen, 1, R.id.tvInOrOut));

        // a manual check-in today at 6:05, In
        int before = storedThisMonth(now);
        screen.addAttendanceIcon.performClick();
        screen.checkInGroup.check(R.id.rbIn);
        screen.dateButton.performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // OK is pressed without changing the picker, so the date stays at the picker's starting
        // day, today.
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        screen.timeButton.performClick();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(6, 5);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The day is zero-padded to match the stored form, for example "2025-03-07", to which the
        // stored time adds "T06:05:00.000".
        String day = String.format("%d-%02d-%02d", now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH));
        screen.doneButton.performClick();
        Wait.until(() -> "Attendance Updated Successfully!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before + 1, storedThisMonth(now));
        assertEquals(1, Backend.store().where("checkins", "user_id", "10", "time", day + "T06:05:00.000").size());
        ShadowLooper.idleMainLooper();
        // After the add, the new check-in is the newest and sits at row 0.
        assertEquals(day, row(screen, 0, R.id.tvDate));
        assertEquals("06:05:00", row(screen, 0, R.id.tvTime));

        // this month again: the new check-in is listed; deleting it removes it from the server and the list
        pickMonth(screen, now.get(Calendar.MONTH) + 1, now.get(Calendar.YEAR));
        Wait.until(() -> screen.adapter != null && screen.adapter.getItemCount() == before + 1);
        int at = 0;
        while (!(day + "T06:05:00.000").equals(screen.checkIns.get(at).getTime())) at++;
        int position = at;
        screen.recyclerView.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        // The delete control lives inside the row, so the row is scrolled into view and laid out
        // first.
        screen.recyclerView.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.btnDelete).performClick();
        Wait.until(() -> "Attendance Deleted !".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before, storedThisMonth(now));
        assertEquals(before, screen.adapter.getItemCount());
    }

    @Test
    public void theFirstCheckInOfAnEmptyMonthIsListed() {
        Calendar now = Calendar.getInstance();
        String month = String.format("%d-%02d", now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1);
        // Removes user 10's check-ins for the current month, so the screen opens on an empty
        // month.
        Backend.store().remove("checkins", r -> r.get("user_id").getAsInt() == 10 && r.get("time").getAsString().startsWith(month));
        AttendanceActivity screen = open();
        // Child 2 of the flipper is the empty page, and child 1 is the list, as the last check of
        // this test shows.
        Wait.until(() -> screen.viewFlipper.getDisplayedChild() == 2);
        screen.addAttendanceIcon.performClick();
        screen.dateButton.performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        screen.timeButton.performClick();
        ((TimePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        screen.doneButton.performClick();
        Wait.until(() -> "Attendance Updated Successfully!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, screen.viewFlipper.getDisplayedChild());
        assertEquals(1, screen.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void anEmptyMonthNoDateAndAGoneCheckInShowWhatTheAppShows() {
        AttendanceActivity screen = open();
        // a month with no check-ins: the empty page and dashes
        pickMonth(screen, 1, 2019);
        // An empty month shows dashes instead of numbers, and the wait uses the days text ending
        // in "- " to know the summary has been filled.
        Wait.until(() -> screen.viewFlipper.getDisplayedChild() == 2 && screen.daysPresent.getText().toString().endsWith("- "));
        assertEquals("Avg Hours : - ", screen.avgHours.getText().toString());
        assertEquals(null, screen.recyclerView.getAdapter());

        // the date picker starts today and refuses past days; done without a date: the server refuses it, the dialog stays
        screen.addAttendanceIcon.performClick();
        screen.dateButton.performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The minimum date is within the last 60,000 ms, one minute, so the picker allows today
        // but no earlier day.
        assertTrue(date.getDatePicker().getMinDate() > System.currentTimeMillis() - 60_000);
        date.dismiss();
        int stored = Backend.store().where("checkins", "user_id", "10").size();
        // The date dialog was dismissed without confirming, so no date was chosen when done is
        // pressed.
        screen.doneButton.performClick();
        Wait.until(() -> "Something Went Wrong !".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(screen.dialog.isShowing());
        assertEquals(stored, Backend.store().where("checkins", "user_id", "10").size());
        screen.dialog.dismiss();

        // a listed check-in deleted elsewhere first: the server refuses, the row stays
        api.markAttendance(10, 10, 2, "2019-2-5 10:0", 1).blockingGet();
        long id = Backend.store().where("checkins", "user_id", "10", "time", "2019-02-05T10:00:00.000").get(0).get("id").getAsLong();
        pickMonth(screen, 2, 2019);
        Wait.until(() -> screen.adapter != null && screen.adapter.getItemCount() == 1);
        // Deletes the check-in behind the screen's back, while its row is still listed.
        api.deleteAttendance((int) id).blockingGet();
        ShadowLooper.idleMainLooper();
        screen.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnDelete).performClick();
        // The text matches the earlier toast from the failed done, so requiring two shown toasts
        // ensures this is a new one from the delete.
        Wait.until(() -> "Something Went Wrong !".equals(ShadowToast.getTextOfLatestToast()) && ShadowToast.shownToastCount() == 2);
        assertEquals(1, screen.adapter.getItemCount());
    }
}
