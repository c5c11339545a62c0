/*
 * Shows one workout program day by day and lets the trainer add, open, delete and duplicate that
 * day's workouts. The program comes in as a serializable extra, and its day count drives the day
 * tabs, while each day's workouts are fetched from the server and poured into the shared workout
 * adapter. Taps on list items arrive as EventBus events, which exist only between onStart and
 * onStop, and either open the setup screen or send a delete request. Dialogs and helper listeners
 * get this activity passed in and work through its public fields.
 */
package com.cymeno.treadmill.trainer.activity.newworkoutplan;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.model.newworkoutplan.perday.DataItem;
import com.cymeno.treadmill.trainer.model.newworkoutplan.perday.PerdayWorkoutResponse;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.cymeno.treadmill.trainer.model.workoutplanner.WorkoutPlannerName.ProgramInfo;
import com.fitway.skale.trainer.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.adapter.DayAdapter;
import app.databinding.ActivityNewWorkoutPlanBinding;
import app.feed.plan.PlanItemDetails;
import app.feed.plan.PlanItemHolder;
import app.feed.plan.PlanPlaceholder;
import app.network.api.ApiClient;
import app.network.api.TrainerApi;
import app.workout.plan.ui.CopyWorkoutClickListener;
import app.workout.plan.ui.DayListAdapter;
import app.workout.plan.ui.DismissDialogClickListener;
import app.workout.plan.ui.NewWorkoutPlanObserver;
import app.workout.plan.ui.StartWorkoutSetupListener;
import app.workout.plan.ui.TypeThreeSetupClickListener;
import app.workout.plan.ui.TypeTwoSetupClickListener;
import app.workout.plan.ui.WorkoutItemAdapter;
import app.workout.plan.ui.WorkoutSetupClickListener;
import app.core.ErrorHandler;
import app.trainer.util.UserSession;

