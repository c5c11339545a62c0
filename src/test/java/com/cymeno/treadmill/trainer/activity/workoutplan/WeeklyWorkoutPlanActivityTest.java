/*
 * Robolectric tests drive a weekly workout plan end to end against a backend started once per
 * class, with each test run on a fresh app process and a logged-in trainer. The first test opens
 * the planner's weekly plans dialog and creates a plan. It gives two days a category and a workout
 * through the create-workout screen, saves, and checks the stored row. It then reopens the plan,
 * edits and copies days, and reads the plan back through the API. The second test opens a plan id
 * the server lacks and expects a toast and no adapter. Helpers find recycler rows, play the
 * create-workout screen and fire dropdown taps.
 */
package com.cymeno.treadmill.trainer.activity.workoutplan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.activity.newworkoutplan.AllWorkoutPlanActivity;
import com.cymeno.treadmill.trainer.model.workoutplanner.WorkoutPlannerName.WorkoutPlanName;
import com.cymeno.treadmill.trainer.model.workoutplanner.createworkout.WeeklyWorkoutDetails;
import com.cymeno.treadmill.trainer.model.workoutplanner.createworkout.WorkoutRequest;
import com.fitway.skale.trainer.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.network.api.ApiClient;
import app.network.api.TrainerApi;
import support.AppProcess;
import support.Backend;
import support.ProfileMenu;
import support.Wait;

/**
 * A weekly workout plan, from the workout planner's "Weekly plans": days given a category and workouts on the
 * create-workout screen, the plan saved, listed by the planner, reopened and updated.
 */
@RunWith(RobolectricTestRunner.class)
public class WeeklyWorkoutPlanActivityTest {
    static {
        // A static initializer runs before any instance exists, so the backend is up before fields
        // such as the API client below are built.
        Backend.start();
    }

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Used only to read the saved plan back from the server, independently of what the screen
     * shows.
     */
    private final TrainerApi api = ApiClient.createRetrofit().create(TrainerApi.class);

    @Before
    public void storeTrainer() throws Exception {
        // Runs before every test, in this order, so the trainer log-in happens on the new process.
        AppProcess.fresh();
        Backend.logInTrainer();
    }

