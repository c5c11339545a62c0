package com.cymeno.treadmill.trainer.activity.workoutplan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.model.workoutplanner.WorkoutPlannerName.WorkoutPlanName;
import com.cymeno.treadmill.trainer.model.workoutplanner.createworkout.WorkoutRequest;
import com.cymeno.treadmill.trainer.model.workoutplanner.workoutcategory.WorkoutCategory;
import com.fitway.skale.trainer.R;
import com.google.gson.JsonObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.network.api.ApiClient;
import app.network.api.TrainerApi;
import support.AppProcess;
import support.Backend;
import support.Wait;

/**
 * A weekly workout plan, opened with the extras the screen reads (no screen of the app starts it): a day's
 * category and workouts on the create-workout screen, the plan saved, read back and updated.
 */
@RunWith(RobolectricTestRunner.class)
public class WeeklyWorkoutPlanActivityTest {
    static {
        Backend.start();
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private final TrainerApi api = ApiClient.createRetrofit().create(TrainerApi.class);

    @Before
    public void storeTrainer() throws Exception {
        AppProcess.fresh();
        Backend.logInTrainer();
    }

    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        Wait.until(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The create-workout screen the day opened: one workout added through its dialog, then saved back to the plan. */
    private static void addWorkout(WeeklyWorkoutPlanActivity weekly, String name, String sets) {
        Intent intent = shadowOf(weekly).getNextStartedActivityForResult().intent;
        CreateWorkoutActivity create = Robolectric.buildActivity(CreateWorkoutActivity.class, intent).setup().get();
        create.binding.addWorkoutButton.performClick();
        create.addWorkoutBinding.actWorkoutName.setText(name);
        create.addWorkoutBinding.etNumberOfRepeatition.setText(sets);
        create.addWorkoutBinding.etRestTime.setText("12");
        create.addWorkoutBinding.etSets.setText("60");
        create.addWorkoutBinding.btnAdd.performClick();
        assertTrue(!create.dialog.isShowing());
        create.binding.saveButton.performClick();
        assertTrue(create.isFinishing());
        shadowOf(weekly).receiveResult(intent, Activity.RESULT_OK, shadowOf(create).getResultIntent());
    }

    @Test
    public void aWeeklyPlanIsCreatedReadBackAndUpdated() {
        WorkoutCategory legs = new WorkoutCategory();
        legs.setWorkoutCategoryId(3);
        legs.setWorkoutCategoryName("Legs");
        List<WorkoutCategory> categories = new ArrayList<>();
        categories.add(legs);
        Intent add = new Intent(app, WeeklyWorkoutPlanActivity.class).putExtra("plan_name", "Weekly legs")
                .putExtra("trainer_id", 10).putExtra("number_of_weeks", 1)
                .putExtra("workout_category", (Serializable) categories).putExtra("mode", "add");
        WeeklyWorkoutPlanActivity weekly = Robolectric.buildActivity(WeeklyWorkoutPlanActivity.class, add).setup().get();
        assertEquals(7, weekly.weeklyAdapter.getItemCount());

        // an empty day asks for its category first
        row(weekly.binding.recyclerView, 1).performClick();
        weekly.dialogBinding.categoryDropdown.getOnItemClickListener().onItemClick(null, null, 0, 0);
        weekly.dialogBinding.okButton.performClick();
        addWorkout(weekly, "Squat", "4");
        assertEquals("Legs", ((TextView) row(weekly.binding.recyclerView, 1).findViewById(R.id.tvChipWorkoutType)).getText().toString());
        weekly.binding.button.performClick();
        Wait.until(weekly::isFinishing);

        JsonObject stored = Backend.store().first("workout_plans", "workoutPlanName", "Weekly legs");
        WorkoutPlanName plan = new WorkoutPlanName("Weekly legs", 1);
        plan.setWorkoutPlanId(stored.get("id").getAsInt());
        Intent edit = new Intent(app, WeeklyWorkoutPlanActivity.class).putExtra("plan_name", "Weekly legs")
                .putExtra("trainer_id", 10).putExtra("weekly_workout_details_list", plan).putExtra("mode", "edit");
        WeeklyWorkoutPlanActivity again = Robolectric.buildActivity(WeeklyWorkoutPlanActivity.class, edit).setup().get();
        Wait.until(() -> again.weeklyAdapter != null);
        assertEquals(7, again.weeklyAdapter.getItemCount());
        assertEquals("Legs", ((TextView) row(again.binding.recyclerView, 1).findViewById(R.id.tvChipWorkoutType)).getText().toString());
        assertEquals("Empty", ((TextView) row(again.binding.recyclerView, 0).findViewById(R.id.tvChipWorkoutType)).getText().toString());

        // a day with workouts opens them straight away; one more is added and the plan updated
        row(again.binding.recyclerView, 1).performClick();
        addWorkout(again, "Lunge", "3");
        again.binding.button.performClick();
        Wait.until(again::isFinishing);
        WorkoutRequest read = api.getWorkoutPlanById(plan.getWorkoutPlanId()).blockingGet().getData();
        assertEquals("[Squat 4, Lunge 3]", names(read));
    }

    private static String names(WorkoutRequest plan) {
        List<String> out = new ArrayList<>();
        plan.getWorkoutDetails().get(1).getWorkouts().forEach(w -> out.add(w.getWorkoutName() + " " + w.getSets()));
        return out.toString();
    }

    @Test
    public void aPlanTheServerDoesNotHaveShowsAnErrorAndNoDays() {
        WorkoutPlanName missing = new WorkoutPlanName("Gone", 1);
        missing.setWorkoutPlanId(99999);
        Intent edit = new Intent(app, WeeklyWorkoutPlanActivity.class).putExtra("plan_name", "Gone")
                .putExtra("trainer_id", 10).putExtra("weekly_workout_details_list", missing).putExtra("mode", "edit");
        WeeklyWorkoutPlanActivity weekly = Robolectric.buildActivity(WeeklyWorkoutPlanActivity.class, edit).setup().get();
        Wait.until(() -> "Something Went Wrong !".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, weekly.weeklyAdapter);
    }
}
