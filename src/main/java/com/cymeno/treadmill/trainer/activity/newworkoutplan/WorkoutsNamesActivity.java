/*
 * Fetches the exercises available for the logged-in member's gym and returns the ones collected in
 * selectedWorkouts to the caller. The fetch starts in onCreate, and WorkoutNamesObserver handles
 * the result on the main thread. The done button sends back whatever the list holds.
 */
package com.cymeno.treadmill.trainer.activity.newworkoutplan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cymeno.treadmill.trainer.model.newworkoutplan.perday.WorkoutsItem;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.fitway.skale.trainer.R;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.workout.plan.ui.WorkoutNamesObserver;
import app.workout.adapter.WorkoutAdapter;
import app.databinding.WorkoutNameBinding;
import app.network.api.ApiClient;
import app.network.api.TrainerApi;

import app.trainer.util.UserSession;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class WorkoutsNamesActivity extends AppCompatActivity {

    public Member member;
    public WorkoutNameBinding workoutNamesBinding;
    public WorkoutAdapter workoutSelection;
    public TrainerApi apiService;
    /**
     * Starts empty, so pressing done before anything is picked returns an empty list rather than
     * null.
     */
    public List<WorkoutsItem> selectedWorkouts;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        workoutNamesBinding = (WorkoutNameBinding) DataBindingUtil.setContentView(this,R.layout.activity_workout_names);
        member = UserSession.loadMember(getApplicationContext());
        apiService = ApiClient.createRetrofit().create(TrainerApi.class);
        selectedWorkouts = new ArrayList<>();

        workoutNamesBinding.doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The key and RESULT_OK must match what WorkoutSetupActivity.onActivityResult
                // checks before appending the list. The list is cast to Serializable so it can
                // travel as an extra.
                Intent intent = new Intent().putExtra("selectedWorkoutList", (Serializable) selectedWorkouts);
                setResult(RESULT_OK, intent);
                finish();

            }
        });


        getWorkouts();


    }

    private void getWorkouts() {
        // Fixed query values sent with every fetch, alongside the member's id and gym id from the
        // session.
        String duration = "FitWay";
        int locationType = 0;
        workoutNamesBinding.progressBar.setVisibility(View.VISIBLE);
        // The network call runs on the io scheduler and its results are delivered on the main
        // thread, so the observer can update views.
        apiService.getWorkouts(member.getId(), member.getGymId(), duration, locationType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new WorkoutNamesObserver(this));
    }
}
