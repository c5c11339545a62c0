/*
 * Drives the programs list screen and the screens it opens under Robolectric, with a backend
 * started once for the class and a trainer logged in before each test. The first test creates a
 * program in the add dialog and follows the started plan screen. It adds a Regular workout through
 * the type sheet, setup screen and exercise names screen, saves it, and rebuilds the plan screen
 * from the same intent to see the workout load back. The second test checks the create dialog's
 * input rules, then reopens the list to rename and delete the program. Robolectric only records
 * started activities, so each next screen is built by hand from the intent taken off the previous
 * one's shadow.
 */
package com.cymeno.treadmill.trainer.activity.newworkoutplan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.fitway.skale.trainer.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.network.api.ApiClient;
import app.network.api.TrainerApi;
import support.AppProcess;
import support.Backend;
import support.Wait;

/** Workout programs, opened from the profile menu's workout planner: a program of days and workouts. */
@RunWith(RobolectricTestRunner.class)
public class AllWorkoutPlanActivityTest {
    static {
        // A static initializer runs once when the class loads, before any instance or test exists,
        // so the backend is up before the first setup method calls it.
        Backend.start();
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private final TrainerApi api = ApiClient.createRetrofit().create(TrainerApi.class);

    @Before
    public void storeTrainer() throws Exception {
        // The reset comes before the login, so each test starts from the same logged-in state and
        // not from one left by an earlier test.
        AppProcess.fresh();
        Member trainer = Backend.logInTrainer();
    }

    /**
     * A RecyclerView binds holders only for laid-out positions, and
     * findViewHolderForAdapterPosition returns null for any other. So the helper scrolls first and
     * waits until the holder exists before returning its item view.
     */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        Wait.until(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void aProgramBuiltOfDaysAndWorkoutsShowsAgainWhenReopened() {
        // setup() takes the activity through create, start and resume, so its list loading has
        // begun when get() returns it.
        AllWorkoutPlanActivity all = Robolectric.buildActivity(AllWorkoutPlanActivity.class,
                new Intent(app, AllWorkoutPlanActivity.class)).setup().get();
        // The adapter exists only after the screen's first load, and the add button's dialog is
        // used after that.
        Wait.until(() -> all.adapter != null);
        all.binding.fabAddWeek.performClick();
        all.dialogBinding.mPlanNameField.setText("Legs week");
        all.dialogBinding.mNumberOfDaysField.setText("3");
        // A valid name and day count make the screen start the plan screen.
        // peekNextStartedActivity waits without consuming the intent, and getNextStartedActivity
        // then takes it.
        all.dialogBinding.mCreateButton.performClick();
        Wait.until(() -> shadowOf(all).peekNextStartedActivity() != null);
        Intent planIntent = shadowOf(all).getNextStartedActivity();

        // The plan screen gets the program from the intent, so its action bar shows the name typed
        // in the dialog.
        NewWorkoutPlanActivity plan = Robolectric.buildActivity(NewWorkoutPlanActivity.class, planIntent).setup().get();
        assertEquals("Legs week", plan.binding.actionBarBinding.mTitleText.getText().toString());
        plan.binding.addButton.performClick();
        // The add button opens a type sheet as the latest dialog, and tvRegular picks the Regular
        // type, which starts the setup screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvRegular).performClick();
        Intent setupIntent = shadowOf(plan).getNextStartedActivity();

        WorkoutSetupActivity setup = Robolectric.buildActivity(WorkoutSetupActivity.class, setupIntent).setup().get();
        setup.workoutSetupBinding.addWorkoutLayout.performClick();
        Intent namesIntent = shadowOf(setup).getNextStartedActivity();
        WorkoutsNamesActivity names = Robolectric.buildActivity(WorkoutsNamesActivity.class, namesIntent).setup().get();
        Wait.until(() -> names.workoutSelection != null);
        ((CheckBox) row(names.workoutNamesBinding.workoutNameList, 0).findViewById(R.id.checkBox)).setChecked(true);
        names.workoutNamesBinding.doneButton.performClick();
        // Robolectric does not deliver results between hand-built activities, so the names
        // screen's result intent is passed to the setup screen here. One ticked exercise gives one
        // row.
        shadowOf(setup).receiveResult(namesIntent, Activity.RESULT_OK, shadowOf(names).getResultIntent());
        assertEquals(1, setup.workoutAdapter.getItemCount());
        setup.workoutSetupBinding.actionBar.tvSave.performClick();
        // Saving finishes the setup screen, which is the signal that the save has gone through.
        Wait.until(setup::isFinishing);

        // A second plan screen built from the same intent loads the day from the backend, so the
        // card proves the workout was stored and not only shown.
        NewWorkoutPlanActivity again = Robolectric.buildActivity(NewWorkoutPlanActivity.class, planIntent).setup().get();
        Wait.until(() -> again.workoutAdapter.items.size() == 1);
        View card = row(again.binding.workoutList, 0);
        assertEquals("Regular", ((TextView) card.findViewById(R.id.tvType)).getText().toString());
    }

    /**
     * The backend may also hold programs made by other tests, so programs are looked up by exact
     * name and not by position. The first match wins, and -1 means none.
     */
    private static int find(AllWorkoutPlanActivity all, String name) {
        for (int i = 0; i < all.plans.size(); i++) {
            if (all.plans.get(i).getName().equals(name)) return i;
        }
        return -1;
    }

    @Test
    public void aProgramNeedsANameAndDaysAndIsRenamedAndDeletedFromTheList() {
        AllWorkoutPlanActivity all = Robolectric.buildActivity(AllWorkoutPlanActivity.class,
                new Intent(app, AllWorkoutPlanActivity.class)).setup().get();
        Wait.until(() -> all.adapter != null);
        all.binding.fabAddWeek.performClick();
        all.dialogBinding.mPlanNameField.setText("Arms week");
        // Zero days are rejected with a toast, and no screen is started.
        all.dialogBinding.mNumberOfDaysField.setText("0");
        all.dialogBinding.mCreateButton.performClick();
        assertEquals("Enter Valid Input", ShadowToast.getTextOfLatestToast());
        // A blank name with a valid day count keeps the dialog open, so the same dialog is
        // corrected and submitted again.
        all.dialogBinding.mPlanNameField.setText(" ");
        all.dialogBinding.mNumberOfDaysField.setText("2");
        all.dialogBinding.mCreateButton.performClick();
        assertEquals(true, all.dialog.isShowing());
        all.dialogBinding.mPlanNameField.setText("Arms week");
        all.dialogBinding.mCreateButton.performClick();
        Wait.until(() -> shadowOf(all).peekNextStartedActivity() != null);

        // back on the list (reloaded on resume): renamed through the edit dialog, then deleted
        AllWorkoutPlanActivity list = Robolectric.buildActivity(AllWorkoutPlanActivity.class,
                new Intent(app, AllWorkoutPlanActivity.class)).setup().get();
        // Both conditions are needed: the adapter marks the first load, and the program must be in
        // the loaded list before its row is tapped.
        Wait.until(() -> list.adapter != null && find(list, "Arms week") >= 0);
        row(list.binding.recyclerView, find(list, "Arms week")).findViewById(R.id.tvEdit).performClick();
        // The edit dialog opens filled with the program's stored values, here its 2 days.
        assertEquals("2", list.dialogBinding.mNumberOfDaysField.getText().toString());
        list.dialogBinding.mPlanNameField.setText("Arms and back");
        list.dialogBinding.mNumberOfDaysField.setText("4");
        list.dialogBinding.mUpdateButton.performClick();
        // The update reloads the list, so the new name shows up in plans once the call returns.
        Wait.until(() -> find(list, "Arms and back") >= 0);
        assertEquals(4, list.plans.get(find(list, "Arms and back")).getNoOfDays());
        row(list.binding.recyclerView, find(list, "Arms and back")).findViewById(R.id.tvDelete).performClick();
        // Deleting removes the program from the reloaded list, so find falls back to -1.
        Wait.until(() -> find(list, "Arms and back") < 0);
    }
}
