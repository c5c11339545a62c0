/*
 * Tests assigning a program to members. program builds a program on the server with one exercise
 * on chosen days, and assign opens the programs list, taps that program's share icon, optionally
 * picks a start date and presses done. workoutsOn counts what the server holds for a member on a
 * date. The first test goes through the share screen, once with the internet port property swapped
 * and once normally. The second opens the list with a user_id extra, where the program goes to
 * that member with no share screen.
 */
package com.cymeno.treadmill.trainer.activity.newworkoutplan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.model.newworkoutplan.member.MemberWorkoutPlanResponse;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.network.api.ApiClient;
import app.network.api.TrainerApi;
import support.AppProcess;
import support.Backend;
import support.Wait;

/** Assigning a program from the programs list: a start date, then the members picked on the share screen. */
@RunWith(RobolectricTestRunner.class)
public class ShareWorkoutPlanActivityTest {
    static {
        // Runs once when the class loads, before any test talks to the backend.
        Backend.start();
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private final TrainerApi api = ApiClient.createRetrofit().create(TrainerApi.class);

    @Before
    public void storeTrainer() throws Exception {
        AppProcess.fresh();
        Member trainer = Backend.logInTrainer();
    }

    /** A program of the trainer's with one workout (exercise 501) on each of the given days. */
    private ProgramInfo program(String name, int days, int... workoutDays) {
        // Trainer 10, gym 2; days is the program length and workoutDays are the day numbers that
        // get a workout, so days 3 with 1 and 2 leaves day 3 empty.
        ProgramInfo p = api.createProgram(10, 2, name, days).blockingGet().getData();
        for (int day : workoutDays) {
            WorkoutsItem exercise = new WorkoutsItem();
            exercise.setWorkoutId(501);
            exercise.setSets(3);
            // Each listed day gets one group of type 1 with one set, holding exercise 501 with 3
            // sets.
            ProgramWorkoutsItem group = new ProgramWorkoutsItem();
            group.setType(1);
            group.setSets(1);
            group.setWorkouts(Collections.singletonList(exercise));
            SaveWorkoutRrequest request = new SaveWorkoutRrequest();
            request.setTrainerId(10);
            request.setGymId(2);
            request.setProgramId(p.getId());
            request.setDay(day);
            request.setProgramWorkouts(Collections.singletonList(group));
            // Each day's save must succeed, so a failed setup stops the test here, not later in
            // the screen checks.
            assertEquals(true, api.addProgramWorkout(request).blockingGet().isSuccess());
        }
        return p;
    }

    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        Wait.until(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The programs list (opened with this intent), the program's share icon tapped, and the date picked. */
    private AllWorkoutPlanActivity assign(Intent intent, String name, int year, int month, int day) {
        AllWorkoutPlanActivity all = Robolectric.buildActivity(AllWorkoutPlanActivity.class, intent).setup().get();
        Wait.until(() -> all.adapter != null);
        RecyclerView list = all.binding.recyclerView;
        // Rows are matched by their shown name; the first row whose tvPlanName equals name is
        // used.
        for (int i = 0; i < all.plans.size(); i++) {
            if (((TextView) row(list, i).findViewById(R.id.tvPlanName)).getText().toString().equals(name)) {
                row(list, i).findViewById(R.id.ivShare).performClick();
                // A year of 0 skips the picker and leaves the start date empty.
                if (year > 0) {
                    all.startDateBinding.inputField.performClick();
                    DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
                    // DatePicker months count from zero, so month 3 is passed as 2 for March.
                    picker.updateDate(year, month - 1, day);
                    picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                    // The wait ends once filterQuery is no longer empty after the date is set.
                    Wait.until(() -> !all.filterQuery.isEmpty());
                }
                // Done is pressed with or without a date; the second test checks what happens
                // without one.
                all.startDateBinding.doneButton.performClick();
                return all;
            }
        }
        // Reached only when no row carries the name.
        throw new AssertionError("no program " + name);
    }

    private int workoutsOn(int userId, String date) {
        // Always asks for trainer 10; the result is the number of entries the server holds for
        // that member and date.
        MemberWorkoutPlanResponse r = api.getUserWorkoutsByDate(10, userId, date).blockingGet();
        return r.getData().size();
    }

    @Test
    public void theMembersPickedOnTheShareScreenGetTheProgramFromTheStartDate() {
        program("Share week", 3, 1, 2);
        AllWorkoutPlanActivity all = assign(new Intent(app, AllWorkoutPlanActivity.class), "Share week", 2031, 3, 7);
        // The field shows the date without zero padding, while the server dates checked below are
        // padded.
        assertEquals("2031-3-7", all.startDateBinding.inputField.getText().toString());
        Intent share = shadowOf(all).getNextStartedActivity();
        assertEquals(ShareWorkoutPlanActivity.class.getName(), share.getComponent().getClassName());
        // offline the members are not loaded, and send does nothing
        String port = System.getProperty("trainer.internet.port");
        System.setProperty("trainer.internet.port", "1");
        try {
            ShareWorkoutPlanActivity offline = Robolectric.buildActivity(ShareWorkoutPlanActivity.class, share).setup().get();
            Wait.until(() -> "Check Internet Connection !".equals(ShadowToast.getTextOfLatestToast()));
            // Share is pressed while no members are loaded.
            offline.shareButton.performClick();
        } finally {
            System.setProperty("trainer.internet.port", port);
        }

        ShareWorkoutPlanActivity screen = Robolectric.buildActivity(ShareWorkoutPlanActivity.class, share).setup().get();
        Wait.until(() -> screen.membersAdapter != null);
        // Member 22 is found by id, so its checkbox is set wherever it sits in the list.
        for (int i = 0; i < screen.members.size(); i++) {
            if (screen.members.get(i).getId() == 22) {
                ((CheckBox) row(screen.membersList, i).findViewById(R.id.checkedMember)).setChecked(true);
            }
        }
        screen.shareButton.performClick();
        Wait.until(screen::isFinishing);

        // Days 1 and 2 of the program land on 7 and 8 March; day 3 had no workout, so 9 March is
        // empty, and member 21 was not picked.
        assertEquals(1, workoutsOn(22, "2031-03-07"));
        assertEquals(1, workoutsOn(22, "2031-03-08"));
        assertEquals(0, workoutsOn(22, "2031-03-09"));
        assertEquals(0, workoutsOn(21, "2031-03-07"));
    }

    @Test
    public void fromAMembersDayTheProgramGoesStraightToThatMemberAndNeedsADateAndWorkouts() {
        program("Straight week", 2, 1);
        program("Empty week", 2);
        // The same intent with user_id 21 is used for all three builds below.
        Intent fromDay = new Intent(app, AllWorkoutPlanActivity.class).putExtra("user_id", 21);

        // no date picked: the dialog stays and nothing is sent
        AllWorkoutPlanActivity undated = assign(fromDay, "Straight week", 0, 0, 0);
        // Without a date, pressing done leaves the dialog showing.
        assertEquals(true, undated.dialog.isShowing());

        // a program without workouts: the server refuses and the list stays open
        AllWorkoutPlanActivity empty = assign(fromDay, "Empty week", 2031, 4, 1);
        Wait.until(() -> "Something Went Wrong!".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(empty.isFinishing());

        AllWorkoutPlanActivity all = assign(fromDay, "Straight week", 2031, 4, 1);
        // No share screen is started from a member's day; the list finishes by itself once the
        // program is assigned.
        assertNull(shadowOf(all).getNextStartedActivity());
        Wait.until(all::isFinishing);
        assertEquals(1, workoutsOn(21, "2031-04-01"));
    }
}