import io.reactivex.observers.DisposableSingleObserver;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class NewWorkoutPlanActivity extends AppCompatActivity
        implements DayAdapter.OnDayClickListener, DayListAdapter.DaySelectListener {

    public ActivityNewWorkoutPlanBinding binding;
    public List<String> dayLabels;
    public DayAdapter dayTabsAdapter;
    public int noOfDays;
    public WorkoutItemAdapter workoutAdapter;
    /**
     * One-based day currently shown; onResume reloads it, so coming back from the setup screen
     * refreshes the list.
     */
    public int currentDay = 1;
    public TrainerApi apiService;
    public Member member;
    public ProgressDialog progressDialog;
    public BottomSheetDialog duplicateDialog;
    public List<Integer> dayNumbers;
    public DayListAdapter duplicateDaysAdapter;
    public List<DataItem> dayWorkouts;
    /**
     * Starts at -1, meaning no day is picked yet.
     */
    public int selectedDayIndex=-1;
    public ProgramInfo programInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_workout_plan);
        Toolbar myToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The "program_info" extra is required: with no extras or a missing key, the cast or the
        // getNoOfDays call below fails.
        programInfo = (ProgramInfo) getIntent().getExtras()
                .getSerializable("program_info");
        getIntent().getExtras()
                .getInt("type");
        noOfDays=programInfo.getNoOfDays();
        binding.actionBarBinding.mTitleText.setText(programInfo.getName());

        apiService = ApiClient.createRetrofit().create(TrainerApi.class);
        member = UserSession.loadMember(getApplicationContext());
        progressDialog=new ProgressDialog(this);
        progressDialog.setTitle("Please wait");
        progressDialog.setCancelable(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

        // Day labels are zero-based strings, so with 3 days the tabs get "0", "1" and "2", while
        // currentDay and the API use day numbers from 1.
        this.dayLabels = new ArrayList<>();
       dayWorkouts=new ArrayList<>();
        DataItem emptyObj=new DataItem();
        emptyObj.setWorkouts(new ArrayList<>());
        // Every day slot starts with the same empty DataItem instance, not one copy per day.
        for (int i = 0; i < noOfDays; i++) {
            dayLabels.add(i + "");
            dayWorkouts.add(emptyObj);
        }
        this.workoutAdapter=new WorkoutItemAdapter();
        binding.workoutList.setAdapter(workoutAdapter);
        dayTabsAdapter = new DayAdapter(dayLabels, this,this);
        binding.dayNumberList.setAdapter(dayTabsAdapter);
        binding.actionBarBinding.menuButton.setOnClickListener(v -> {

        });
        binding.selectedDayText.setText(new StringBuilder("Day ")
                .append(currentDay).toString());


        // Offers the three workout kinds in a bottom sheet, and each listener is handed the dialog
        // so it can close it.
        binding.addButton.setOnClickListener(view -> {
            View bottomSheetView = LayoutInflater.from(NewWorkoutPlanActivity.this).inflate(R.layout.bottom_sheet_types_of_workout, null);
            final BottomSheetDialog dialog = new BottomSheetDialog(NewWorkoutPlanActivity.this, 0);
            dialog.setContentView(bottomSheetView);
            dialog.show();
            TextView regular = bottomSheetView.findViewById(R.id.tvRegular);
            TextView circuit = bottomSheetView.findViewById(R.id.tvCircuit);
            TextView interval = bottomSheetView.findViewById(R.id.tvInterval);

            regular.setOnClickListener(new StartWorkoutSetupListener(this,dialog));
            circuit.setOnClickListener(new TypeTwoSetupClickListener(this,dialog));
            interval.setOnClickListener(new TypeThreeSetupClickListener(this,dialog));

        });

        // copies the current day's workouts to other days
        binding.duplicateButton.setOnClickListener(view -> {
            // With one day or fewer there is no other day to copy to, so only a toast is shown.
            if(noOfDays<2){
                Toast.makeText(this,"Need Days more than 1",Toast.LENGTH_SHORT).show();
            }else {
                View bottomSheetView = LayoutInflater.from(NewWorkoutPlanActivity.this)
                        .inflate(R.layout.bottom_sheet_dublicate_workout, null);
                duplicateDialog = new BottomSheetDialog(NewWorkoutPlanActivity.this, 0);
                duplicateDialog.setContentView(bottomSheetView);
                FrameLayout bottomSheet = duplicateDialog.findViewById(R.id.design_bottom_sheet);
                BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);

                // The sheet is stretched to the full window height and forced open, so the whole
                // day list is visible without dragging it up.
                ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
                DisplayMetrics displayMetrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

                int windowHeight = displayMetrics.heightPixels;


                if (layoutParams != null) {
                    layoutParams.height = windowHeight;
                }
                bottomSheet.setLayoutParams(layoutParams);
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                duplicateDialog.show();
                // Lists every day except the current one, for example 4 days with currentDay 2
                // gives [1, 3, 4].
                dayNumbers = new ArrayList<>();
                for (int i = 1; i <= noOfDays; i++) {
                    if (currentDay != i) {
                        dayNumbers.add(i);
                    }
                }
                // The dialog, day list and adapter are kept in fields because the Apply and Cancel
                // listeners only get this activity.
                duplicateDaysAdapter = new DayListAdapter(currentDay, dayNumbers, this);
                RecyclerView rvDays = bottomSheetView.findViewById(R.id.rvDays);
                rvDays.setAdapter(duplicateDaysAdapter);
                Button btnApply = bottomSheetView.findViewById(R.id.btnApply);
                Button btnCancel = bottomSheetView.findViewById(R.id.btnCancel);
                btnApply.setOnClickListener(new CopyWorkoutClickListener(this));
                btnCancel.setOnClickListener(new DismissDialogClickListener(this));
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finishAfterTransition();
            return true;
        }
        return false;
    }

    /**
     * Fetches one day's workouts and replaces the adapter's items with them on the main thread.
     * Callers that want a spinner must show the progress bar first, because both outcomes hide it.
     */
    public final void loadDayWorkouts(int day){

        binding.selectedDayText.setText("Day "+day);
        apiService.getProgramDayDetails(member.getId(),
                programInfo.getId(),day)
                .retry(10L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver(){



                    @Override
                    public void onError(Throwable e) {
                        binding.progressBar.setVisibility(View.GONE);

                    ErrorHandler.showServerError(getApplicationContext());

                    }



                    @Override
                    public void onSuccess(Object result) {
                        PerdayWorkoutResponse Response = (PerdayWorkoutResponse) result;
                        binding.progressBar.setVisibility(View.GONE);
                        workoutAdapter.items = Response.getData();
                        // Also tells the adapter which day its items belong to.
                        workoutAdapter.position = day;
                        // notify the adapter that its data changed
                        workoutAdapter.notifyDataSetChanged();}

                });

    }

    @Override
    public void onDayClick(int day) {

        // The day is stored before the request so that later adds and the next onResume use the
        // new day.
        this.currentDay=day;
       binding.progressBar.setVisibility(View.VISIBLE);

        loadDayWorkouts(day);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration in onStart is paired with unregistration in onStop, so the @Subscribe
        // handlers only fire while the screen is visible.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        loadDayWorkouts(currentDay);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnTypeClick(PlanItemDetails planItemDetails) {
        // Opens the setup screen for an existing workout, passing its type, the position from the
        // event, the program and the workout item itself.
        startActivity(new Intent(NewWorkoutPlanActivity.this, WorkoutSetupActivity.class).putExtra("type",planItemDetails.item.getType()).putExtra("day",planItemDetails.position)
               .putExtra("program_info",programInfo).putExtra("workoutData",planItemDetails.item));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnAddWorkoutClick(PlanPlaceholder planItemDetails) {

        View bottomSheetView = LayoutInflater.from(NewWorkoutPlanActivity.this).inflate(R.layout.bottom_sheet_types_of_workout, null);
        final BottomSheetDialog dialog = new BottomSheetDialog(NewWorkoutPlanActivity.this, 0);
        dialog.setContentView(bottomSheetView);
        dialog.show();
        TextView regular = bottomSheetView.findViewById(R.id.tvRegular);
        TextView circuit = bottomSheetView.findViewById(R.id.tvCircuit);
        TextView interval = bottomSheetView.findViewById(R.id.tvInterval);

        regular.setOnClickListener(new StartWorkoutSetupListener(this ,dialog));
        circuit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                startActivity(new Intent(NewWorkoutPlanActivity.this, WorkoutSetupActivity.class).putExtra("type",2)
                        .putExtra("day",currentDay)
                        .putExtra("program_info",programInfo));
            }
        });
        interval.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                startActivity(new Intent(NewWorkoutPlanActivity.this, WorkoutSetupActivity.class).putExtra("type",3)
                        .putExtra("day",currentDay)
                        .putExtra("program_info",programInfo));
            }
        });

    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnDeleteClick(PlanItemHolder planItemDetails) {
        // The blocking, non-cancelable dialog stays up while the delete runs;
        // NewWorkoutPlanObserver gets the result of the request.
        progressDialog.show();
        apiService.deleteProgramWorkout(member.getId(),
                programInfo.getId(),planItemDetails.item.getId())

                .retry(10L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new NewWorkoutPlanObserver(this));



    }
}
