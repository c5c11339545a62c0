/*
 * Lets a trainer build or edit one day's workout block in a program. The block is an ordered list
 * of exercises, and its type comes from the launching intent: 1 is regular, 2 is a circuit with a
 * round count, and 3 is an interval. WorkoutSelectionAdapter shows the rows, and taps on a row
 * open bottom sheets. Each sheet's listener callback returns here, dismisses the sheet, and writes
 * the value into the adapter, or into every selected item for multi-edit. Exercises are added
 * through WorkoutsNamesActivity by activity result. Saving sends a create request when the block
 * id is zero and an update request otherwise.
 */
package com.cymeno.treadmill.trainer.activity.newworkoutplan;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.model.newworkoutplan.perday.DataItem;
import com.cymeno.treadmill.trainer.model.newworkoutplan.perday.WorkoutsItem;
import com.cymeno.treadmill.trainer.model.newworkoutplan.saveworkout.ProgramWorkoutsItem;
import com.cymeno.treadmill.trainer.model.newworkoutplan.saveworkout.SaveWorkoutRrequest;
import com.cymeno.treadmill.trainer.model.newworkoutplan.updateworkout.ProgramWorkout;
import com.cymeno.treadmill.trainer.model.newworkoutplan.updateworkout.UpdateWorkoutRequest;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.cymeno.treadmill.trainer.model.workoutplanner.WorkoutPlannerName.ProgramInfo;
import com.fitway.skale.trainer.R;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;

import app.databinding.WorkoutSetupBinding;
import app.network.api.ApiClient;
import app.network.api.TrainerApi;
import app.ui.workoutpref.SwipeCallback;
import app.workout.plan.ui.MultiSetEditSheet;
import app.workout.plan.ui.RestTimeBottomSheet;
import app.workout.plan.ui.SetTargetSheet;
import app.workout.plan.ui.SetsCountSheet;
import app.workout.plan.ui.SetsIndexSheet;
import app.workout.plan.ui.ViewHolderCallback;
import app.workout.plan.ui.WorkoutSetupObserver;
import app.workout.plan.ui.WorkoutSetupSaveObserver;
import app.workout.plan.ui.WorkoutSelectionAdapter;

import app.trainer.util.UserSession;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Implements every sheet and adapter callback itself, so each sheet is given this activity as its
 * listener before it is shown.
 */
