/*
 * Shows a plan's days as a list and saves the whole plan to the server. In add mode, which is any
 * mode other than edit or noAction, onCreate builds an empty entry for each of numberOfWeeks × 7
 * days locally; edit and noAction load the stored plan through loadWorkoutPlan. When a day editor
 * returns RESULT_OK for request code 1, onActivityResult puts the returned day in place of the old
 * one and refreshes the adapters. The save click sends the week count, trainer id, plan name and
 * day list as a WorkoutRequest: to the update call in edit mode, or to the add call in add mode.
 */
package com.cymeno.treadmill.trainer.activity.workoutplan;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cymeno.treadmill.trainer.model.workoutplanner.WorkoutPlannerName.WorkoutPlanName;
import com.cymeno.treadmill.trainer.model.workoutplanner.createworkout.WeeklyWorkoutDetails;
import com.cymeno.treadmill.trainer.model.workoutplanner.createworkout.WorkoutRequest;
import com.cymeno.treadmill.trainer.model.workoutplanner.workoutcategory.WorkoutCategory;
import com.cymeno.treadmill.trainer.model.workoutplanner.workoutweekly.WeeklyWorkoutResponse;
import com.fitway.skale.trainer.R;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.workout.adapter.WeeklyPlanAdapter;
import app.databinding.ToolbarRecyclerBinding;
import app.databinding.WorkoutCategoryDialogBinding;
import app.network.api.ApiClient;
import app.network.api.TrainerApi;
import app.ui.workoutplan.WorkoutCategoryAdapter;
import app.ui.workoutplan.WorkoutSaveCallback;
import app.ui.workoutplan.WorkoutUpdateCallback;
import app.core.ErrorHandler;
import app.core.WeeklyPlanCallback;

