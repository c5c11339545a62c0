/*
 * Manages the trainer's workout programs and leads into the weekly plan screens. Each resume
 * reloads the programs into a new WorkoutPlanAdapter, which calls back into this activity for
 * open, edit, assign and delete. A single add-week dialog serves creating and renaming programs
 * and also naming a new weekly plan. The weekly flag and selectedPlan, set when the dialog is
 * shown, decide what onClick sends. Create, update and delete responses go to
 * CreateProgramSubscriber or ProgramRefreshSubscriber, which receive this activity. The weekly
 * plan screen needs the categories that showWeeklyPlans loads.
 */
package com.cymeno.treadmill.trainer.activity.newworkoutplan;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cymeno.treadmill.trainer.model.newworkoutplan.ProgramListResponse;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.cymeno.treadmill.trainer.activity.workoutplan.WeeklyWorkoutPlanActivity;
import com.cymeno.treadmill.trainer.model.workoutplanner.WorkoutPlannerName.ProgramInfo;
import com.cymeno.treadmill.trainer.model.workoutplanner.WorkoutPlannerName.WorkoutPlanName;
import com.cymeno.treadmill.trainer.model.workoutplanner.WorkoutPlannerName.WorkoutPlanNameResponse;
import com.cymeno.treadmill.trainer.model.workoutplanner.workoutcategory.WorkoutCategory;
import com.cymeno.treadmill.trainer.model.workoutplanner.workoutcategory.WorkoutCategoryResponse;
import com.fitway.skale.trainer.R;
import com.google.android.material.textfield.TextInputLayout;

import app.core.ErrorHandler;
import app.core.WeeklyPlanActionListener;
import app.databinding.AddWeekDialogBinding;
import app.databinding.ButtonInputBinding;
import app.databinding.ListScreenLayoutBase;
import app.network.api.ApiClient;
import app.network.api.TrainerApi;
import app.trainer.util.UserSession;
import app.workout.adapter.WorkoutPlanAdapter;
import app.workout.plan.ui.AssignWorkoutClickListener;
import app.workout.plan.ui.CreateProgramSubscriber;
import app.workout.plan.ui.DatePickerClickListener;
import app.workout.plan.ui.ProgramRefreshSubscriber;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The trainer's workout programs: create one (name and number of days), open it day by day, rename
 * it, delete it, or assign it to a member from a start date. Opened from the trainer's profile, or
 * from a member's day with that member's id under "user_id", in which case assigning goes straight
 * to that member instead of through the member picker. The toolbar's "Weekly plans" lists the trainer's weekly
 * plans (one opens in edit mode) and makes a new one from a name and a number of weeks.
 */
