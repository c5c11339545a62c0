/*
 * Robolectric tests that drive the add-live-class screen against the in-process backend. Before
 * each test the app process is reset and a new trainer is created. The classes tab's add icon, or
 * a row's edit icon, starts the screen, and `open` builds it from the started intent. The form is
 * then filled through its view binding. What was saved is read back from the backend's "classes"
 * rows for that trainer, each formatted as one string, and compared with the rows the tab shows
 * after a refresh. The database manager singleton is cleared after each test so no instance
 * carries over.
 */
package com.cymeno.treadmill.trainer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.fitway.skale.trainer.R;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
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
import app.trainer.ui.ClassScheduleFragment;
import app.trainer.ui.ClassScheduleFragmentTest;
import support.AppProcess;
import support.Backend;
import support.Wait;

/**
 * Scheduling a live class from the classes tab's add icon (workout type, day, times, weekdays to repeat on,
 * description), and editing one from its row's edit icon; both then show in the tab.
 */
@RunWith(RobolectricTestRunner.class)
public class AddLiveClassActivityTest {
    static {
        // Runs once when the class loads, before any instance field such as `api` is built.
        Backend.start();
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private final TrainerApi api = ApiClient.createRetrofit().create(TrainerApi.class);
    private Member trainer;

    @Before
    public void storeTrainer() throws Exception {
        // The process is reset before the trainer is created; `storedClasses` later filters the
        // backend rows by this trainer's id.
        AppProcess.fresh();
        trainer = ClassScheduleFragmentTest.newTrainer(api, app);
    }

    @After
    public void forgetDatabaseManager() {
        // Cleared after every test, whether it passed or failed, so the next test starts without
        // this instance.
        TrainerDatabaseManager.instance = null;
    }

    private static AddLiveClassActivity open(ClassScheduleFragment tab, Intent next) {
        // Fails here if the tap started some other screen, before anything is built from the
        // intent.
        assertEquals(AddLiveClassActivity.class.getName(), next.getComponent().getClassName());
        AddLiveClassActivity screen = Robolectric.buildActivity(AddLiveClassActivity.class, next).setup().get();
        // `setup()` runs the activity up to resumed, but the workout type adapter may not be set
        // yet. The tests pick from that dropdown right away, so this waits for it.
        Wait.until(() -> screen.workoutTypeAdapter != null);
        return screen;
    }

    private static void pickTime(View field, int hour, int minute) {
        // The click opens a time picker; the newest dialog shown is taken to be that picker.
        field.performClick();
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateTime(hour, minute);
        // The positive button commits the time. Idling the main looper then runs the posted
        // callbacks, so the field holds the new time before the next step.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Taps the weekday's toggle (Sunday first); the group reports the change on the next loop. */
    private static void toggle(AddLiveClassActivity screen, LocalDate day) {
        // `getValue()` gives 1 for Monday through 7 for Sunday, and `% 7` maps this onto children
        // that start with Sunday. For example, Wednesday 3 becomes child 3 and Sunday 7 becomes
        // child 0.
        screen.binding.tbGroupWeekdays.getChildAt(day.getDayOfWeek().getValue() % 7).performClick();
        ShadowLooper.idleMainLooper();
    }

    private List<String> storedClasses() {
        List<String> out = new ArrayList<>();
        // The trainer id is compared as a string, the form `where` takes it in.
        for (JsonObject c : Backend.store().where("classes", "trainer_id", String.valueOf(trainer.getId()))) {
            // Each row becomes "date type start-end description", so a whole list can be checked
            // in a single assertion.
            out.add(c.get("date").getAsString() + " " + c.get("workout_type").getAsString() + " " + c.get("start_time").getAsString()
                    + "-" + c.get("end_time").getAsString() + " " + c.get("description").getAsString());
        }
        return out;
    }

    @Test
    public void aLiveClassIsScheduledOnTheChosenWeekdaysAndEditedFromItsRow() {
        // The date field defaults to today, and tomorrow is the second weekday chosen below.
        LocalDate today = LocalDate.now(), tomorrow = today.plusDays(1);
        ClassScheduleFragment tab = ClassScheduleFragmentTest.classesTab(app);
        tab.binding.actionBarClass.ivAddClass.performClick();
        AddLiveClassActivity screen = open(tab, shadowOf(tab.getActivity()).getNextStartedActivity());
        assertEquals(today.toString(), screen.binding.etDateFrom.getText().toString());
        assertEquals("[Spinning, Yoga, HIIT, Strength, Treadmill, Zumba]", screen.workoutTypeNames.toString());

        // Position 5 of the asserted list [Spinning, Yoga, HIIT, Strength, Treadmill, Zumba] is
        // Zumba.
        screen.binding.ddWorkoutType.getOnItemClickListener().onItemClick(null, null, 5, 0);
        pickTime(screen.binding.etStartTime, 19, 0);
        pickTime(screen.binding.etEndTime, 20, 0);
        // Today's weekday is already chosen by the date, so toggling tomorrow adds a second day;
        // that is why two rows are expected below.
        toggle(screen, tomorrow);
        screen.binding.etDescription.setText("Zumba party");
        screen.binding.btnCreateClass.performClick();
        Wait.until(screen::isFinishing);
        assertEquals("class added successfully !", ShadowToast.getTextOfLatestToast());
        // One stored row per chosen weekday's date, both holding the same type, times and
        // description.
        assertEquals("[" + today + " Zumba 19:0:00-20:0:00 Zumba party, " + tomorrow + " Zumba 19:0:00-20:0:00 Zumba party]",
                storedClasses().toString());

        // the tab shows it on both days; tomorrow's row is edited to end at 20:30
        tab.binding.actionBarClass.ivRefresh.performClick();
        Wait.until(() -> ClassScheduleFragmentTest.rows(tab).contains("Zumba party"));
        // Before a day is picked the tab lists today's classes, with times shown on a 12-hour
        // clock.
        assertEquals("Zumba | 07:00 PM - 08:00 PM | Zumba party;", ClassScheduleFragmentTest.rows(tab));
        ClassScheduleFragmentTest.pickDay(tab, tomorrow);
        Wait.until(() -> ClassScheduleFragmentTest.rows(tab).contains("Zumba party"));
        // Tomorrow's only class is the first child of the list; its edit icon starts the same
        // screen in update mode.
        tab.liveClassFragment.binding.slidingRecyclerView.getChildAt(0).findViewById(R.id.ivEdit).performClick();
        AddLiveClassActivity edit = open(tab, shadowOf(tab.getActivity()).getNextStartedActivity());
        assertEquals("Update Class", edit.binding.btnCreateClass.getText().toString());
        assertEquals(tomorrow.toString(), edit.binding.etDateFrom.getText().toString());
        assertEquals("Zumba", edit.binding.ddWorkoutType.getText().toString());
        pickTime(edit.binding.etEndTime, 20, 30);
        // Tapping tomorrow's toggle twice leaves it as the screen loaded it. The update that
        // follows changes only tomorrow's row.
        toggle(edit, tomorrow);
        toggle(edit, tomorrow);
        edit.binding.btnCreateClass.performClick();
        Wait.until(edit::isFinishing);
        assertEquals("class update successfully !", ShadowToast.getTextOfLatestToast());
        // Today's row is unchanged; only tomorrow's end time moved to 20:30.
        assertEquals("[" + today + " Zumba 19:0:00-20:0:00 Zumba party, " + tomorrow + " Zumba 19:0:00-20:30:00 Zumba party]",
                storedClasses().toString());
        tab.binding.actionBarClass.ivRefresh.performClick();
        // Waiting for the new end time confirms that the tab reloaded the edited row.
        Wait.until(() -> ClassScheduleFragmentTest.rows(tab).contains("08:30 PM"));
    }

    @Test
    public void aClassNeedsATypeTimesAWeekdayAndADescription() {
        ClassScheduleFragment tab = ClassScheduleFragmentTest.classesTab(app);
        tab.binding.actionBarClass.ivAddClass.performClick();
        AddLiveClassActivity screen = open(tab, shadowOf(tab.getActivity()).getNextStartedActivity());
        screen.binding.btnCreateClass.performClick();
        // The empty form is refused at once, with no wait needed.
        assertEquals("Fill All Fields", ShadowToast.getTextOfLatestToast());
        // the day picked by the date preselects its weekday; with it cleared no weekday is chosen
        screen.binding.ddWorkoutType.getOnItemClickListener().onItemClick(null, null, 1, 0);
        pickTime(screen.binding.etStartTime, 6, 0);
        pickTime(screen.binding.etEndTime, 7, 0);
        screen.binding.etDescription.setText("Early yoga");
        // This untoggles the weekday that today's date preselected, which leaves no weekday
        // chosen.
        toggle(screen, LocalDate.now());
        screen.binding.btnCreateClass.performClick();
        assertEquals("Fill All Fields", ShadowToast.getTextOfLatestToast());
        // The refused form keeps the screen open and nothing reaches the backend.
        assertFalse(screen.isFinishing());
        assertEquals("[]", storedClasses().toString());
    }
}