import io.reactivex.observers.DisposableSingleObserver;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class WeeklyWorkoutPlanActivity extends AppCompatActivity implements WeeklyPlanCallback, View.OnClickListener {

    public String title;
    public WeeklyPlanAdapter weeklyAdapter;
    public ToolbarRecyclerBinding binding;
    public TrainerApi apiService;
    /**
     * Holds one entry per day, with index i holding day i + 1; onActivityResult relies on this
     * order to find a day by its number.
     */
    public List<WeeklyWorkoutDetails> workoutDetails;
    public List<WorkoutCategory> categories;
    public int selectedDay;
    public String mode;
    public AlertDialog dialog;
    public ViewGroup container;
    public WorkoutCategoryAdapter planView;
    public WorkoutCategoryDialogBinding dialogBinding;
    public int numberOfWeeks,trainerId;
    public String planName;
    public WeeklyWorkoutDetails dayDetails;
    public WorkoutPlanName workoutPlan;


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                // With day_number 3, index 2 is removed and the returned day is inserted at index
                // 2, so the list keeps its length and order.
                int dayNumber = data.getIntExtra("day_number", -1);
                workoutDetails.remove(dayNumber - 1);
                dayDetails = (WeeklyWorkoutDetails) data.getSerializableExtra("dayWorkoutNamelist");
                workoutDetails.add(dayNumber - 1, dayDetails);
                weeklyAdapter.notifyDataSetChanged();
                // Remember every day that now has workouts
                for (WeeklyWorkoutDetails day : weeklyAdapter.plans) {
                    // Day numbers are stored as strings, and this loop only adds them, so a day
                    // already in dayNames stays there even if its workouts are emptied.
                    if (day.getWorkouts().size() > 0
                            && !weeklyAdapter.dayNames.contains("" + day.getDay())) {
                        weeklyAdapter.dayNames.add("" + day.getDay());
                    }
                }
                // Refreshes the nested day adapter so the updated dayNames are shown.
                weeklyAdapter.dayAdapter.notifyDataSetChanged();

            }
        }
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
        binding = (ToolbarRecyclerBinding) DataBindingUtil.setContentView(this, R.layout.activity_weekly_plan_workout);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        apiService = ApiClient.createRetrofit().create(TrainerApi.class);

        planName = getIntent().getStringExtra("plan_name");
        // Missing extras give -1 for the trainer and 0 weeks; with 0 weeks, add mode builds an
        // empty day list.
        trainerId = getIntent().getIntExtra("trainer_id",-1);
        numberOfWeeks = getIntent().getIntExtra("number_of_weeks", 0);
        workoutPlan = (WorkoutPlanName) getIntent().getSerializableExtra("weekly_workout_details_list");
        categories = (List<WorkoutCategory>) getIntent().getSerializableExtra("workout_category");
        mode = getIntent().getStringExtra("mode");

        binding.button.setOnClickListener(this);

        // In edit mode the save button is shown and in noAction it is hidden; both modes then go
        // on to loadWorkoutPlan.
        if (mode.equals("edit")) {
            binding.button.setVisibility(View.VISIBLE);
        } else if (mode.equals("noAction")) {
            binding.button.setVisibility(View.GONE);
        }else{
            // Each day from 1 to numberOfWeeks × 7 gets an empty entry; for example, 2 weeks give
            // days 1 to 14 at indexes 0 to 13. The return skips the server load.
            if (workoutDetails == null) {
                workoutDetails = new ArrayList<>();
                for (int i = 0; i < numberOfWeeks * 7; i++) {
                    dayDetails = new WeeklyWorkoutDetails();
                    dayDetails.setDay(i+1);
                    workoutDetails.add(dayDetails);
                }
                weeklyAdapter = new WeeklyPlanAdapter(workoutDetails, WeeklyWorkoutPlanActivity.this,numberOfWeeks);
                binding.recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                binding.recyclerView.setAdapter(weeklyAdapter);
            } return;
        }
        loadWorkoutPlan();
    }

    public final void loadWorkoutPlan() {
        // retry(10L) resubscribes on any error up to ten times, so onError runs only after eleven
        // failed attempts. Results arrive on the main thread, where the views are changed.
        apiService.getWorkoutPlanById(workoutPlan.getWorkoutPlanId()).retry(10L).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableSingleObserver() {
            @Override
            public void onSuccess(Object result) {
                WeeklyWorkoutResponse weeklyApiResponse = (WeeklyWorkoutResponse) result;

                if (weeklyApiResponse.isSuccess()) {
                    // The server's day list and week count replace the local ones, and a new
                    // adapter is built on them.
                    workoutDetails = weeklyApiResponse.getData().getWorkoutDetails();
                    numberOfWeeks = weeklyApiResponse.getData().getNoOfWeeks();
                    Context context = getApplicationContext();
                    weeklyAdapter = new WeeklyPlanAdapter(workoutDetails, WeeklyWorkoutPlanActivity.this,numberOfWeeks);
                    binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
                    binding.recyclerView.setAdapter(weeklyAdapter);
                } else {
                    // Reached when the response comes back but reports failure; the current list
                    // stays as it was.
                    Toast.makeText(WeeklyWorkoutPlanActivity.this, "Something Went Wrong !", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {
                e.getMessage();
                // Reached only after all retries fail; the user sees the shared server-error
                // message.
                ErrorHandler.showServerError(getApplicationContext());
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSave:
                // Edit sends the existing plan id so that plan is updated; the add request carries
                // no id.
                if(mode.equals("edit")){
                    WorkoutRequest workoutRequest = new WorkoutRequest();
                    workoutRequest.setNoOfWeeks(numberOfWeeks);
                    workoutRequest.setTrainerId(trainerId);
                    workoutRequest.setWorkoutDetails(workoutDetails);
                    workoutRequest.setWorkoutPlanName(planName);
                    workoutRequest.setWorkoutPlanId(workoutPlan.getWorkoutPlanId());
                    apiService.updateWorkoutPlan(workoutRequest).retry(10L).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new WorkoutUpdateCallback(this));
                }else if(mode.equals("add")){
                    WorkoutRequest workoutRequest = new WorkoutRequest();
                    workoutRequest.setNoOfWeeks(numberOfWeeks);
                    workoutRequest.setTrainerId(trainerId);
                    workoutRequest.setWorkoutDetails(workoutDetails);
                    workoutRequest.setWorkoutPlanName(planName);
                    // A new plan is sent again only when the request never reached the server.
                    apiService.addWorkoutPlan(workoutRequest).retry(10L, ApiClient.NOT_REACHED_SERVER).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new WorkoutSaveCallback(this));
                }

        }
    }

}
