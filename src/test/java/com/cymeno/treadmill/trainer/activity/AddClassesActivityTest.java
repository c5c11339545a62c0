/*
 * Creates a new trainer with ClassScheduleFragmentTest's helpers and schedules a class two days
 * ahead. It then opens the classes tab and, from its add icon, the add-class screen. The first
 * test fills the form and saves, finds the class on the refreshed tab, and edits it from its row.
 * The second checks that incomplete forms only toast, and that a save the server refuses
 * re-enables the button. Time fields are set through the TimePickerDialog each field opens. The
 * database manager singleton is cleared after each test.
 */
package com.cymeno.treadmill.trainer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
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
 * Adding a class from the classes tab's add icon on its second page: a workout type of the trainer's classes, the
 * picked day, start and end time and a description; the class then shows in the tab.
 */
@RunWith(RobolectricTestRunner.class)
public class AddClassesActivityTest {
    static {
        // Started once per test class, before the instance fields create the API client.
        Backend.start();
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private final TrainerApi api = ApiClient.createRetrofit().create(TrainerApi.class);
    private Member trainer;

    @Before
    public void storeTrainer() throws Exception {
        AppProcess.fresh();
        // Each test gets a new trainer from the shared helper after the process reset.
        trainer = ClassScheduleFragmentTest.newTrainer(api, app);
    }

    @After
    public void forgetDatabaseManager() {
        TrainerDatabaseManager.instance = null;
    }

    /** AddClassesActivity opened with the intent the tab's add icon sends, its workout types loaded. */
    private AddClassesActivity addClasses(ClassScheduleFragment tab) {
        // Switches to page 1, the second page, whose add icon is clicked next. Passing false skips
        // the smooth scroll.
        tab.binding.viewPager.setCurrentItem(1, false);
        tab.binding.actionBarClass.ivAddClass.performClick();
        Intent next = shadowOf(tab.getActivity()).getNextStartedActivity();
        assertEquals(AddClassesActivity.class.getName(), next.getComponent().getClassName());
        AddClassesActivity screen = Robolectric.buildActivity(AddClassesActivity.class, next).setup().get();
        // workoutTypeAdapter is set once the types have loaded, and only then can the form be
        // filled.
        Wait.until(() -> screen.workoutTypeAdapter != null);
        return screen;
    }

    /**
     * Clicks the field to open its TimePickerDialog, sets the time and presses OK. Idling the main
     * looper then lets the field's text update before the caller goes on.
     */
    private static void pickTime(View field, int hour, int minute) {
        field.performClick();
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateTime(hour, minute);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aClassIsSavedForThePickedDayShowsInTheTabAndIsEditedFromItsRow() throws Exception {
        // the trainer holds a yoga class already, so yoga is offered
        ClassScheduleFragmentTest.schedule(api, trainer, LocalDate.now().plusDays(2), "07:00:00", "08:00:00", 102, "Yoga");
        ClassScheduleFragment tab = ClassScheduleFragmentTest.classesTab(app);
        AddClassesActivity screen = addClasses(tab);
        // The date field defaults to today, in ISO form.
        assertEquals(LocalDate.now().toString(), screen.dateInput.getText().toString());
        // The offered types come from the trainer's existing classes, only Yoga here, and
        // setPreferencesText stays hidden.
        assertEquals("[Yoga]", screen.workoutTypeNames.toString());
        assertEquals(View.GONE, screen.setPreferencesText.getVisibility());

        screen.workoutTypeInput.showDropDown();
        // Position 0 picks the only offered type.
        screen.workoutTypeInput.getOnItemClickListener().onItemClick(null, null, 0, 0);
        // 17:30 to 18:15 is shown on the tab in 12-hour form as 05:30 PM - 06:15 PM.
        pickTime(screen.startTimeInput, 17, 30);
        pickTime(screen.endTimeInput, 18, 15);
        screen.descriptionInput.setText("After-work yoga");
        screen.buttonLayout.performClick();
        Wait.until(screen::isFinishing);
        assertEquals("class added successfully !", ShadowToast.getTextOfLatestToast());

        // back on the tab, refreshed: today's live classes page holds the new class
        tab.binding.actionBarClass.ivRefresh.performClick();
        tab.binding.tabs.getTabAt(0).select();
        // The whole rows string is compared, so today's page must hold this one class and nothing
        // else.
        Wait.until(() -> ClassScheduleFragmentTest.rows(tab).contains("After-work"));
        assertEquals("Yoga | 05:30 PM - 06:15 PM | After-work yoga;", ClassScheduleFragmentTest.rows(tab));

        // the class is not live: its edit icon opens this form on it
        tab.liveClassFragment.binding.slidingRecyclerView.getChildAt(0).findViewById(R.id.ivEdit).performClick();
        Intent next = shadowOf(tab.getActivity()).getNextStartedActivity();
        assertEquals(AddClassesActivity.class.getName(), next.getComponent().getClassName());
        AddClassesActivity edit = Robolectric.buildActivity(AddClassesActivity.class, next).setup().get();
        // workoutTypeId is set once the edited class has loaded. Its start field shows the stored
        // time as 17:30:00.
        Wait.until(() -> edit.workoutTypeId != null);
        assertEquals("17:30:00", edit.startTimeInput.getText().toString());
        // Moving the class to 19:00 to 19:45 updates the same class, which the tab then shows as
        // 07:00 PM - 07:45 PM.
        pickTime(edit.startTimeInput, 19, 0);
        pickTime(edit.endTimeInput, 19, 45);
        edit.buttonLayout.performClick();
        Wait.until(edit::isFinishing);
        assertEquals("class update successfully !", ShadowToast.getTextOfLatestToast());
        tab.binding.actionBarClass.ivRefresh.performClick();
        Wait.until(() -> ClassScheduleFragmentTest.rows(tab).contains("07:00 PM"));
        assertEquals("Yoga | 07:00 PM - 07:45 PM | After-work yoga;", ClassScheduleFragmentTest.rows(tab));
    }

    @Test
    public void anIncompleteFormIsNotSentAndARefusedOneCanBeSentAgain() throws Exception {
        ClassScheduleFragmentTest.schedule(api, trainer, LocalDate.now().plusDays(2), "07:00:00", "08:00:00", 103, "HIIT");
        ClassScheduleFragment tab = ClassScheduleFragmentTest.classesTab(app);
        AddClassesActivity screen = addClasses(tab);
        // no workout type, no times: nothing is sent
        screen.descriptionInput.setText("Lunch HIIT");
        // With only a description filled in, the click is refused with a toast.
        screen.buttonLayout.performClick();
        assertEquals("Fill All Fields", ShadowToast.getTextOfLatestToast());
        screen.workoutTypeInput.getOnItemClickListener().onItemClick(null, null, 0, 0);
        pickTime(screen.startTimeInput, 12, 0);
        // With a type and a start time but no end time, the click is still refused and the button
        // stays enabled.
        screen.buttonLayout.performClick();
        assertEquals("Fill All Fields", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.buttonLayout.isEnabled());

        // the type is withdrawn on the server meanwhile: refused, the button comes back for another try
        List<JsonObject> types = Backend.store().table("workout_types");
        JsonObject hiit = Backend.store().byId("workout_types", 103);
        int at = types.indexOf(hiit);
        types.remove(at);
        try {
            pickTime(screen.endTimeInput, 12, 45);
            screen.buttonLayout.performClick();
            // The button is disabled while the request runs and is enabled again after the
            // refusal, and the screen stays open.
            assertFalse(screen.buttonLayout.isEnabled());
            Wait.until(() -> screen.buttonLayout.isEnabled());
            assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
            assertFalse(screen.isFinishing());
        } finally {
            types.add(at, hiit);
        }
    }
}
