/*
 * Tests the setup screen's sheets under Robolectric, with a backend started once for the class and
 * a trainer logged in before each test. The helper builds the setup screen for a program's day 1
 * with a given type, picks the first two exercises in the names screen, and hands that result
 * back. The test then sets sets, target and rest on single rows, and sets target and rest on both
 * rows at once through the multi-edit sheet. It saves the regular block and reads day 1 back
 * through the API to check the stored values. Last it checks the rounds of a circuit and the
 * exercise time of an interval, which are not saved.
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

import com.cymeno.treadmill.trainer.model.newworkoutplan.perday.DataItem;
import com.cymeno.treadmill.trainer.model.newworkoutplan.perday.WorkoutsItem;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.cymeno.treadmill.trainer.model.workoutplanner.WorkoutPlannerName.ProgramInfo;
import com.fitway.skale.trainer.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.network.api.ApiClient;
import app.network.api.TrainerApi;
import support.AppProcess;
import support.Backend;
import support.Wait;

/** The workout setup screen's sheets: sets, target, rest, rounds and interval time, one by one and for several rows. */
@RunWith(RobolectricTestRunner.class)
public class WorkoutSetupActivityTest {
    static {
        // Runs once when the class loads, so the backend serves the API client and the screens
        // from the first test on.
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

    /**
     * Reads a row's text view by id, after row has scrolled it into view and waited for it to
     * bind.
     */
    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    /** The setup screen as the plan screen's type sheet opens it, with the first two exercises picked. */
    private WorkoutSetupActivity setup(ProgramInfo program, int type) {
        // The extras match what the plan screen's type sheet sends: type 1, 2 or 3 gives the
        // regular, circuit or interval layout used below. The names list needs at least two rows,
        // and the result is delivered by hand because Robolectric does not pass it between
        // hand-built activities.
        Intent intent = new Intent(app, WorkoutSetupActivity.class).putExtra("type", type).putExtra("day", 1)
                .putExtra("program_info", program);
        WorkoutSetupActivity setup = Robolectric.buildActivity(WorkoutSetupActivity.class, intent).setup().get();
        setup.workoutSetupBinding.addWorkoutLayout.performClick();
        Intent namesIntent = shadowOf(setup).getNextStartedActivity();
        WorkoutsNamesActivity names = Robolectric.buildActivity(WorkoutsNamesActivity.class, namesIntent).setup().get();
        Wait.until(() -> names.workoutSelection != null);
        for (int i = 0; i < 2; i++) {
            ((CheckBox) row(names.workoutNamesBinding.workoutNameList, i).findViewById(R.id.checkBox)).setChecked(true);
        }
        names.workoutNamesBinding.doneButton.performClick();
        shadowOf(setup).receiveResult(namesIntent, Activity.RESULT_OK, shadowOf(names).getResultIntent());
        return setup;
    }

    @Test
    public void theSheetsSetEachRowAndTheRegularBlockIsSavedWithThem() {
        ProgramInfo program = api.createProgram(10, 2, "Sheets week", 2).blockingGet().getData();
        WorkoutSetupActivity regular = setup(program, 1);
        RecyclerView list = regular.workoutSetupBinding.selectedWorkoutList;
        // A newly picked exercise starts at 1 set.
        assertEquals("1 sets", text(list, 0, R.id.tvSet));

        row(list, 0).findViewById(R.id.tvSet).performClick();
        Wait.until(() -> regular.targetFragment.binding != null);
        // The seek bar value counts only once the value text is tapped, which writes it back to
        // the tapped row: 5 gives "5 sets".
        regular.targetFragment.binding.mSeekBar.setProgress(5);
        regular.targetFragment.binding.mValueText.performClick();
        assertEquals("5 sets", text(list, 0, R.id.tvSet));

        row(list, 0).findViewById(R.id.tvTarget).performClick();
        Wait.until(() -> regular.setTargetFragment.binding != null);
        // The target is free text, shown as typed after Apply.
        regular.setTargetFragment.binding.etInfo.setText("12 reps");
        regular.setTargetFragment.binding.tvApply.performClick();
        assertEquals("12 reps", text(list, 0, R.id.tvTarget));

        row(list, 1).findViewById(R.id.tvRestTime).performClick();
        Wait.until(() -> regular.timeFragment.binding != null);
        RecyclerView times = regular.timeFragment.binding.rvTime;
        // Only row 1 gets this rest time, and row 0 keeps its own.
        row(times, 5).findViewById(R.id.tvTime).performClick(); // 30 s
        assertEquals("30 s", text(list, 1, R.id.tvRestTime));

        // both rows ticked: the multi-edit sheet sets their target and rest, and keeps their sets
        ((CheckBox) row(list, 0).findViewById(R.id.checkBox)).setChecked(true);
        ((CheckBox) row(list, 1).findViewById(R.id.checkBox)).setChecked(true);
        // Ticking rows makes the multi-edit entry appear.
        assertEquals(View.VISIBLE, regular.workoutSetupBinding.multipleEditLayout.getVisibility());
        regular.workoutSetupBinding.multipleEditLayout.performClick();
        Wait.until(() -> regular.multiEditFragment.binding != null);
        // Only the target is typed. The sheet still writes its rest value, so row 1's 30 s becomes
        // 10 s while row 0's 5 sets stay.
        regular.multiEditFragment.binding.endTimeInput.setText("to failure");
        regular.multiEditFragment.binding.saveButton.performClick();
        assertEquals("to failure", text(list, 1, R.id.tvTarget));
        assertEquals("10 s", text(list, 1, R.id.tvRestTime));
        assertEquals("5 sets", text(list, 0, R.id.tvSet));

        regular.workoutSetupBinding.actionBar.tvSave.performClick();
        Wait.until(regular::isFinishing);
        // Day 1 is read back from the backend, and the regular block is its first group. Each row
        // gives "sets target rest": row 0 keeps 5 sets, row 1 keeps 1, and both get "to failure"
        // and 10.
        List<DataItem> day = api.getProgramDayDetails(10, program.getId(), 1).blockingGet().getData();
        List<String> saved = new ArrayList<>();
        for (WorkoutsItem w : day.get(0).getWorkouts()) saved.add(w.getSets() + " " + w.getTarget() + " " + w.getRestTime());
        assertEquals("[5 to failure 10, 1 to failure 10]", saved.toString());

        // a circuit's rounds and an interval's exercise time
        WorkoutSetupActivity circuit = setup(program, 2);
        circuit.workoutSetupBinding.circuitSetText.performClick();
        Wait.until(() -> circuit.roundsPickerFragment.binding != null);
        // Progress 4 shown as "4 rounds" means the seek bar value is used as is, with no offset.
        circuit.roundsPickerFragment.binding.mSeekBar.setProgress(4);
        circuit.roundsPickerFragment.binding.mValueText.performClick();
        assertEquals("4 rounds", circuit.workoutSetupBinding.circuitSetText.getText().toString());

        WorkoutSetupActivity interval = setup(program, 3);
        RecyclerView rows = interval.workoutSetupBinding.selectedWorkoutList;
        row(rows, 0).findViewById(R.id.tvTime).performClick();
        Wait.until(() -> interval.timeFragment.binding != null);
        // The screen shows minutes, but the stored time is in seconds, so 2 m is 120.
        row(interval.timeFragment.binding.rvTime, 13).findViewById(R.id.tvTime).performClick(); // 2 m
        assertEquals(120, interval.workouts.get(0).getTime());
    }
}
