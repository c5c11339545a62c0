/*
 * Tests the plan screen's day list, the copy-to-day dialog, and editing and deleting a day's
 * workouts under Robolectric, with a backend started once for the class. Each test first builds a
 * program through the API with one workout group on day 1. It then opens the plan screen as a tap
 * in the programs list would, switches days through the day list, and waits each time for the
 * day's workouts to finish loading. The copy test also pauses the plan screen while the setup
 * screen edits the copied group, then resumes it to see the reload.
 */
package com.cymeno.treadmill.trainer.activity.newworkoutplan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.model.newworkoutplan.perday.WorkoutsItem;
import com.cymeno.treadmill.trainer.model.newworkoutplan.saveworkout.ProgramWorkoutsItem;
import com.cymeno.treadmill.trainer.model.newworkoutplan.saveworkout.SaveWorkoutRrequest;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.cymeno.treadmill.trainer.model.workoutplanner.WorkoutPlannerName.ProgramInfo;
import com.fitway.skale.trainer.R;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.network.api.ApiClient;
import app.network.api.TrainerApi;
import support.AppProcess;
import support.Backend;
import support.Wait;

/** A program's days on the plan screen: a day's workouts copied to another day, edited there and deleted. */
@RunWith(RobolectricTestRunner.class)
public class NewWorkoutPlanActivityTest {
    static {
        // Runs once at class load, so the backend is reachable before the first test's setup and
        // the API calls in the helpers.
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

    /** A program of the trainer's with a regular workout of exercise 501 on day 1. */
    private ProgramInfo program(String name, int days) {
        // Each API call is made synchronous with blockingGet, so the program and its day-1 group
        // exist before any screen opens. The group type 1 is the one the screens label Regular,
        // with one exercise of id 501.
        ProgramInfo p = api.createProgram(10, 2, name, days).blockingGet().getData();
        WorkoutsItem exercise = new WorkoutsItem();
        exercise.setWorkoutId(501);
        ProgramWorkoutsItem group = new ProgramWorkoutsItem();
        group.setType(1);
        group.setWorkouts(Collections.singletonList(exercise));
        SaveWorkoutRrequest request = new SaveWorkoutRrequest();
        request.setTrainerId(10);
        request.setGymId(2);
        request.setProgramId(p.getId());
        request.setDay(1);
        request.setProgramWorkouts(Collections.singletonList(group));
        api.addProgramWorkout(request).blockingGet();
        return p;
    }

    /** The plan screen as a tap on the program in the programs list opens it. */
    private ActivityController<NewWorkoutPlanActivity> open(String name) {
        AllWorkoutPlanActivity all = Robolectric.buildActivity(AllWorkoutPlanActivity.class,
                new Intent(app, AllWorkoutPlanActivity.class)).setup().get();
        Wait.until(() -> all.adapter != null);
        // Every row whose name matches is tapped. With duplicate names, getNextStartedActivity
        // returns the first intent started, for the first match.
        for (int i = 0; i < all.plans.size(); i++) {
            if (all.plans.get(i).getName().equals(name)) row(all.binding.recyclerView, i).performClick();
        }
        Intent intent = shadowOf(all).getNextStartedActivity();
        ActivityController<NewWorkoutPlanActivity> controller = Robolectric.buildActivity(NewWorkoutPlanActivity.class, intent).setup();
        // The screen opens on day 1, and position becomes 1 once that day's workouts are in the
        // adapter.
        Wait.until(() -> controller.get().workoutAdapter.position == 1);
        return controller;
    }

    /**
     * Days are 1-based and the day list is 0-based, so day 3 is row 2. The wait needs both the
     * progress bar gone and the adapter on that day, so items hold the new day's data and not the
     * old.
     */
    private static void day(NewWorkoutPlanActivity plan, int day) {
        row(plan.binding.dayNumberList, day - 1).findViewById(R.id.tvNumber).performClick();
        Wait.until(() -> plan.binding.progressBar.getVisibility() == View.GONE && plan.workoutAdapter.position == day);
    }

    @Test
    public void aDaysWorkoutsAreCopiedToAnotherDayEditedThereAndDeleted() {
        program("Copy week", 3);
        ActivityController<NewWorkoutPlanActivity> controller = open("Copy week");
        NewWorkoutPlanActivity plan = controller.get();
        assertEquals(1, plan.workoutAdapter.items.size());

        // Day 3 of a new program has no workouts until the copy.
        day(plan, 3);
        assertEquals(0, plan.workoutAdapter.items.size());
        plan.binding.duplicateButton.performClick();
        RecyclerView days = plan.duplicateDialog.findViewById(R.id.rvDays);
        assertEquals("Day 1", ((TextView) row(days, 0).findViewById(R.id.tvDays)).getText().toString());
        // Row 0 of the dialog is the source, Day 1. Apply copies its groups to the day on screen,
        // here day 3.
        row(days, 0).performClick();
        plan.duplicateDialog.findViewById(R.id.btnApply).performClick();
        Wait.until(() -> plan.workoutAdapter.items.size() == 1);
        assertEquals("Regular", ((TextView) row(plan.binding.workoutList, 0).findViewById(R.id.tvType)).getText().toString());

        // edit day 3's copy: a rest row added
        row(plan.binding.workoutList, 0).findViewById(R.id.ivEdit).performClick();
        // The edit intent names the day the group belongs to, 3, and not the day it was copied
        // from.
        Intent editIntent = shadowOf(plan).getNextStartedActivity();
        assertEquals(3, editIntent.getIntExtra("day", 0));
        // Pausing and stopping the plan screen as if it were left means restart().resume() later
        // runs its return callbacks. These reload day 3 and show one group now holding two rows,
        // the exercise and the added rest.
        controller.pause().stop();
        WorkoutSetupActivity edit = Robolectric.buildActivity(WorkoutSetupActivity.class, editIntent).setup().get();
        edit.workoutSetupBinding.addRestLayout.performClick();
        edit.workoutSetupBinding.actionBar.tvSave.performClick();
        Wait.until(edit::isFinishing);
        controller.restart().resume();
        Wait.until(() -> plan.workoutAdapter.items.size() == 1 && plan.workoutAdapter.items.get(0).getWorkouts().size() == 2);

        // Deleting day 3's group leaves day 1's group in place, so the copy is stored apart from
        // its source.
        row(plan.binding.workoutList, 0).findViewById(R.id.ivDelete).performClick();
        Wait.until(() -> plan.workoutAdapter.items.isEmpty());
        day(plan, 1);
        assertEquals(1, plan.workoutAdapter.items.size());
    }

    @Test
    public void copyingNeedsASecondDayAndAPickedDay() {
        // With one day there is no other day to copy from, so the copy button only shows a toast.
        program("One day", 1);
        NewWorkoutPlanActivity single = open("One day").get();
        single.binding.duplicateButton.performClick();
        assertEquals("Need Days more than 1", ShadowToast.getTextOfLatestToast());

        program("Two days", 2);
        NewWorkoutPlanActivity plan = open("Two days").get();
        plan.binding.duplicateButton.performClick();
        // Apply with no source day picked is refused with a toast naming the day on screen, day 1.
        plan.duplicateDialog.findViewById(R.id.btnApply).performClick();
        assertEquals("Select from day to copy workout to day 1", ShadowToast.getTextOfLatestToast());
    }
}
