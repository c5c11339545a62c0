/*
 * Manages the trainer's fitness tests: listing them, naming new ones and opening one for setup. On
 * every resume, loadPlans replaces the shared plans list and tells PlanAdapter to redraw, and the
 * adapter reads that list at bind and click time. The name dialog sends the create request with
 * one of two observers that receive this activity, chosen by the button pressed. The
 * non-cancelable progressDialog covers the save, and dismissProgress closes it.
 */
package com.cymeno.treadmill.trainer.activity.fitnesstest;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.model.fitnesstest.AllFitnessTestPlanNameResponse;
import com.cymeno.treadmill.trainer.model.fitnesstest.DataItem;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.fitway.skale.trainer.R;

import app.core.ErrorHandler;
import app.databinding.WeeklyPlanLayoutBinding;
import app.fitnesstest.x2.PlanNameNextObserver;
import app.fitnesstest.x2.PlanNameSubmitObserver;
import app.network.api.ApiClient;
import app.network.api.TrainerApi;
import app.trainer.util.UserSession;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * The trainer's fitness tests. The button names a new test: "Save" only stores it
 * (PlanNameSubmitObserver reloads the list), "Next" stores it and goes on to choose its exercises
 * (PlanNameNextObserver). Tapping a test opens its exercises on the setup screen.
 */
public class FitnessTestPlanNameActivity extends AppCompatActivity {

    public WeeklyPlanLayoutBinding binding;
    public TrainerApi apiService;
    public Member member;
    /**
     * Shown while a new test is being saved; created once in onCreate and reused for each save.
     */
    public ProgressDialog progressDialog;
    /**
     * Starts empty so the adapter has something to count before the first load ends; loadPlans
     * later replaces the reference instead of filling this list.
     */
    public List<DataItem> plans = new ArrayList<>();
    public PlanAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fitness_test_plan_name);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        ((TextView) binding.toolbar.findViewById(R.id.tvName)).setText("Fitness Test");
        apiService = ApiClient.createRetrofit().create(TrainerApi.class);
        member = UserSession.loadMember(getApplicationContext());
        // Not cancelable, so a back press cannot hide it while a save request is still running.
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Please wait");
        progressDialog.setCancelable(false);
        adapter = new PlanAdapter();
        binding.rvWeeklyPlan.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        binding.rvWeeklyPlan.setAdapter(adapter);
        binding.fabAddWeek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNameDialog();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on each resume, so exercise counts changed on the setup screen are current on
        // return.
        loadPlans();
    }

    public final void loadPlans() {
        binding.pb.setVisibility(View.VISIBLE);
        // retry(10L) resubscribes up to ten more times after a failure, and only then does onError
        // hide the spinner and report the server error.
        apiService.getFitnessTests(member.getId())
                .retry(10L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver() {
                    @Override
                    public void onSuccess(Object result) {
                        AllFitnessTestPlanNameResponse response = (AllFitnessTestPlanNameResponse) result;
                        // The spinner is hidden before the success flag is checked, so it also
                        // goes away when the server reports failure.
                        binding.pb.setVisibility(View.GONE);
                        if (response.isSuccess()) {
                            // The adapter reads the outer plans field on every bind, so swapping
                            // the reference and calling notifyDataSetChanged is enough; a null
                            // list shows as zero rows through getItemCount.
                            plans = response.getData();
                            adapter.notifyDataSetChanged();
                        } else {
                            Toast.makeText(FitnessTestPlanNameActivity.this, "Something Went Wrong", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        binding.pb.setVisibility(View.GONE);
                        ErrorHandler.showServerError(getApplicationContext());
                    }
                });
    }

    /**
     * Checks that the dialog exists and is showing, so a call when nothing is on screen does
     * nothing and repeated calls are harmless.
     */
    public final void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /** Name and description of a new test; an empty name is refused. */
    public final void showNameDialog() {
        // The form is built in code: a vertical layout holding the name field above the
        // description field.
        LinearLayout form = new LinearLayout(this);
        form.setOrientation(LinearLayout.VERTICAL);
        final EditText nameField = new EditText(this);
        nameField.setHint("Test name");
        final EditText descriptionField = new EditText(this);
        descriptionField.setHint("Description");
        form.addView(nameField);
        form.addView(descriptionField);
        // Next and Save get null listeners here and their real listener is attached after show(),
        // because getButton returns null before then. Attaching it directly also stops the dialog
        // from closing by itself, so an empty name leaves it open.
        final AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("New Fitness Test")
                .setView(form)
                .setPositiveButton("Next", null)
                .setNeutralButton("Save", null)
                .setNegativeButton("Cancel", null)
                .create();
        dialog.show();
        View.OnClickListener save = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name is trimmed, so input of only spaces counts as empty and is refused.
                String name = nameField.getText().toString().trim();
                if (name.isEmpty()) {
                    Toast.makeText(FitnessTestPlanNameActivity.this, "Enter Test Name", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Both buttons share this listener, and the pressed view decides the path: Next
                // gives PlanNameNextObserver, and Save gives PlanNameSubmitObserver.
                boolean next = v == dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                // The name dialog is closed before the request, and the progress dialog takes its
                // place until an observer finishes.
                dialog.dismiss();
                progressDialog.setMessage("Saving Test");
                progressDialog.show();
                DisposableSingleObserver observer = next ? new PlanNameNextObserver(FitnessTestPlanNameActivity.this)
                        : new PlanNameSubmitObserver(FitnessTestPlanNameActivity.this);
                // The description is trimmed too, but it may be empty; only the name is required.
                apiService.createFitnessTest(member.getId(), name, descriptionField.getText().toString().trim())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(observer);
            }
        };
        // Attached only after show(); before it the buttons do not exist yet.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(save);
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setOnClickListener(save);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finishAfterTransition();
            return true;
        }
        return false;
    }

    /** One row per test: its name and how many exercises it has; a tap opens it on the setup screen. */
    public class PlanAdapter extends RecyclerView.Adapter<PlanAdapter.PlanHolder> {

        @NonNull
        @Override
        public PlanHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Reuses the history row layout: its test-name view shows the test and its date view
            // shows the exercise count.
            return new PlanHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_fitness_test_history, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull PlanHolder holder, int position) {
            DataItem plan = plans.get(position);
            holder.nameView.setText(plan.getName());
            // A test with a null workout list counts as 0. For example, 1 reads "1 exercise",
            // while 0 and 3 read "0 exercises" and "3 exercises".
            int count = plan.getWorkouts() == null ? 0 : plan.getWorkouts().size();
            holder.detailView.setText(count + (count == 1 ? " exercise" : " exercises"));
        }

        @Override
        public int getItemCount() {
            // Null-safe, because plans is replaced with whatever the server returned.
            return plans == null ? 0 : plans.size();
        }

        public class PlanHolder extends RecyclerView.ViewHolder {
            public TextView nameView;
            public TextView detailView;

            public PlanHolder(View view) {
                super(view);
                nameView = view.findViewById(R.id.tvTestName);
                detailView = view.findViewById(R.id.tvDate);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at tap time, so the row maps to the list as it is
                        // after the latest reload. The test goes to the setup screen as
                        // "program_info" with "type" 1.
                        startActivity(new Intent(getApplicationContext(), FitnessTestSetupActivity.class)
                                .putExtra("program_info", plans.get(getAbsoluteAdapterPosition()))
                                .putExtra("type", 1));
                    }
                });
            }
        }
    }
}