public class WorkoutSetupActivity extends AppCompatActivity
        implements WorkoutSelectionAdapter.WorkoutRowListener, RestTimeBottomSheet.RestTimeSelectionListener,
        SetTargetSheet.TargetListener, SetsIndexSheet.SetCountListener,
        SetsCountSheet.SetsChangeListener, ViewHolderCallback, MultiSetEditSheet.MultiSetEditListener {


    public WorkoutSetupBinding workoutSetupBinding;
    public RestTimeBottomSheet timeFragment;
    public SetsIndexSheet targetFragment;
    public SetTargetSheet setTargetFragment;
    public SetsCountSheet roundsPickerFragment;
    public MultiSetEditSheet multiEditFragment;

    /**
     * Copied from the "type" extra: 1 regular, 2 circuit, 3 interval. Any other value leaves the
     * type label unset in onCreate.
     */
    public int workoutType;
    public List<WorkoutsItem> workouts;
    /**
     * Only assigned when more than one row is selected, which is also the only time the multi-edit
     * button is visible. The save*Set callbacks rely on that.
     */
    public List<WorkoutsItem> selectedWorkouts;

    public WorkoutSelectionAdapter workoutAdapter;
    public TrainerApi apiService;

    /**
     * Starts empty and is handed to the adapter as its second list.
     */
    public List<WorkoutsItem> availableWorkouts;
    public int day;
    /**
     * Round count for a circuit. It defaults to 1 for a new block and is replaced by the loaded
     * block's value when editing.
     */
    public int sets;
    public ProgramInfo programInfo;
    public DataItem workoutData;
    public Member member;

    public ItemTouchHelper itemTouchHelper;
    /**
     * Zero marks a block that has not been saved yet and picks addWorkout over updateWorkout on
     * save.
     */
    public int workoutId;

    public ProgressDialog savingDialog;

    public WorkoutSetupActivity() {
        workouts = new ArrayList<>();
        availableWorkouts = new ArrayList<>();
        sets = 1;
        workoutId = 0;
    }

    /**
     * Opens the time sheet with mode 0 and the row's current value. onTimeClick opens the same
     * sheet with mode 3, and the sheet reports back through onRestTimeSelected or
     * onRestTimeUpdated.
     */
    @Override
    public void onRestTimeClick(int time) {
        timeFragment = new RestTimeBottomSheet();
        timeFragment.listener = this;
        timeFragment.currentValue = time;
        timeFragment.mode = 0;
        timeFragment.show(getSupportFragmentManager(), "TimeBottomFragment");
    }

    @Override
    public void onTargetClick(int position) {
        setTargetFragment = new SetTargetSheet();
        setTargetFragment.listener = this;
        setTargetFragment.position = position;
        setTargetFragment.show(getSupportFragmentManager(), "SetTargetBottomFragment");
    }

    @Override
    public void onTimeClick(int restTime) {
        timeFragment = new RestTimeBottomSheet();
        timeFragment.listener = this;
        timeFragment.currentValue = restTime;
        timeFragment.mode = 3;
        timeFragment.show(getSupportFragmentManager(), "TimeBottomFragment");
    }

    /**
     * Applies interval values to every selected row. An empty target leaves each row's target as
     * it was, while time and rest are always overwritten.
     */
    @Override
    public void saveIntervalSet(String target, int time, int restTime) {
        multiEditFragment.dismiss();
        for (int i = 0; i < selectedWorkouts.size(); i++) {
            if (!target.isEmpty()) {
                selectedWorkouts.get(i).setTarget(target);
            }
            selectedWorkouts.get(i).setTime(time);
            selectedWorkouts.get(i).setRestTime(restTime);
        }
        workoutAdapter.notifyDataSetChanged();
    }

    /**
     * Circuit variant: the target is only applied when it is non-empty, and rest time is applied
     * to each selected row. Time and sets are not touched.
     */
    @Override
    public void saveCircuitSet(String target, int restTime) {
        multiEditFragment.dismiss();
        for (int i = 0; i < selectedWorkouts.size(); i++) {
            if (!target.isEmpty()) {
                selectedWorkouts.get(i).setTarget(target);
            }
            selectedWorkouts.get(i).setRestTime(restTime);
        }
        workoutAdapter.notifyDataSetChanged();
    }

    @Override
    public void saveRegularSet(String target, int sets, int restTime) {
        multiEditFragment.dismiss();
        for (int i = 0; i < selectedWorkouts.size(); i++) {
            if (!target.isEmpty()) {
                selectedWorkouts.get(i).setTarget(target);
            }
            // A sets value of -1 means keep each row's own set count. For example, sets -1 with
            // rest 30 changes only rest, and the target too if it is non-empty.
            if (sets != -1) {
                selectedWorkouts.get(i).setSets(sets);
            }
            selectedWorkouts.get(i).setRestTime(restTime);
        }
        workoutAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(int position) {
        targetFragment = new SetsIndexSheet();
        targetFragment.listener = this;
        targetFragment.position = position;
        targetFragment.show(getSupportFragmentManager(), "SetTargetBottomFragment");
    }

    /**
     * The request code 1234 matches the one used when opening WorkoutsNamesActivity from the
     * add-workout button.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1234) {
            if (resultCode == RESULT_OK) {
                // Picked exercises are appended after the existing rows rather than replacing
                // them. The adapter is then given the same list and redrawn.
                List<WorkoutsItem> selectedWorkoutTypes = (ArrayList<WorkoutsItem>) data.getSerializableExtra("selectedWorkoutList");
                workouts.addAll(selectedWorkoutTypes);
                workoutAdapter.workouts = workouts;
                workoutAdapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        workoutSetupBinding = (WorkoutSetupBinding) DataBindingUtil.setContentView(this, R.layout.activity_workout_setup);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The block to edit, if any. When it is absent, the screen starts a new empty block.
        workoutData = (DataItem) getIntent().getSerializableExtra("workoutData");

        savingDialog = new ProgressDialog(this);
        savingDialog.setMessage("Saving Workout");
        savingDialog.setTitle("Please wait");
        savingDialog.setCancelable(false);
        savingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

        day = getIntent().getIntExtra("day", 0);
        workoutType = getIntent().getIntExtra("type", 0);
        // Read straight from the extras bundle. Its id is sent with both create and update
        // requests.
        programInfo = (ProgramInfo) getIntent().getExtras().getSerializable("program_info");
        if (workoutData == null) {
            workoutData = new DataItem();
            workouts = new ArrayList<>();
        } else {
            // Editing reuses the loaded block's list, id and round count, so the later save
            // becomes an update for that id.
            workouts = workoutData.getWorkouts();
            workoutId = workoutData.getId();
            sets = workoutData.getSets();
        }


        // The adapter is built after the workouts list is chosen so it starts with the loaded
        // rows. Swipe gestures are wired through SwipeCallback on the same adapter.
        workoutAdapter = new WorkoutSelectionAdapter(workouts, availableWorkouts, workoutType, this, getApplicationContext());
        SwipeCallback swipeCallback = new SwipeCallback(workoutAdapter);
        itemTouchHelper = new ItemTouchHelper(swipeCallback);
        itemTouchHelper.attachToRecyclerView(workoutSetupBinding.selectedWorkoutList);

        workoutAdapter.listener = this;
        workoutSetupBinding.selectedWorkoutList.setAdapter(workoutAdapter);
        apiService = ApiClient.createRetrofit().create(TrainerApi.class);
        member = UserSession.loadMember(getApplicationContext());


        workoutSetupBinding.actionBar.tvName.setText("Workout");
        // Only circuits show the rounds text, for example "3 rounds" when sets is 3. Tapping it
        // opens the round picker.
        if (workoutType == 1) {
            workoutSetupBinding.typeText.setText("Regular");
            workoutSetupBinding.circuitSetText.setVisibility(View.GONE);

        } else if (workoutType == 2) {
            workoutSetupBinding.typeText.setText("Circuit of");
            workoutSetupBinding.circuitSetText.setVisibility(View.VISIBLE);
            workoutSetupBinding.circuitSetText.setText(sets + " rounds");

        } else if (workoutType == 3) {
            workoutSetupBinding.typeText.setText("Interval");
            workoutSetupBinding.circuitSetText.setVisibility(View.GONE);
        }

        workoutSetupBinding.actionBar.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The progress dialog is shown before either request and is not cancelable, so the
                // user cannot leave it by tapping outside.
                if (workoutId == 0) {
                    savingDialog.show();
                   addWorkout();
                } else {
                    savingDialog.show();
                   updateWorkout();
                }

            }
        });

        workoutSetupBinding.addWorkoutLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(WorkoutSetupActivity.this, WorkoutsNamesActivity.class);
                startActivityForResult(intent, 1234);
            }
        });

        workoutSetupBinding.addRestLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                workoutAdapter.addRestItem();
            }
        });

        workoutSetupBinding.deleteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                workoutAdapter.deleteSelected();
            }
        });

        // The multi-edit sheet receives the block type so it can offer the fields that match it.
        // Its result arrives through saveRegularSet, saveCircuitSet or saveIntervalSet.
        workoutSetupBinding.multipleEditLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                multiEditFragment = new MultiSetEditSheet();
                multiEditFragment.exerciseType = workoutType;
                multiEditFragment.listener = WorkoutSetupActivity.this;
                multiEditFragment.show(getSupportFragmentManager(), "MultiEditBottomFragment");
            }
        });

        workoutSetupBinding.circuitSetText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                roundsPickerFragment = new SetsCountSheet();
                roundsPickerFragment.listener = WorkoutSetupActivity.this;
                roundsPickerFragment.show(getSupportFragmentManager(), "SetTargetBottomFragment");
            }
        });


    }

    /**
     * Builds a create request holding a single block with the current sets, type and rows.
     * Trainer, program, day and gym identify where it belongs.
     */
    private void addWorkout() {
        SaveWorkoutRrequest workoutRrequest = new SaveWorkoutRrequest();
        workoutRrequest.setTrainerId(member.getId());
        workoutRrequest.setProgramId(programInfo.getId());
        workoutRrequest.setDay(day);
        workoutRrequest.setGymId(member.getGymId());
        ProgramWorkoutsItem workoutsItem = new ProgramWorkoutsItem();
        workoutsItem.setSets(sets);
        workoutsItem.setType(workoutType);
        workoutsItem.setWorkouts(workouts);
        List<ProgramWorkoutsItem> programWorkoutsItems = new ArrayList<>();
        programWorkoutsItems.add(workoutsItem);
        workoutRrequest.setProgramWorkouts(programWorkoutsItems);
        // The request is retried up to 10 times under the ApiClient.NOT_REACHED_SERVER condition.
        // Work runs on the io scheduler and results arrive on the main thread for the observer.
        apiService.addProgramWorkout(workoutRrequest)
                .retry(10L, ApiClient.NOT_REACHED_SERVER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new WorkoutSetupSaveObserver(this));
    }

    /**
     * Builds an update request keyed by the existing block id. Unlike the create request it
     * carries no day or gym.
     */
    private void updateWorkout() {
        UpdateWorkoutRequest updateWorkoutRequest = new UpdateWorkoutRequest();
        updateWorkoutRequest.setTrainerId(member.getId());
        updateWorkoutRequest.setProgramId(programInfo.getId());
        ProgramWorkout programWorkout = new ProgramWorkout();
        programWorkout.setId(workoutId);
        programWorkout.setSets(sets);
        // The time is taken unchanged from the block that was loaded, not from anything edited on
        // this screen.
        programWorkout.setTime(workoutData.getTime());
        programWorkout.setType(workoutType);
        programWorkout.setWorkouts(workouts);
        updateWorkoutRequest.setProgramWorkout(programWorkout);
        // Here the retry has no predicate, so any error is retried up to 10 times before the
        // observer sees it.
        apiService.updateProgramWorkout(updateWorkoutRequest)
                .retry(10L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new WorkoutSetupObserver(this));
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow closes the screen with its exit transition. Any other item is left
        // unhandled.
        if (item.getItemId() == android.R.id.home) {
            finishAfterTransition();
            return true;
        }
        return false;
    }

    /**
     * Stores the new round count and refreshes the label. The value is only sent to the server on
     * the next save.
     */
    @Override
    public void onSetsChanged(int rounds) {
        roundsPickerFragment.dismiss();
        this.sets = rounds;
        workoutSetupBinding.circuitSetText.setText(this.sets + " rounds");
    }

    @Override
    public void onTargetChanged(int index, String reps) {
        setTargetFragment.dismiss();
        workoutAdapter.updateTarget(index, reps);
    }

    /**
     * The list of selected rows is kept only when there is more than one. With one or zero rows
     * the button hides and the earlier list stays as it was.
     */
    @Override
    public void onSelectionChanged(List<WorkoutsItem> selected) {
        if (selected.size() > 1)
        {
            workoutSetupBinding.multipleEditLayout.setVisibility(View.VISIBLE);
            selectedWorkouts = selected;
        }
        else
        {
            workoutSetupBinding.multipleEditLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public void onViewHolderClicked(RecyclerView.ViewHolder holder) {
        // A drag on a row is started through the same touch helper that handles swipes.
        itemTouchHelper.startDrag(holder);
    }

    /**
     * Result of the per-row sets sheet opened by onItemClick. The row index passes through the
     * sheet unchanged.
     */
    @Override
    public void onSetCountChanged(int index, int count) {
        targetFragment.dismiss();
        workoutAdapter.updateSets(index, count);
    }

    /**
     * Both time callbacks dismiss the shared time sheet. This one updates the row's time, and
     * onRestTimeSelected updates its rest time.
     */
    @Override
    public void onRestTimeUpdated(int index, int time) {
        timeFragment.dismiss();
        workoutAdapter.updateTime(index, time);
    }

    @Override
    public void onRestTimeSelected(int index, int time) {
        timeFragment.dismiss();
        workoutAdapter.updateRestTime(index, time);
    }
}