public class AllWorkoutPlanActivity extends AppCompatActivity implements View.OnClickListener,
        WeeklyPlanActionListener {

    public ListScreenLayoutBase binding;
    public TrainerApi apiService;
    public Member member;
    public WorkoutPlanAdapter adapter;
    /**
     * Replaced by each successful load and handed to a new adapter, never changed in place here.
     */
    public List<ProgramInfo> plans;
    /**
     * The program being renamed; set to null for a new one, and read by the update branch of
     * onClick for its id.
     */
    public ProgramInfo selectedPlan;
    public ProgressDialog progressDialog;
    /**
     * Holds whichever dialog was shown last: the program dialog, the start-date dialog or the
     * weekly plan list. onClick dismisses this one.
     */
    public AlertDialog dialog;
    /**
     * Views of the program dialog now open, replaced on each showProgramDialog call; onClick reads
     * the name and number from it.
     */
    public AddWeekDialogBinding dialogBinding;
    /**
     * Views of the start-date dialog, replaced each time onAssignPlan runs.
     */
    public ButtonInputBinding startDateBinding;
    public Calendar calendar;
    public DatePickerDialog datePickerDialog;
    public int selectedYear, selectedMonth, selectedDay;
    /** The start date picked in the assign dialog ("2024-3-7"); empty until one is picked. */
    public String filterQuery = "";
    /** The member to assign to directly, or -1 to pick members on the share screen. */
    public int userId;
    /** The name dialog is asking for a weekly plan (its number is of weeks), not a program. */
    public boolean weekly;
    /** The categories a weekly plan's days are given, as loaded with the weekly plans. */
    public ArrayList<WorkoutCategory> categories;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_all_workout_plan);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        apiService = ApiClient.createRetrofit().create(TrainerApi.class);
        member = UserSession.loadMember(getApplicationContext());
        // -1 unless the intent carries a member id, which sets the assign path described on
        // userId.
        userId = getIntent().getIntExtra("user_id", -1);
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Please wait");
        progressDialog.setCancelable(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // The calendar is created once, when the screen opens.
        calendar = Calendar.getInstance();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // A new program starts from an empty dialog with create and cancel.
        binding.fabAddWeek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProgramDialog(null);
            }
        });
    }

    /** Loaded on every resume, so programs made or changed on the plan screen show on return. */
    @Override
    public void onResume() {
        super.onResume();
        loadPlans();
    }

    public final void loadPlans() {
        binding.progressBar.setVisibility(View.VISIBLE);
        apiService.getPrograms(member.getId())
                .retry(10L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver() {
                    @Override
                    public void onSuccess(Object result) {
                        ProgramListResponse response = (ProgramListResponse) result;
                        binding.progressBar.setVisibility(View.GONE);
                        if (response.isSuccess()) {
                            plans = response.getData();
                            // A fresh adapter is built on every load with this activity as its
                            // listener, so each row action lands in onPlanClick, onEditPlan,
                            // onAssignPlan or onDeletePlan.
                            adapter = new WorkoutPlanAdapter(plans, AllWorkoutPlanActivity.this);
                            binding.recyclerView.setAdapter(adapter);
                        } else {
                            Toast.makeText(AllWorkoutPlanActivity.this, "Something Went Wrong", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        binding.progressBar.setVisibility(View.GONE);
                        ErrorHandler.showServerError(getApplicationContext());
                    }
                });
    }

    /** The add-week dialog: empty with create for a new program, filled with update for program. */
    public final void showProgramDialog(ProgramInfo program) {
        // The content root is passed only to give the inflated views layout parameters; attach is
        // false because the dialog takes the root view.
        ViewGroup contentView = (ViewGroup) findViewById(android.R.id.content);
        dialogBinding = AddWeekDialogBinding.inflate(LayoutInflater.from(this), contentView, false);
        // Set even when null, so an edit that was opened earlier cannot leak its id into a later
        // create.
        selectedPlan = program;
        // Cleared on every call, so a program dialog opened after a weekly one is not treated as
        // weekly; showWeeklyPlans sets it again after this call.
        weekly = false;
        if (program == null) {
            // Only one of create and update is visible. All three buttons still get onClick, which
            // tells them apart by id.
            dialogBinding.mUpdateButton.setVisibility(View.GONE);
        } else {
            dialogBinding.mCreateButton.setVisibility(View.GONE);
            dialogBinding.mPlanNameField.setText(program.getName());
            dialogBinding.mNumberOfDaysField.setText(String.valueOf(program.getNoOfDays()));
        }
        dialogBinding.mCreateButton.setOnClickListener(this);
        dialogBinding.mUpdateButton.setOnClickListener(this);
        dialogBinding.mCancelButton.setOnClickListener(this);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogBinding.getRoot());
        dialog = builder.create();
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnCreate:
            case R.id.btnUpdate:
                String name = dialogBinding.mPlanNameField.getText().toString().trim();
                String days = dialogBinding.mNumberOfDaysField.getText().toString().trim();
                // Only one to four digits are accepted, so parseInt cannot overflow. "12" gives
                // 12; "12345", "-3" or "" give 0, and "0" is also 0.
                int noOfDays = days.matches("\\d{1,4}") ? Integer.parseInt(days) : 0;
                // A blank name or a zero count keeps the dialog open with a toast.
                if (name.isEmpty() || noOfDays == 0) {
                    Toast.makeText(this, "Enter Valid Input", Toast.LENGTH_SHORT).show();
                    return;
                }
                dialog.dismiss();
                // Weekly mode is checked before the button id. Here the number means weeks, no
                // request is sent, and a locally built WorkoutPlanName opens in "add" mode.
                if (weekly) {
                    openWeeklyPlan(new WorkoutPlanName(name, noOfDays), "add");
                } else if (v.getId() == R.id.btnCreate) {
                    // On success the new program opens on its plan screen.
                    apiService.createProgram(member.getId(), member.getGymId(), name, noOfDays)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new CreateProgramSubscriber(this));
                } else {
                    // Only rename shows the progress dialog; create goes straight to
                    // CreateProgramSubscriber.
                    progressDialog.setMessage("Updating Plan");
                    progressDialog.show();
                    // Uses the id of the program whose edit opened this dialog, kept in
                    // selectedPlan.
                    apiService.updateProgram(member.getId(), selectedPlan.getId(), name, noOfDays)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new ProgramRefreshSubscriber(this));
                }
                break;
            case R.id.btnCancel:
                dialog.dismiss();
                break;
        }
    }

    @Override
    public void onPlanClick(Object object, int position) {
        ProgramInfo program = (ProgramInfo) object;
        // Opens the day-by-day plan screen with the program as "program_info" and "type" 1.
        startActivity(new Intent(getApplicationContext(), NewWorkoutPlanActivity.class)
                .putExtra("program_info", program).putExtra("type", 1));
    }

    @Override
    public void onEditPlan(Object object, int position) {
        showProgramDialog((ProgramInfo) object);
    }

    /** Asks for a start date; done assigns the program from that date (AssignWorkoutClickListener). */
    @Override
    public void onAssignPlan(Object object) {
        ProgramInfo program = (ProgramInfo) object;
        ViewGroup contentView = (ViewGroup) findViewById(android.R.id.content);
        startDateBinding = DataBindingUtil.inflate(LayoutInflater.from(this),
                R.layout.dialog_start_date_workout, contentView, false);
        // The date is cleared on every open, so a date picked for another program is not reused.
        filterQuery = "";
        // Not focusable, so a tap opens the date picker through its click listener instead of the
        // keyboard.
        startDateBinding.inputField.setFocusable(false);
        startDateBinding.inputField.setOnClickListener(new DatePickerClickListener(this));
        startDateBinding.doneButton.setOnClickListener(new AssignWorkoutClickListener(this, program));
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(startDateBinding.getRoot());
        dialog = builder.create();
        dialog.show();
    }

    @Override
    public void onDeletePlan(Object object, int position) {
        ProgramInfo program = (ProgramInfo) object;
        progressDialog.setMessage("Deleting Plan");
        progressDialog.show();
        // Delete shares ProgramRefreshSubscriber with rename, and the progress message tells the
        // two apart while they run.
        apiService.deleteWorkoutProgram(member.getId(), program.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ProgramRefreshSubscriber(this));
    }

    /** The trainer's weekly plans, with the categories for their days: one opens in edit mode, New makes one. */
    public final void showWeeklyPlans() {
        // Zips categories with the trainer's weekly plans, so onSuccess runs only once both
        // responses arrive; if either request fails, onError gets the error.
        Single.zip(apiService.getWorkoutCategories(), apiService.getWorkoutPlans(member.getId()), Pair::create)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<Pair<WorkoutCategoryResponse, WorkoutPlanNameResponse>>() {
                    @Override
                    public void onSuccess(Pair<WorkoutCategoryResponse, WorkoutPlanNameResponse> result) {
                        // Both responses must report success, or neither is used.
                        if (!result.first.isSuccess() || !result.second.isSuccess()) {
                            Toast.makeText(AllWorkoutPlanActivity.this, "Something Went Wrong", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Kept as an ArrayList so openWeeklyPlan can pass it as a Serializable
                        // extra; every later openWeeklyPlan call starts from this dialog, so the
                        // field is filled first.
                        categories = new ArrayList<>(result.first.getWorkoutCategory());
                        List<WorkoutPlanName> weeklyPlans = result.second.getData();
                        // Names follow the plan list's order, so the tapped index selects the same
                        // plan to open in "edit" mode.
                        String[] names = new String[weeklyPlans.size()];
                        for (int i = 0; i < names.length; i++) {
                            names[i] = weeklyPlans.get(i).getWorkoutPlanName();
                        }
                        dialog = new AlertDialog.Builder(AllWorkoutPlanActivity.this).setTitle(R.string.weekly_plans)
                                .setItems(names, (d, which) -> openWeeklyPlan(weeklyPlans.get(which), "edit"))
                                .setPositiveButton(R.string.new_weekly_plan, (d, which) -> {
                                    // Order matters: showProgramDialog resets weekly to false, so
                                    // the flag is set after it. The other way round, Create would
                                    // send a program request.
                                    showProgramDialog(null);
                                    weekly = true;
                                    ((TextInputLayout) dialogBinding.getRoot().findViewById(R.id.tlNumberOfWeeks)).setHint(getString(R.string.number_of_weeks));
                                })
                                .show();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ErrorHandler.showServerError(getApplicationContext());
                    }
                });
    }

    /** The weekly plan screen for plan, in add or edit mode. */
    public final void openWeeklyPlan(WorkoutPlanName plan, String mode) {
        // Besides the name and week count, the whole WorkoutPlanName goes on as
        // "weekly_workout_details_list", with the trainer id, categories and mode.
        startActivity(new Intent(this, WeeklyWorkoutPlanActivity.class).putExtra("plan_name", plan.getWorkoutPlanName())
                .putExtra("trainer_id", member.getId()).putExtra("number_of_weeks", plan.getNoOfWeeks())
                .putExtra("workout_category", categories).putExtra("weekly_workout_details_list", plan)
                .putExtra("mode", mode));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Added in code instead of from a menu resource, and always shown as an action in the
        // toolbar.
        menu.add(Menu.NONE, R.id.weeklyPlans, Menu.NONE, R.string.weekly_plans).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finishAfterTransition();
            return true;
        } else if (item.getItemId() == R.id.weeklyPlans) {
            // Fetches categories and weekly plans again on each tap, so the list is current.
            showWeeklyPlans();
            return true;
        }
        return false;
    }
}
