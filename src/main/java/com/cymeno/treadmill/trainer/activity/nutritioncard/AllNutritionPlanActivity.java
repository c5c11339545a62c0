/*
 * Lists the session member's nutrition plans and lets the trainer create, edit, delete, open and
 * assign them. onResume calls loadPlans, which fetches the plans and builds a WeeklyPlanAdapter;
 * the adapter reports row actions back through the WeeklyPlanActionListener methods. Creating and
 * editing share one add-week dialog: both paths store its binding in dialogBinding and the window
 * in dialog, and onClick reads those fields, so its create and update branches act on whichever
 * dialog was opened last. Requests run on Schedulers.io(), and their observers touch views on the
 * main thread.
 */
package com.cymeno.treadmill.trainer.activity.nutritioncard;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cymeno.treadmill.trainer.model.nutritionplan.NutritionPlanNameResponse;
import com.cymeno.treadmill.trainer.model.nutritionplan.assign.MealItem;
import com.cymeno.treadmill.trainer.model.nutritionplan.create.NutritionInfo;
import com.cymeno.treadmill.trainer.model.response.Response;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.fitway.skale.trainer.R;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.nutrition.handlers.CreatePlanObserver;
import app.nutrition.handlers.DatePickerClickListener;
import app.nutrition.handlers.MealTypesObserver;
import app.nutrition.handlers.PlanActionObserver;
import app.nutrition.handlers.SharePlanClickListener;
import app.nutrition.handlers.WeeklyPlanAdapter;
import app.nutrition.handlers.MealItemAdapter;
import app.databinding.AddWeekDialogBinding;
import app.databinding.WeeklyPlanLayoutBase;
import app.databinding.DatePickerDialogBinding;
import app.core.WeeklyPlanActionListener;
import app.core.ErrorHandler;
import app.network.api.ApiClient;
import app.network.api.TrainerApi;
import app.trainer.util.UserSession;
import io.reactivex.observers.DisposableSingleObserver;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AllNutritionPlanActivity extends AppCompatActivity implements View.OnClickListener,
        WeeklyPlanActionListener {

    public static final int DEFAULT_POSITION = 0;
    public WeeklyPlanLayoutBase binding;
    public TrainerApi apiService;
    public Member member;
    public WeeklyPlanAdapter adapter;
    public ProgressDialog progressDialog;
    /**
     * Filled by loadPlans. onPlanClick and onDeletePlan index into it by adapter position, so it
     * must stay aligned with the adapter's rows.
     */
    public List<NutritionInfo> plans;
    public NutritionInfo selectedPlan;
    /**
     * Holds whichever dialog was shown last, add-week or start-date; every onClick branch
     * dismisses it.
     */
    public AlertDialog dialog;
    public Calendar calendar;
    public DatePickerDialog datePickerDialog;
    public ViewGroup contentView;
    /**
     * Replaced each time the add-week dialog opens, from onEditPlan or the floating button;
     * onClick reads its text fields.
     */
    public AddWeekDialogBinding dialogBinding;
    /**
     * Built in onAssignPlan, where it starts with only the progress bar visible.
     */
    public DatePickerDialogBinding startDateDialogBinding;
    public MealItemAdapter nutritionRepository;

    public String placeholder = "";
    public int selectedYear,selectedMonth,selectedDay;
    public List<MealItem> mealItems = new ArrayList<>();

    /**
     * Opens the add-week dialog for an existing plan and stores it as selectedPlan, so the update
     * branch of onClick can send its id and image.
     */
    @Override
    public void onEditPlan(Object object, int position) {
        NutritionInfo program = (NutritionInfo) object;
        contentView = (ViewGroup) findViewById(android.R.id.content);
        dialogBinding = AddWeekDialogBinding.inflate(LayoutInflater.from(AllNutritionPlanActivity.this), contentView, false);
        selectedPlan = program;
        // Create is hidden here, so this dialog offers only update and cancel, the opposite of the
        // floating-button path.
        dialogBinding.mCreateButton.setVisibility(View.GONE);
        dialogBinding.mCancelButton.setVisibility(View.VISIBLE);
        dialogBinding.mUpdateButton.setOnClickListener(this);
        dialogBinding.mCancelButton.setOnClickListener(this);
        // Concatenating with an empty string turns the name and day count into text; a null name
        // would display as "null".
        dialogBinding.mPlanNameField.setText("" + program.getName());
        dialogBinding.mNumberOfDaysField.setText("" + program.getNoOfDays());
        AlertDialog.Builder builder = new AlertDialog.Builder(AllNutritionPlanActivity.this);
        builder.setView(dialogBinding.getRoot());
        dialog = builder.create();
        dialog.show();
    }

    /**
     * Takes the plan from plans by position rather than from object. NutritionPlanActivity reads
     * program_info with getSerializable, so the NutritionInfo must survive being put in the intent
     * as a serializable extra.
     */
    @Override
    public void onPlanClick(Object object, int position) {
        Context context = getApplicationContext();
        NutritionInfo program = plans.get(position);
        Intent intent = new Intent(context, NutritionPlanActivity.class).putExtra("program_info", program).putExtra("type", 1);
        startActivity(intent);
    }

    /**
     * Shows the start-date dialog in a loading state and requests the diet types.
     * MealTypesObserver receives the result together with this activity, and the done button gets
     * a SharePlanClickListener bound to this plan.
     */
    @Override
    public void onAssignPlan(Object object) {
        NutritionInfo program = (NutritionInfo) object;
        contentView = (ViewGroup) findViewById(android.R.id.content);

        startDateDialogBinding = (DatePickerDialogBinding) DataBindingUtil.inflate(LayoutInflater.from(AllNutritionPlanActivity.this),
                R.layout.dialog_start_date_workout_for_nutrition, contentView, false);
        startDateDialogBinding.progressBar.setVisibility(View.VISIBLE);
        startDateDialogBinding.startDateLayout.setVisibility(View.GONE);
        startDateDialogBinding.recyclerView.setVisibility(View.GONE);
        startDateDialogBinding.doneButton.setVisibility(View.GONE);
        startDateDialogBinding.startDateEdit.setOnClickListener(
                new DatePickerClickListener( this));

        AlertDialog.Builder builder = new AlertDialog.Builder(AllNutritionPlanActivity.this);
        builder.setView(startDateDialogBinding.getRoot());
        dialog = builder.create();
        dialog.show();
        // The listener is attached after show, but the done button is still hidden at this point.
        startDateDialogBinding.doneButton.setOnClickListener(new SharePlanClickListener(this, program));
        // Runs the request on the Schedulers.io() scheduler, delivers the result on AndroidSchedulers.mainThread(), and
        // passes 10 to e.
        apiService.getDietTypes().subscribeOn(Schedulers.io()).retry(10L).
                observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new MealTypesObserver(this));
    }

    /**
     * Every branch dismisses the dialog before validating, so invalid input closes the dialog and
     * only shows a toast.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnCreate:
                dialog.dismiss();
                // The && short-circuits, so Integer.parseInt runs only once the day field is known
                // to be non-empty. For example, name "Week A" with days "7" passes, while days "0"
                // or an empty name is rejected.
                if (!dialogBinding.mPlanNameField.getText().toString().isEmpty() && !dialogBinding.mNumberOfDaysField.getText().toString().isEmpty() && Integer.parseInt(dialogBinding.mNumberOfDaysField.getText().toString()) != 0) {
                    // The name text fills both name slots after the gym id, and the image argument
                    // is empty. retry(10L, ApiClient.NOT_REACHED_SERVER) resubscribes at most ten
                    // times, and only for errors that the predicate accepts.
                    apiService.createNutritionProgram(member.getId(), member.getGymId(), dialogBinding.mPlanNameField.getText().toString(), dialogBinding.mPlanNameField.getText().toString(), Integer.parseInt(dialogBinding.mNumberOfDaysField.getText().toString()), "").subscribeOn(Schedulers.io()).retry(10L, ApiClient.NOT_REACHED_SERVER).
                            observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new CreatePlanObserver(this));
                } else {
                    Toast.makeText(this, "Enter Valid Input", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.btnUpdate:
                dialog.dismiss();
                // An empty day-count field gets the same message as create. The plan's existing
                // image is sent back unchanged.
                if (dialogBinding.mNumberOfDaysField.getText().toString().isEmpty()) {
                    Toast.makeText(this, "Enter Valid Input", Toast.LENGTH_SHORT).show();
                    break;
                }
                progressDialog.setMessage("Updating Plan");
                progressDialog.show();
                // Only the day field's emptiness is checked here. selectedPlan comes from the
                // latest onEditPlan call and supplies the plan id and the image.
                apiService.updateNutritionProgram(member.getId(), selectedPlan.getId(), member.getGymId(), dialogBinding.mPlanNameField.getText().toString(), dialogBinding.mPlanNameField.getText().toString(), Integer.parseInt(dialogBinding.mNumberOfDaysField.getText().toString()), selectedPlan.getImage()).subscribeOn(Schedulers.io()).retry(10L).
                        observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new PlanActionObserver(this));
                break;
            case R.id.btnCancel:
                dialog.dismiss();
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow finishes with the exit transition; any other item is reported as
        // unhandled.
        if (item.getItemId() == android.R.id.home) {
            int i = android.os.Build.VERSION.SDK_INT;
            this.finishAfterTransition();
            return true;
        }
        return false;
    }

    /**
     * Each successful load replaces plans and builds a new adapter and layout manager, so a reload
     * after onResume discards the earlier list. retry(10L) sits ahead of subscribeOn and
     * resubscribes the whole request up to ten times on any error. Only after that does onError
     * show the server error, and the progress bar stays visible in that case.
     */
    public final void loadPlans() {
        apiService.getNutritionPrograms(member.getId(), member.getGymId()).
                retry(10L).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver() {
                    @Override
                    public void onError(Throwable e) {
                        ErrorHandler.showServerError(getApplicationContext());
                    }

                    @Override
                    public void onSuccess(Object result) {
                        // The raw DisposableSingleObserver delivers Object, so the result is cast
                        // to the expected response type.
                        NutritionPlanNameResponse exercisePlanResponse = (NutritionPlanNameResponse) result;
                        if (exercisePlanResponse.isSuccess()) {

                            binding.progressBar.setVisibility(View.GONE);

                            plans = exercisePlanResponse.getData();
                            adapter = new WeeklyPlanAdapter(plans, AllNutritionPlanActivity.this);
                            binding.rvWeeklyPlan.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                            binding.rvWeeklyPlan.setAdapter(adapter);
                        } else {
                            Toast.makeText(AllNutritionPlanActivity.this, "Something Went Wrong", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Both plans and the adapter are trimmed at the same position only after the server confirms,
     * which keeps their indexes aligned. position is captured when the delete starts, so the list
     * must not shift before the reply arrives.
     */
    @Override
    public void onDeletePlan(Object object, final int position) {
        final NutritionInfo program = (NutritionInfo) object;
        progressDialog.setMessage("Deleting Plan");
        progressDialog.show();
        apiService.deleteProgram(member.getId(), program.getId()).subscribeOn(Schedulers.io()).retry(10L).
                observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver() {
                    @Override
                    public void onError(Throwable e) {
                        if (progressDialog != null)
                            progressDialog.dismiss();
                        e.getMessage();
                        ErrorHandler.showServerError(getApplicationContext());
                    }

                    @Override
                    public void onSuccess(Object result) {
                        Response response = (Response) result;
                        if (progressDialog != null)
                            progressDialog.dismiss();
                        if (response.isSuccess()) {
                            plans.remove(position);
                            adapter.removeAt(position);
                            Toast.makeText(AllNutritionPlanActivity.this, "Workout Plan Deleted Successfully !", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(AllNutritionPlanActivity.this, response.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Sets up the toolbar, the API client, the session member and a non-cancelable spinner that
     * update and delete reuse. The list itself is loaded in onResume, which follows.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_all_nutrition_plan);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        apiService = ApiClient.createRetrofit().create(TrainerApi.class);
        member = UserSession.loadMember(getApplicationContext());
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Please wait");
        progressDialog.setCancelable(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        calendar = Calendar.getInstance();
        // The floating button opens a fresh add-week dialog each time, replacing dialogBinding and
        // dialog. Only create and update are wired here, so the cancel button has no listener in
        // this path; update is hidden, as there is no plan to update.
        binding.fabAddWeek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contentView = (ViewGroup) findViewById(android.R.id.content);
                dialogBinding = AddWeekDialogBinding.inflate(LayoutInflater.from(AllNutritionPlanActivity.this), contentView, false);
                dialogBinding.mUpdateButton.setVisibility(View.GONE);
                dialogBinding.mUpdateButton.setOnClickListener(AllNutritionPlanActivity.this);
                dialogBinding.mCreateButton.setOnClickListener(AllNutritionPlanActivity.this);
                AlertDialog.Builder builder = new AlertDialog.Builder(AllNutritionPlanActivity.this);
                builder.setView(dialogBinding.getRoot());
                dialog = builder.create();
                dialog.show();
            }
        });
    }

    /**
     * Refetches on every return to the foreground, for example after coming back from
     * NutritionPlanActivity.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadPlans();
    }
}
