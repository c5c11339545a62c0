/*
 * Lets the user view, add and save the workouts of one plan day, then hands the edited day back to
 * its caller as an activity result. A caller builds the launch intent with createIntent, and
 * onCreate reads the same three extras. onCreate then shows or hides the add and save buttons by
 * mode and binds the workout list to a RecyclerView adapter. The add button opens a dialog whose
 * add action appends a new workout to that shared list. Save stores the list on the day and
 * returns it with RESULT_OK.
 */
package com.cymeno.treadmill.trainer.activity.workoutplan;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cymeno.treadmill.trainer.model.workoutplanner.createworkout.CreateWorkout;
import com.cymeno.treadmill.trainer.model.workoutplanner.createworkout.WeeklyWorkoutDetails;
import com.fitway.skale.trainer.R;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.databinding.CreateWorkoutBaseBinding;
import app.databinding.WorkoutInfoBinding;
import app.workout.adapter.CreateWorkoutAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CreateWorkoutActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Binding of the add-workout dialog; it is replaced each time the add button is pressed, so
     * onClick always reads the fields of the latest dialog.
     */
    public CreateWorkoutBaseBinding addWorkoutBinding;
    public WorkoutInfoBinding binding;
    public String mode;
    public AlertDialog dialog;
    public List<CreateWorkout> workoutList;
    public String workoutName = "";
    public int workoutId = 0;
    public WeeklyWorkoutDetails dayDetails;
    public CreateWorkout currentWorkout;


    public static Intent createIntent(Context context, WeeklyWorkoutDetails dayDetails, List<CreateWorkout> workoutList, String mode) {
        // These extra keys must match the ones read in onCreate; the cast needs a list that is
        // Serializable at runtime, as an ArrayList is.
        return new Intent(context, CreateWorkoutActivity.class).putExtra("weekly_workout_plan", dayDetails)
                .putExtra("workout_name_list", (Serializable) workoutList)
                .putExtra("mode", mode);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finishAfterTransition();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (WorkoutInfoBinding) DataBindingUtil.setContentView(this, R.layout.activity_create_workout);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        dayDetails = (WeeklyWorkoutDetails) getIntent().getSerializableExtra("weekly_workout_plan");
        workoutList = (List<CreateWorkout>) getIntent().getSerializableExtra("workout_name_list");
        mode = getIntent().getStringExtra("mode");

        // A missing list extra becomes an empty list, so a new day starts with no workouts and the
        // add action still has a list to append to.
        if(workoutList == null){
            workoutList =new ArrayList<>();
        }

        // A mode other than noAction, add or edit leaves both buttons as the layout defines them.
        if(mode.equals("noAction")){
            binding.addWorkoutButton.setVisibility(View.GONE);
            binding.saveButton.setVisibility(View.GONE);
        }else if(mode.equals("add") || mode.equals("edit")){
            binding.addWorkoutButton.setVisibility(View.VISIBLE);
            binding.saveButton.setVisibility(View.VISIBLE);
        }

        binding.workoutList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        binding.workoutList.setAdapter(null);

        binding.saveButton.setOnClickListener(this);



        // The cast needs an ArrayList at runtime. The adapter gets this same list object, so later
        // adds to workoutList appear once the adapter is notified.
        ArrayList<CreateWorkout> tempList = (ArrayList<CreateWorkout>) workoutList;
        binding.workoutList.setAdapter(new CreateWorkoutAdapter(tempList));
        // The add button opens the add-workout dialog (dialog_creat_workout); its add and cancel
        // buttons are handled in onClick.
        binding.addWorkoutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addWorkoutBinding = CreateWorkoutBaseBinding.inflate(getLayoutInflater(), null, false);
                addWorkoutBinding.btnAdd.setOnClickListener(CreateWorkoutActivity.this);
                addWorkoutBinding.btnCancel.setOnClickListener(CreateWorkoutActivity.this);
                AlertDialog.Builder builder = new AlertDialog.Builder(CreateWorkoutActivity.this);
                builder.setView(addWorkoutBinding.getRoot());
                dialog = builder.create();
                dialog.show();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnAdd:
                currentWorkout = new CreateWorkout();
                // A blank or non-numeric sets or rest-time field makes parseInt throw
                // NumberFormatException before anything is added; repetitions are kept as plain
                // text.
                currentWorkout.setSets(Integer.parseInt(addWorkoutBinding.etSets.getText().toString()));
                currentWorkout.setWorkoutId(workoutId);
                // the name is what the dialog's name field holds
                workoutName = addWorkoutBinding.actWorkoutName.getText().toString();
                currentWorkout.setWorkoutName(workoutName);
                currentWorkout.setRepetitions(addWorkoutBinding.etNumberOfRepeatition.getText().toString());
                currentWorkout.setRestTime(Integer.parseInt(addWorkoutBinding.etRestTime.getText().toString()));
                workoutList.add(currentWorkout);
                // With two workouts already listed, the add makes the size 3, and row 2 is
                // announced as inserted.
                binding.workoutList.getAdapter().notifyItemInserted(workoutList.size() - 1);
                dialog.dismiss();
                break;
            case R.id.btnCancel:
                dialog.dismiss();
                break;
            case R.id.btnSave:
                dayDetails.setDay(dayDetails.getDay());
                dayDetails.setWorkouts(workoutList);
                Intent intent = new Intent();
                // The day number and the day object go under the keys that
                // WeeklyWorkoutPlanActivity.onActivityResult reads to swap that day into its list.
                intent.putExtra("day_number", dayDetails.getDay());
                intent.putExtra("dayWorkoutNamelist", (Serializable) dayDetails);
                setResult(RESULT_OK,intent);
                finish();
                break;
        }
    }


}