    private static View row(RecyclerView list, int position) {
        // RecyclerView builds holders only for laid-out rows, so a far row such as position 8 of
        // 14 must be scrolled to, and layout waited for, before its holder is non-null.
        list.scrollToPosition(position);
        Wait.until(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The create-workout screen the day opened: one workout added through its dialog and listed, then saved back. */
    private static void addWorkout(WeeklyWorkoutPlanActivity weekly, String name, String sets, String listed) {
        // Robolectric records the day's start-for-result without running it, so the screen is
        // built by hand from that intent.
        Intent intent = shadowOf(weekly).getNextStartedActivityForResult().intent;
        CreateWorkoutActivity create = Robolectric.buildActivity(CreateWorkoutActivity.class, intent).setup().get();
        create.binding.addWorkoutButton.performClick();
        create.addWorkoutBinding.actWorkoutName.setText(name);
        create.addWorkoutBinding.etSets.setText(sets);
        create.addWorkoutBinding.etNumberOfRepeatition.setText("12");
        create.addWorkoutBinding.etRestTime.setText("60");
        create.addWorkoutBinding.btnAdd.performClick();
        assertTrue(!create.dialog.isShowing());
        assertEquals(listed, listed(create));
        create.binding.saveButton.performClick();
        assertTrue(create.isFinishing());
        // Hands the create screen's result intent back under the original request, as if that
        // screen had returned to the weekly plan.
        shadowOf(weekly).receiveResult(intent, Activity.RESULT_OK, shadowOf(create).getResultIntent());
    }

    /** The names the create-workout screen lists, and the first one's details. */
    private static String listed(CreateWorkoutActivity create) {
        RecyclerView list = create.binding.workoutList;
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(((TextView) row(list, i).findViewById(android.R.id.text1)).getText().toString());
        }
        // Returns a string such as "[Rowing, Lunge] 4 sets · 12 repetitions · 60 s rest": every
        // name, but the details of row 0 only, so a later workout's 3 sets never show here.
        return names + " " + ((TextView) row(list, 0).findViewById(android.R.id.text2)).getText();
    }

    /** The workout planner's "Weekly plans" list, as loaded from the server. */
    private static AlertDialog weeklyPlans(AllWorkoutPlanActivity planner) {
        shadowOf(planner).clickMenuItem(R.id.weeklyPlans);
        // The list is loaded from the server, so the dialog appears later than the click.
        Wait.until(() -> planner.dialog instanceof AlertDialog && planner.dialog.isShowing());
        return (AlertDialog) planner.dialog;
    }

    /** The weekly plan screen the planner started. */
    private static WeeklyWorkoutPlanActivity started(AllWorkoutPlanActivity planner) {
        // Builds the weekly screen from the intent the planner last started, since Robolectric
        // does not launch it.
        return Robolectric.buildActivity(WeeklyWorkoutPlanActivity.class, shadowOf(planner).getNextStartedActivity()).setup().get();
    }

    /** An empty day: its category picked in the category dialog, then its first workout. */
    private static void planDay(WeeklyWorkoutPlanActivity weekly, int position, int category, String name) {
        row(weekly.binding.recyclerView, position).performClick();
        // The listener is called directly with the dropdown position: 0 later shows as "Legs" and
        // 2 as "Cardio".
        weekly.dialogBinding.categoryDropdown.getOnItemClickListener().onItemClick(null, null, category, 0);
        weekly.dialogBinding.okButton.performClick();
        // Every planned day gets 4 sets, 12 repetitions and 60 s rest, so its listing is
        // predictable.
        addWorkout(weekly, name, "4", "[" + name + "] 4 sets · 12 repetitions · 60 s rest");
    }

    @Test
    public void aWeeklyPlanIsMadeFromThePlannerAndReopenedThereToEdit() {
        AllWorkoutPlanActivity planner = ProfileMenu.open("Workout planner", AllWorkoutPlanActivity.class);
        AlertDialog list = weeklyPlans(planner);
        list.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Lets the create-plan form that the positive button opens be shown before its fields are
        // filled.
        ShadowLooper.idleMainLooper();
        planner.dialogBinding.mPlanNameField.setText("Two weeks");
        planner.dialogBinding.mNumberOfDaysField.setText("2");
        planner.dialogBinding.mCreateButton.performClick();
        WeeklyWorkoutPlanActivity weekly = started(planner);
        // Entering 2 yields 2 × 7 = 14 day rows.
        assertEquals(14, weekly.weeklyAdapter.getItemCount());
        planDay(weekly, 0, 0, "Squat");
        // Position 8 is shown as day 9, the second week's second day.
        planDay(weekly, 8, 2, "Rowing");
        assertEquals("Cardio", ((TextView) row(weekly.binding.recyclerView, 8).findViewById(R.id.tvChipWorkoutType)).getText().toString());
        weekly.binding.button.performClick();
        Wait.until(weekly::isFinishing);
        // 10 is the trainer id stored with the plan; the second test passes the same id.
        assertEquals(10, Backend.store().first("workout_plans", "workoutPlanName", "Two weeks").get("trainerId").getAsInt());

        // the planner lists it now; it opens in edit mode with its days, and a day lists its workouts
        list = weeklyPlans(planner);
        assertEquals("Two weeks", list.getListView().getAdapter().getItem(0));
        shadowOf(list).clickOnItem(0);
        ShadowLooper.idleMainLooper();
        WeeklyWorkoutPlanActivity again = started(planner);
        // In edit mode the days come from the server, so the adapter is null until the response
        // arrives.
        Wait.until(() -> again.weeklyAdapter != null);
        assertEquals(14, again.weeklyAdapter.getItemCount());
        assertEquals("Legs", ((TextView) row(again.binding.recyclerView, 0).findViewById(R.id.tvChipWorkoutType)).getText().toString());
        // Day 2 was never given a category, so its chip reads "Empty".
        assertEquals("Empty", ((TextView) row(again.binding.recyclerView, 1).findViewById(R.id.tvChipWorkoutType)).getText().toString());
        row(again.binding.recyclerView, 8).performClick();
        // A planned day opens create-workout directly, with no category dialog, listing Rowing
        // before Lunge is added with 3 sets.
        addWorkout(again, "Lunge", "3", "[Rowing, Lunge] 4 sets · 12 repetitions · 60 s rest");
        // day 1 copied into day 2, and day 9 into day 3, from the days the dropdown offers: each keeps its own number
        assertEquals("[1, 9]", again.weeklyAdapter.dayNames.toString());
        // Entry 0 (day 1) is copied into position 1 (day 2), then entry 1 (day 9) into position 2
        // (day 3).
        copy(again, 1, 0);
        copy(again, 2, 1);
        assertEquals(1, again.weeklyAdapter.plans.get(0).getDay());
        again.binding.button.performClick();
        Wait.until(again::isFinishing);
        WorkoutRequest read = api.getWorkoutPlanById(again.workoutPlan.getWorkoutPlanId()).blockingGet().getData();
        // Index 8 is day 9; it keeps both workouts with their own set counts.
        assertEquals("[Rowing 4, Lunge 3]", names(read.getWorkoutDetails().get(8)));
        assertEquals("[Squat 4]", names(read.getWorkoutDetails().get(0)));
        assertEquals("[Squat 4]", names(read.getWorkoutDetails().get(1)));
        assertEquals("[Rowing 4, Lunge 3]", names(read.getWorkoutDetails().get(2)));
        assertEquals(1, read.getWorkoutDetails().get(0).getDay());
    }

    /** Picks entry {@code item} of the copy dropdown of the day at this position, as its list reports the tap. */
    private static void copy(WeeklyWorkoutPlanActivity weekly, int position, int item) {
        AutoCompleteTextView input = row(weekly.binding.recyclerView, position).findViewById(R.id.ddCopyDay);
        // The new ListView gets the dropdown's adapter and is passed as the parent, so the
        // listener can read entry item from it as from the popup list.
        ListView list = new ListView(weekly);
        list.setAdapter(input.getAdapter());
        input.getOnItemClickListener().onItemClick(list, null, item, 0);
    }

    private static String names(WeeklyWorkoutDetails day) {
        List<String> out = new ArrayList<>();
        // Each workout becomes "name sets", for example "Lunge 3".
        day.getWorkouts().forEach(w -> out.add(w.getWorkoutName() + " " + w.getSets()));
        return out.toString();
    }

    @Test
    public void aPlanTheServerDoesNotHaveShowsAnErrorAndNoDays() {
        WorkoutPlanName missing = new WorkoutPlanName("Gone", 1);
        // 99999 is an id the server does not hold, so the edit-mode load fails.
        missing.setWorkoutPlanId(99999);
        Intent edit = new Intent(app, WeeklyWorkoutPlanActivity.class).putExtra("plan_name", "Gone")
                .putExtra("trainer_id", 10).putExtra("weekly_workout_details_list", missing).putExtra("mode", "edit");
        WeeklyWorkoutPlanActivity weekly = Robolectric.buildActivity(WeeklyWorkoutPlanActivity.class, edit).setup().get();
        Wait.until(() -> "Something Went Wrong !".equals(ShadowToast.getTextOfLatestToast()));
        // No days were received, so no adapter was ever created.
        assertEquals(null, weekly.weeklyAdapter);
    }
}
