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

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.network.api.ApiClient;
import app.network.api.TrainerApi;
import app.trainer.util.UserSession;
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
        Member trainer = api.loginTrainer("trainer@example.com", "trainer123").blockingGet().getData();
        UserSession.saveUser(app, new JSONObject(new Gson().toJson(trainer)));
    }

    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        Wait.until(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private MemberWorkoutPlanActivity open(String date) {
        Intent intent = new Intent(app, MemberWorkoutPlanActivity.class).putExtra("user_id", 22).putExtra("current_date", date);
        MemberWorkoutPlanActivity plan = Robolectric.buildActivity(MemberWorkoutPlanActivity.class, intent).setup().get();
        Wait.until(() -> plan.binding.progressBar.getVisibility() == View.GONE);
        return plan;
    }

    /** Picks the first exercise of the list on the names screen and hands it back to the setup screen. */
    private static void pickFirstExercise(Activity setup, View addButton) {
        addButton.performClick();
        Intent namesIntent = shadowOf(setup).getNextStartedActivity();
        WorkoutsNamesActivity names = Robolectric.buildActivity(WorkoutsNamesActivity.class, namesIntent).setup().get();
        Wait.until(() -> names.workoutSelection != null);
        ((CheckBox) row(names.workoutNamesBinding.workoutNameList, 0).findViewById(R.id.checkBox)).setChecked(true);
        names.workoutNamesBinding.doneButton.performClick();
        shadowOf(setup).receiveResult(namesIntent, Activity.RESULT_OK, shadowOf(names).getResultIntent());
    }

    @Test
    public void aWorkoutIsAddedEditedAndDeletedOnTheMembersDate() {
        MemberWorkoutPlanActivity plan = open("2031-02-03");
        assertEquals(View.VISIBLE, plan.binding.noDataText.getVisibility());

        plan.binding.addWorkoutButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvCircuit).performClick();
        Intent setupIntent = shadowOf(plan).getNextStartedActivity();
        MemberWorkoutSetupActivity setup = Robolectric.buildActivity(MemberWorkoutSetupActivity.class, setupIntent).setup().get();
        pickFirstExercise(setup, setup.binding.addWorkoutLayout);
        setup.binding.actionBar.tvSave.performClick();
        Wait.until(setup::isFinishing);

        MemberWorkoutPlanActivity again = open("2031-02-03");
        Wait.until(() -> again.adapter.items.size() == 1);
        View card = row(again.binding.viewPager, 0);
        assertEquals("Circuit", ((TextView) card.findViewById(R.id.tvType)).getText().toString());
        assertEquals("1 rounds", ((TextView) card.findViewById(R.id.tvSet)).getText().toString());

        // edit: one more exercise
        card.findViewById(R.id.ivEdit).performClick();
        Intent editIntent = shadowOf(again).getNextStartedActivity();
        MemberWorkoutSetupActivity edit = Robolectric.buildActivity(MemberWorkoutSetupActivity.class, editIntent).setup().get();
        pickFirstExercise(edit, edit.binding.addWorkoutLayout);
        edit.binding.actionBar.tvSave.performClick();
        Wait.until(edit::isFinishing);

        MemberWorkoutPlanActivity third = open("2031-02-03");
        Wait.until(() -> third.adapter.items.size() == 1);
        assertEquals(2, third.adapter.items.get(0).getWorkouts().size());
        row(third.binding.viewPager, 0).findViewById(R.id.ivDelete).performClick();
        Wait.until(() -> third.binding.noDataText.getVisibility() == View.VISIBLE);
        assertEquals(0, api.getUserWorkoutsByDate(10, 22, "2031-02-03").blockingGet().getData().size());
    }
}
