/*
 * Edits one fitness test's exercise list through a single shared list, selectedWorkouts. showTest
 * fills it from the test, the dialog's WorkoutListAdapter is handed it to add to, SelectedAdapter
 * shows it and removes tapped rows, and save copies it into the test before posting. The test
 * comes either from the intent or, for type 0, from a fetch that keeps the highest id. Every
 * request runs on the io scheduler and answers on the main thread, where the views are touched.
 * The logged-in member must load in onCreate before the fetch or the exercise list, since both use
 * its ids.
 */
package com.cymeno.treadmill.trainer.activity.fitnesstest;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.model.fitnesstest.AllFitnessTestPlanNameResponse;
import com.cymeno.treadmill.trainer.model.fitnesstest.DataItem;
import com.cymeno.treadmill.trainer.model.fitnesstest.WorkoutsItem;
import com.cymeno.treadmill.trainer.model.response.Response;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.cymeno.treadmill.trainer.model.workoutplanner.workoutname.WorkoutNameResponse;
import com.fitway.skale.trainer.R;

import app.core.ErrorHandler;
import app.databinding.WorkoutNameBaseBinding;
import app.databinding.WorkoutSetupBinding;
import app.fitnesstest.x2.WorkoutListAdapter;
import app.network.api.ApiClient;
import app.network.api.TrainerApi;
import app.trainer.util.UserSession;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Chooses the exercises of one fitness test. "program_info" carries the test (type 1); type 0
 * comes right after naming a new test, whose id is not known yet, so the trainer's newest test is
 * loaded. "Add workout" opens the exercise list with check boxes; save stores the chosen ones.
 */
public class FitnessTestSetupActivity extends AppCompatActivity {

