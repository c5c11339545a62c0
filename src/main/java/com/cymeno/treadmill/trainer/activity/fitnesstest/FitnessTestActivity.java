/*
 * Builds one FitnessTestItem per workout of the DataItem passed in the intent, shows them in a
 * drag-reorderable list, and submits them with the trainer's id, the test id and the member's id.
 * The adapter and the submit request share the same fitnessTestItems list, so whatever changes the
 * adapter makes to it are what gets sent, in list order. On submit a modal progress dialog opens,
 * and the result goes to FitnessTestSubmitObserver with this activity.
 */
package com.cymeno.treadmill.trainer.activity.fitnesstest;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.model.fitnesstest.DataItem;
import com.cymeno.treadmill.trainer.model.fitnesstest.WorkoutsItem;
import com.cymeno.treadmill.trainer.model.fitnesstest.submitfitnesstest.FitnessTestItem;
import com.cymeno.treadmill.trainer.model.fitnesstest.submitfitnesstest.SubmitFitnessTestRequest;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.fitway.skale.trainer.R;

import app.databinding.SelectWorkoutBindingBase;
import app.fitnesstest.x2.FitnessTestAdapter;
import app.fitnesstest.x2.FitnessTestSubmitObserver;
import app.network.api.ApiClient;
import app.network.api.TrainerApi;
import app.trainer.util.UserSession;
import app.ui.workoutpref.SwipeCallback;
import app.workout.plan.ui.ViewHolderCallback;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs one fitness test ("program_info") for a member ("user_id"): one row per exercise with its
 * target and the member's result, reorderable by the drag handle; submit sends all rows.
 */
public class FitnessTestActivity extends AppCompatActivity implements FitnessTestAdapter.FitnessTestHost,
        ViewHolderCallback {

    public SelectWorkoutBindingBase binding;
    public TrainerApi apiService;
    /**
     * The signed-in trainer; its id is sent as the trainer id.
     */
    public Member member;
    public DataItem fitnessTest;
    /**
     * The member being tested, read from "user_id"; -1 when the extra is absent.
     */
    public int userId;
    /**
     * Rows start with only a workout id and name; this one list instance is shared by the adapter
     * and the request.
     */
    public List<FitnessTestItem> fitnessTestItems = new ArrayList<>();
    public FitnessTestAdapter fitnessTestAdapter;
    public ItemTouchHelper touchHelper;
    public ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fitness_test);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        apiService = ApiClient.createRetrofit().create(TrainerApi.class);
        member = UserSession.loadMember(getApplicationContext());
        // The starting intent must carry "program_info", because getName is called on it right
        // away.
        fitnessTest = (DataItem) getIntent().getSerializableExtra("program_info");
        userId = getIntent().getIntExtra("user_id", -1);
        binding.includedActionBar.tvName.setText(fitnessTest.getName());
        // A test with no workout list gives an empty list and a request with no rows.
        if (fitnessTest.getWorkouts() != null) {
            for (WorkoutsItem workout : fitnessTest.getWorkouts()) {
                FitnessTestItem item = new FitnessTestItem();
                item.setWorkoutId(workout.getWorkoutId());
                item.setWorkoutName(workout.getWorkoutName());
                fitnessTestItems.add(item);
            }
        }
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Please wait");
        progressDialog.setMessage("Submitting Test");
        // Not cancelable, so back cannot dismiss it while the submit is running.
        progressDialog.setCancelable(false);
        // this is passed twice: once as the FitnessTestHost and once as the ViewHolderCallback
        // that starts drags.
        fitnessTestAdapter = new FitnessTestAdapter(fitnessTestItems, this, this);
        binding.rvSelectedWorkout.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        binding.rvSelectedWorkout.setAdapter(fitnessTestAdapter);
        // SwipeCallback decides which moves and swipes the touch helper allows, and it acts on the
        // adapter.
        touchHelper = new ItemTouchHelper(new SwipeCallback(fitnessTestAdapter));
        touchHelper.attachToRecyclerView(binding.rvSelectedWorkout);
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    /** The drag handle was pressed: the row follows the finger until it is let go. */
    @Override
    public void onViewHolderClicked(RecyclerView.ViewHolder holder) {
        // Hands the row to the touch helper, which moves it under the finger until release.
        touchHelper.startDrag(holder);
    }

    public final void submit() {
        SubmitFitnessTestRequest request = new SubmitFitnessTestRequest();
        request.setTrainerId(member.getId());
        // The test id comes from the DataItem, and the user id from the intent (-1 if it was
        // absent).
        request.setFitnessTestId(fitnessTest.getId());
        request.setUserId(userId);
        // The list object itself is passed, so the request carries the rows in their current
        // order.
        request.setWorkouts(fitnessTestItems);
        // The dialog opens before the call is made and is not dismissed here.
        progressDialog.show();
        apiService.submitFitnessTest(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new FitnessTestSubmitObserver(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up closes the screen without submitting.
            finishAfterTransition();
            return true;
        }
        return false;
    }
}
