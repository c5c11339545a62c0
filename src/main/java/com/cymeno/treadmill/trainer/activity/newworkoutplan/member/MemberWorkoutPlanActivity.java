/*
 * Shows one member's workouts for a single date in a view pager and lets the trainer add or delete
 * them. onCreate reads the date and member id from the launching intent, loads the signed-in
 * account from UserSession and builds the API client. onResume then fetches that day's workouts,
 * so the list reloads every time the screen comes back to the foreground. Plan-item events reach
 * this activity over EventBus only while it is started: they open the setup screen for editing or
 * send a delete request. The add button opens a bottom sheet whose three rows go to the regular,
 * circuit or interval setup listeners.
 */
package com.cymeno.treadmill.trainer.activity.newworkoutplan.member;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import app.trainer.util.UserSession;
import com.cymeno.treadmill.trainer.model.newworkoutplan.member.MemberWorkoutPlanResponse;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.fitway.skale.trainer.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.databinding.ActivityMemberWorkoutPlanBinding;
import app.feed.plan.PlanItemDetails;
import app.feed.plan.PlanItemHolder;
import app.network.api.ApiClient;
import app.network.api.TrainerApi;
import app.workout.plan.adapter.CircuitSetupClickListener;
import app.workout.plan.adapter.IntervalSetupClickListener;
import app.workout.plan.adapter.RegularSetupClickListener;
import app.workout.plan.adapter.SavePlanCallback;
import app.workout.plan.adapter.WorkoutTypeAdapter;
import app.core.ErrorHandler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MemberWorkoutPlanActivity extends AppCompatActivity {
  /**
   * Passed as the theme resource id when the bottom sheet dialog is built.
   */
  public static final int DEFAULT_CODE = 0;
  public WorkoutTypeAdapter adapter;
  public ActivityMemberWorkoutPlanBinding binding;
  /**
   * Date from the "current_date" extra; it is passed to loadWorkoutPlan on every resume.
   */
  public String currentDate;
  public ProgressDialog progressDialog;
  /**
   * The signed-in account loaded from the session; its id is sent first on each request, ahead of
   * userId.
   */
  public Member member;
  public TrainerApi apiService;
  /**
   * Id of the member whose plan is shown, from the "user_id" extra.
   */
  public int userId;

  /**
   * Opens the setup screen with the item's type, the event's title as the date, and the item
   * itself as "workoutData". The setup screen treats a non-null workoutData as an edit of that
   * workout rather than a new one.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void OnTypeClick (PlanItemDetails details) {
    startActivity(new Intent(MemberWorkoutPlanActivity.this, MemberWorkoutSetupActivity.class).putExtra("type", details.item.getType())
    .putExtra("current_date", details.title).putExtra("workoutData", details.item).putExtra("user_id", userId));
  }
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void OnDeleteClick (PlanItemHolder holder) {
    // The dialog is not cancelable, so it stays on screen until something dismisses it.
    progressDialog.show();
    // retry(10) resubscribes up to ten times after an error before SavePlanCallback receives the
    // failure.
    apiService.deleteMemberWorkout(member.getId(), userId, holder.item.getId())
            .retry(10L)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new SavePlanCallback(MemberWorkoutPlanActivity.this));
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_member_workout_plan);
    Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    // getExtras() must not be null, so the launching intent has to carry extras; getInt returns 0
    // when "user_id" is missing.
    currentDate = getIntent().getExtras().getString("current_date");
    userId = getIntent().getExtras().getInt("user_id");
    apiService = ApiClient.createRetrofit().create(TrainerApi.class);
    member = UserSession.loadMember(getApplicationContext());
    progressDialog = new ProgressDialog(this);
    progressDialog.setMessage("Deleting Workout");
    progressDialog.setTitle("Please wait");
    progressDialog.setCancelable(false);
    progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
    adapter = new WorkoutTypeAdapter();
    // The adapter starts with no items until loadWorkoutPlan fills it.
    binding.viewPager.setAdapter(adapter);
    binding.addWorkoutButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Inflated without a parent because the bottom sheet supplies the container in
        // setContentView.
        View bottomSheetView = LayoutInflater.from(MemberWorkoutPlanActivity.this).inflate(R.layout.bottom_sheet_types_of_workout, null);
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(MemberWorkoutPlanActivity.this, DEFAULT_CODE);
        bottomSheetDialog.setContentView(bottomSheetView);
        bottomSheetDialog.show();
        TextView regularSetup = bottomSheetView.findViewById(R.id.tvRegular);
        TextView circuitSetup = bottomSheetView.findViewById(R.id.tvCircuit);
        TextView intervalSetup = bottomSheetView.findViewById(R.id.tvInterval);
        // Each listener receives the dialog as well as the activity.
        regularSetup.setOnClickListener(new RegularSetupClickListener(MemberWorkoutPlanActivity.this, bottomSheetDialog));
        circuitSetup.setOnClickListener(new CircuitSetupClickListener(MemberWorkoutPlanActivity.this, bottomSheetDialog));
        intervalSetup.setOnClickListener(new IntervalSetupClickListener(MemberWorkoutPlanActivity.this, bottomSheetDialog));
      }
    });
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      // Handles the toolbar up arrow and plays any exit transition before closing.
      MemberWorkoutPlanActivity.this.finishAfterTransition();
      return true;
    }
    return false;
  }

  /**
   * Every outcome hides the progress bar. An empty list shows noDataText and empties the adapter's
   * planList. A response flagged unsuccessful shows a toast instead.
   */
  public final void loadWorkoutPlan(String date) {
    // The request runs on an IO thread and its result is delivered on the main thread, where the
    // views are updated.
    apiService.getUserWorkoutsByDate(member.getId(), userId, date)
            .retry(10L)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new DisposableSingleObserver() {
              @Override
              public void onError(Throwable e) {
                binding.progressBar.setVisibility(View.GONE);
                ErrorHandler.showServerError(getApplicationContext());
              }
              @Override
              public void onSuccess(Object data) {
                // The observer is raw, so the payload arrives as Object and has to be cast.
                MemberWorkoutPlanResponse response = (MemberWorkoutPlanResponse) data;
                if (response.isSuccess()) {
                  if (!response.getData().isEmpty()) {
                    binding.progressBar.setVisibility(View.GONE);
                    binding.noDataText.setVisibility(View.GONE);
                    adapter.items = response.getData();
                    // Only the non-empty branch stores the date on the adapter; the empty branch
                    // keeps whatever date was set before.
                    adapter.workoutId = date;
                    adapter.notifyDataSetChanged();
                  } else {
                    binding.progressBar.setVisibility(View.GONE);
                    binding.noDataText.setVisibility(View.VISIBLE);
                    adapter.items = response.getData();
                    adapter.notifyDataSetChanged();
                  }
                } else {
                  binding.progressBar.setVisibility(View.GONE);
                  Toast.makeText(MemberWorkoutPlanActivity.this, "Something Went Wrong", Toast.LENGTH_SHORT).show();
                }
              }
            });
  }
  @Override
  public void onResume() {
    super.onResume();
    // Reloading here means changes saved in the setup screen appear when the user returns.
    loadWorkoutPlan(currentDate);
  }

  @Override
  public void onStart() {
    super.onStart();
    // Registering in onStart and unregistering in onStop means the two @Subscribe handlers run
    // only while the activity is visible.
    EventBus.getDefault().register(this);
  }

  @Override
  public void onStop() {
    super.onStop();
    EventBus.getDefault().unregister(this);
  }
}