    public WorkoutSetupBinding binding;
    public WorkoutNameBaseBinding workoutNamesBinding;
    public TrainerApi apiService;
    public Member member;
    /**
     * Never null after onCreate, because an empty DataItem is created when the intent has none.
     * loadNewestTest then starts its id comparison from that object's starting id.
     */
    public DataItem fitnessTest;
    /**
     * A missing extra reads as 0. In that case the newest test is fetched; any other value shows
     * the test from the intent as it is.
     */
    public int type;
    /**
     * Read by position in SelectedAdapter, filled by the dialog's adapter, and copied by save. Any
     * change must be followed by a notify call, or the shown rows fall out of step with the list.
     */
    public List<WorkoutsItem> selectedWorkouts = new ArrayList<>();
    public SelectedAdapter selectedAdapter;
    /**
     * Replaced each time the exercise list opens. The Done button dismisses whichever dialog is
     * current at that moment.
     */
    public AlertDialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_finess_test_plan);
        setSupportActionBar(binding.mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        apiService = ApiClient.createRetrofit().create(TrainerApi.class);
        member = UserSession.loadMember(getApplicationContext());
        // A test passed here is shown directly unless type is 0 or missing, because type alone
        // picks the branch below.
        fitnessTest = (DataItem) getIntent().getSerializableExtra("program_info");
        type = getIntent().getIntExtra("type", 0);
        if (fitnessTest == null) {
            fitnessTest = new DataItem();
        }
        // Created and attached before any load, so the notify in showTest always has an adapter to
        // refresh.
        selectedAdapter = new SelectedAdapter();
        binding.mRvSelectedWorkout.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        binding.mRvSelectedWorkout.setAdapter(selectedAdapter);
        binding.mActionBar.tvSave.setText("Save");
        binding.mActionBar.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        binding.mBtnAddWorkout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showWorkoutNames();
            }
        });
        if (type == 0) {
            loadNewestTest();
        } else {
            showTest();
        }
    }

    /**
     * Replaces the list rather than appending to it, so a second call never doubles entries. A
     * test whose workout list is null shows an empty list.
     */
    public final void showTest() {
        binding.mActionBar.tvName.setText(fitnessTest.getName());
        selectedWorkouts.clear();
        if (fitnessTest.getWorkouts() != null) {
            selectedWorkouts.addAll(fitnessTest.getWorkouts());
        }
        selectedAdapter.notifyDataSetChanged();
    }

    /** The test just named is the trainer's one with the highest id. */
    public final void loadNewestTest() {
        apiService.getFitnessTests(member.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver() {
                    @Override
                    public void onSuccess(Object result) {
                        AllFitnessTestPlanNameResponse response = (AllFitnessTestPlanNameResponse) result;
                        if (response.isSuccess() && response.getData() != null) {
                            // Keeps the largest id by strict comparison. With ids 4, 9, 7 it ends
                            // on 9, and a repeat of the top id never replaces the first one found.
                            // If no id beats the current one, fitnessTest stays as it was.
                            for (DataItem test : response.getData()) {
                                if (test.getId() > fitnessTest.getId()) {
                                    fitnessTest = test;
                                }
                            }
                            // Runs only after the whole loop, so the list is shown once for the
                            // final choice.
                            showTest();
                        } else {
                            // On a false flag or no data nothing is shown, and the list stays
                            // empty until a new load.
                            Toast.makeText(FitnessTestSetupActivity.this, "Something Went Wrong", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ErrorHandler.showServerError(getApplicationContext());
                    }
                });
    }

    /** The exercise list in a dialog; WorkoutListAdapter adds checked ones to selectedWorkouts. */
    public final void showWorkoutNames() {
        // The content view is given only for layout parameters. Passing false keeps the view
        // unattached, since the dialog takes it as its own.
        ViewGroup contentView = (ViewGroup) findViewById(android.R.id.content);
        workoutNamesBinding = DataBindingUtil.inflate(LayoutInflater.from(this),
                R.layout.activity_workout_names_for_fitnesstest, contentView, false);
        workoutNamesBinding.rvWorkoutName.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        workoutNamesBinding.btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A full refresh is needed because the dialog's adapter may have added any number
                // of items to the shared list.
                dialog.dismiss();
                selectedAdapter.notifyDataSetChanged();
            }
        });
        // The dialog opens before the exercise list arrives, and its progress bar stays up until
        // either answer hides it.
        dialog = new AlertDialog.Builder(this).setView(workoutNamesBinding.getRoot()).create();
        dialog.show();
        apiService.getWorkouts(member.getId(), member.getGymId(), "FitWay", 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver() {
                    @Override
                    public void onSuccess(Object result) {
                        WorkoutNameResponse response = (WorkoutNameResponse) result;
                        workoutNamesBinding.pb.setVisibility(View.GONE);
                        if (response.isSuccess()) {
                            // The adapter is handed selectedWorkouts itself. SelectedAdapter is
                            // refreshed only when Done is tapped, not on each check.
                            workoutNamesBinding.rvWorkoutName.setAdapter(new WorkoutListAdapter(response.getData(),
                                    FitnessTestSetupActivity.this, selectedWorkouts));
                        } else {
                            Toast.makeText(FitnessTestSetupActivity.this, "Something Went Wrong", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        workoutNamesBinding.pb.setVisibility(View.GONE);
                        ErrorHandler.showServerError(getApplicationContext());
                    }
                });
    }

    public final void save() {
        // Empty input is refused before any request, so a test is never saved with no exercises.
        if (selectedWorkouts.isEmpty()) {
            Toast.makeText(this, "Add Workout", Toast.LENGTH_SHORT).show();
            return;
        }
        // The test gets its own copy, so later edits to selectedWorkouts do not reach the object
        // being sent.
        fitnessTest.setWorkouts(new ArrayList<>(selectedWorkouts));
        apiService.saveFitnessTestWorkouts(fitnessTest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver() {
                    @Override
                    public void onSuccess(Object result) {
                        Response response = (Response) result;
                        if (response.isSuccess()) {
                            Toast.makeText(FitnessTestSetupActivity.this, "Test Saved Successfully !", Toast.LENGTH_SHORT).show();
                            // The screen closes only on success. A refused save keeps the choice
                            // on screen so it can be sent again.
                            finish();
                        } else {
                            // Concatenation keeps makeText from receiving a null message; a
                            // missing one shows as the word null.
                            Toast.makeText(FitnessTestSetupActivity.this, "" + response.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ErrorHandler.showServerError(getApplicationContext());
                    }
                });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Leaves without saving; unsaved changes to the list are dropped.
            finishAfterTransition();
            return true;
        }
        // Other items are reported as not handled.
        return false;
    }

    /** The chosen exercises by name; a tap takes one out again. */
    public class SelectedAdapter extends RecyclerView.Adapter<SelectedAdapter.NameHolder> {

        @NonNull
        @Override
        public NameHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new NameHolder(LayoutInflater.from(parent.getContext())
                    .inflate(android.R.layout.simple_list_item_1, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull NameHolder holder, int position) {
            // Each row shows only the workout name, in the same order as selectedWorkouts.
            holder.nameView.setText(selectedWorkouts.get(position).getWorkoutName());
        }

        @Override
        public int getItemCount() {
            return selectedWorkouts.size();
        }

        public class NameHolder extends RecyclerView.ViewHolder {
            public TextView nameView;

            public NameHolder(View view) {
                super(view);
                nameView = (TextView) view;
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at tap time, not at bind time, because earlier
                        // removals shift the rows. NO_POSITION means the row is leaving or not yet
                        // laid out, so the tap is ignored.
                        int position = getAbsoluteAdapterPosition();
                        if (position == RecyclerView.NO_POSITION) {
                            return;
                        }
                        // Only the one row is announced. Tapping row 1 of 3 removes it, and the
                        // former row 2 moves up to position 1 without a full rebind.
                        selectedWorkouts.remove(position);
                        notifyItemRemoved(position);
                    }
                });
            }
        }
    }
}
