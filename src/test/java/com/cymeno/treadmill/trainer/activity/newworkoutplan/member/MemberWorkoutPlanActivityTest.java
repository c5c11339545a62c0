/*
 * Tests a member's plan screen for one date, built with user_id and current_date extras. It covers
 * adding a circuit through the setup and names screens, editing it, deleting it, and deleting an
 * entry the backend store no longer holds. Robolectric only records started activities, so each
 * child screen is built from the recorded intent. While it runs, away moves the plan screen
 * through pause and stop, then back through restart and resume. pickFirstExercise hands the names
 * screen's result back with receiveResult.
 */
package com.cymeno.treadmill.trainer.activity.newworkoutplan.member;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.activity.newworkoutplan.WorkoutsNamesActivity;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.fitway.skale.trainer.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.network.api.ApiClient;
import app.network.api.TrainerApi;
import support.AppProcess;
import support.Backend;
import support.Wait;

/** A member's own workouts for a date, opened as the member's day opens it (its "Today's workout" card). */
@RunWith(RobolectricTestRunner.class)
public class MemberWorkoutPlanActivityTest {
    static {
        Backend.start();
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private final TrainerApi api = ApiClient.createRetrofit().create(TrainerApi.class);

    @Before
    public void storeTrainer() throws Exception {
        AppProcess.fresh();
        Member trainer = Backend.logInTrainer();
    }

    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        Wait.until(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void loaded(MemberWorkoutPlanActivity plan) {
        // The screen counts as loaded once the progress bar is GONE.
        Wait.until(() -> plan.binding.progressBar.getVisibility() == View.GONE);
    }

    /** The plan screen goes to the back while the setup screen is open, and comes back (and reloads) after it. */
    private static void away(ActivityController<MemberWorkoutPlanActivity> plan, Runnable setup) {
        // Pause, stop, then restart and resume is the order an activity goes through when another
        // screen covers it and is then closed.
        plan.pause().stop();
        setup.run();
        plan.restart().resume();
    }

    /** Picks the first exercise of the list on the names screen and hands it back to the setup screen. */
    private static void pickFirstExercise(Activity setup, View addButton) {
        addButton.performClick();
        // The add button is expected to start the names screen; its intent is kept so the result
        // can be matched to that request.
        Intent namesIntent = shadowOf(setup).getNextStartedActivity();
        WorkoutsNamesActivity names = Robolectric.buildActivity(WorkoutsNamesActivity.class, namesIntent).setup().get();
        Wait.until(() -> names.workoutSelection != null);
        ((CheckBox) row(names.workoutNamesBinding.workoutNameList, 0).findViewById(R.id.checkBox)).setChecked(true);
        names.workoutNamesBinding.doneButton.performClick();
        // Delivers the names screen's result intent to setup as RESULT_OK for the request of
        // namesIntent, as if it had just returned.
        shadowOf(setup).receiveResult(namesIntent, Activity.RESULT_OK, shadowOf(names).getResultIntent());
    }

    @Test
    public void aWorkoutIsAddedEditedAndDeletedOnTheMembersDate() {
        Intent intent = new Intent(app, MemberWorkoutPlanActivity.class).putExtra("user_id", 22).putExtra("current_date", "2031-02-03");
        ActivityController<MemberWorkoutPlanActivity> controller = Robolectric.buildActivity(MemberWorkoutPlanActivity.class, intent).setup();
        MemberWorkoutPlanActivity plan = controller.get();
        loaded(plan);
        // Member 22 has nothing on 2031-02-03 yet, so the no-data text shows.
        assertEquals(View.VISIBLE, plan.binding.noDataText.getVisibility());

        plan.binding.addWorkoutButton.performClick();
        // tvCircuit in the dialog opened by the add button chooses the circuit type, which the
        // card later shows as "Circuit".
        ShadowDialog.getLatestDialog().findViewById(R.id.tvCircuit).performClick();
        Intent setupIntent = shadowOf(plan).getNextStartedActivity();
        away(controller, () -> {
            MemberWorkoutSetupActivity setup = Robolectric.buildActivity(MemberWorkoutSetupActivity.class, setupIntent).setup().get();
            pickFirstExercise(setup, setup.binding.addWorkoutLayout);
            setup.binding.actionBar.tvSave.performClick();
            Wait.until(setup::isFinishing);
        });
        Wait.until(() -> plan.adapter.items.size() == 1);
        View card = row(plan.binding.viewPager, 0);
        assertEquals("Circuit", ((TextView) card.findViewById(R.id.tvType)).getText().toString());
        assertEquals("1 rounds", ((TextView) card.findViewById(R.id.tvSet)).getText().toString());

        // edit: one more exercise
        card.findViewById(R.id.ivEdit).performClick();
        Intent editIntent = shadowOf(plan).getNextStartedActivity();
        away(controller, () -> {
            MemberWorkoutSetupActivity edit = Robolectric.buildActivity(MemberWorkoutSetupActivity.class, editIntent).setup().get();
            // The first exercise is picked again, so after saving the group holds 2 workouts.
            pickFirstExercise(edit, edit.binding.addWorkoutLayout);
            edit.binding.actionBar.tvSave.performClick();
            Wait.until(edit::isFinishing);
        });
        Wait.until(() -> plan.adapter.items.get(0).getWorkouts().size() == 2);

        row(plan.binding.viewPager, 0).findViewById(R.id.ivDelete).performClick();
        Wait.until(() -> plan.binding.noDataText.getVisibility() == View.VISIBLE);
        assertEquals(0, plan.adapter.getItemCount());
        // The server, asked for trainer 10 and member 22, confirms the deletion.
        assertEquals(0, api.getUserWorkoutsByDate(10, 22, "2031-02-03").blockingGet().getData().size());
    }

    @Test
    public void deletingAWorkoutTheServerNoLongerHasShowsTheServersAnswer() {
        // Inserted straight into the store's user_workouts table, not through the API; type 3 with
        // no workouts is the row that the card shows as "Interval".
        JsonObject row = Backend.store().insert("user_workouts", new Gson().fromJson("{\"user_id\":21,\"trainer_id\":10,"
                + "\"gym_id\":2,\"date\":\"2031-02-04\",\"sets\":1,\"type\":3,\"time\":0,\"workouts\":[]}", JsonObject.class));
        Intent intent = new Intent(app, MemberWorkoutPlanActivity.class).putExtra("user_id", 21).putExtra("current_date", "2031-02-04");
        MemberWorkoutPlanActivity plan = Robolectric.buildActivity(MemberWorkoutPlanActivity.class, intent).setup().get();
        Wait.until(() -> plan.adapter.items.size() == 1);
        assertEquals("Interval", ((TextView) row(plan.binding.viewPager, 0).findViewById(R.id.tvType)).getText().toString());

        // gone meanwhile (e.g. deleted from another device)
        Backend.store().removeId("user_workouts", row.get("id").getAsLong());
        row(plan.binding.viewPager, 0).findViewById(R.id.ivDelete).performClick();
        // Built from the inserted row's id, so id 7 would give "No workout 7 of member 21".
        Wait.until(() -> ("No workout " + row.get("id").getAsLong() + " of member 21").equals(ShadowToast.getTextOfLatestToast()));
        // The progress dialog is hidden after the failed delete.
        assertEquals(false, plan.progressDialog.isShowing());
    }
}
