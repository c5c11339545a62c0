/*
 * Builds or edits one regular, circuit or interval workout for a member on a given date, then
 * saves it to the server. onCreate reads workoutData, user id, date and type from the intent. A
 * passed item supplies its exercise list, id and rounds; without one, an empty list and id 0 mark
 * a new workout. The exercise list is given to WorkoutSelectionAdapter and sent by the save
 * button. Row and selection clicks open bottom sheets that are stored in fields. Each sheet's
 * listener callback dismisses that same field, so a callback assumes the matching click already
 * created its sheet. Exercises are picked in WorkoutsNamesActivity and returned with request code
 * 1234.
 */
package com.cymeno.treadmill.trainer.activity.newworkoutplan.member;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.trainer.util.UserSession;
import com.cymeno.treadmill.trainer.activity.newworkoutplan.WorkoutsNamesActivity;
import com.cymeno.treadmill.trainer.model.newworkoutplan.member.request.MemberAddWorkoutRequest;
import com.cymeno.treadmill.trainer.model.newworkoutplan.member.request.MemberWorkoutRequest;
import com.cymeno.treadmill.trainer.model.newworkoutplan.member.request.UserWorkout;
import com.cymeno.treadmill.trainer.model.newworkoutplan.member.request.UserWorkoutsItem;
import com.cymeno.treadmill.trainer.model.newworkoutplan.perday.DataItem;
import com.cymeno.treadmill.trainer.model.newworkoutplan.perday.WorkoutsItem;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.fitway.skale.trainer.R;
import app.databinding.WorkoutSetupBinding;
import app.ui.workoutpref.SwipeCallback;
import app.network.api.ApiClient;
import app.network.api.TrainerApi;
import app.workout.plan.ui.MultiSetEditSheet;
import app.workout.plan.ui.RestTimeBottomSheet;
import app.workout.plan.ui.SetTargetSheet;
import app.workout.plan.ui.SetsCountSheet;
import app.workout.plan.ui.SetsIndexSheet;
import app.workout.plan.ui.ViewHolderCallback;
import app.workout.plan.ui.WorkoutSelectionAdapter;
import app.workout.plan.adapter.WorkoutSaveCallback;
import app.workout.plan.adapter.WorkoutSetupCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MemberWorkoutSetupActivity extends AppCompatActivity implements WorkoutSelectionAdapter.WorkoutRowListener, RestTimeBottomSheet.RestTimeSelectionListener, SetTargetSheet.TargetListener, SetsIndexSheet.SetCountListener, SetsCountSheet.SetsChangeListener, ViewHolderCallback, MultiSetEditSheet.MultiSetEditListener {
  /**
   * The most recent selection of two or more rows, set in onSelectionChanged; the three multi-edit
   * save methods loop over it.
   */
  public List<WorkoutsItem> listWorkouts;
  public WorkoutSetupBinding binding;
  /**
   * Zero means the workout has no server id yet, and the save button then sends an add request
   * instead of an update.
   */
  public int workoutId = 0;
  public ItemTouchHelper itemTouchHelper;
  public ProgressDialog progressDialog;
  public MultiSetEditSheet multiEditSheet;
  public RestTimeBottomSheet timeSheet;
  /**
   * Rounds picker opened from circuitSetText; onSetsChanged dismisses it.
   */
  public SetsCountSheet targetSheet;
  /**
   * Opened by onTargetClick and dismissed in onTargetChanged.
   */
  public SetTargetSheet restTargetSheet;
  /**
   * Opened by onItemClick and dismissed in onSetCountChanged.
   */
  public SetsIndexSheet repsSheet;
  public List<WorkoutsItem> workouts = new ArrayList<>();
  public List<WorkoutsItem> workoutOptions = new ArrayList<>();
  /**
   * Number of rounds, starting at 1. For circuits it is shown as "N rounds", and it is always sent
   * as the workout's sets.
   */
  public int sets = 1;
  public String date;
  public TrainerApi apiService;
  public Member member;
  public WorkoutSelectionAdapter workoutAdapter;
  public DataItem dataItem;
  public int workoutType;
  public int userId;

  @Override
  public void onViewHolderClicked(RecyclerView.ViewHolder viewHolder) {
    // Starts a manual drag through the ItemTouchHelper attached to the list in onCreate.
    itemTouchHelper.startDrag(viewHolder);
  }

  @Override
  public void onItemClick(int position) {
    // A new sheet is made on every click. It remembers the row position so onSetCountChanged can
    // update the right row.
    repsSheet = new SetsIndexSheet();
    repsSheet.listener = MemberWorkoutSetupActivity.this;
    repsSheet.position = position;
    repsSheet.show(MemberWorkoutSetupActivity.this.getSupportFragmentManager(), "SetTargetBottomFragment");

  }

  @Override
  public void onTargetClick(int pos) {
    restTargetSheet = new SetTargetSheet();
    restTargetSheet.listener = MemberWorkoutSetupActivity.this;
    restTargetSheet.position = pos;
    restTargetSheet.show(MemberWorkoutSetupActivity.this.getSupportFragmentManager(), "SetTargetBottomFragment");

  }

  @Override
  public void onTimeClick(int pos) {
    timeSheet = new RestTimeBottomSheet();
    timeSheet.listener = MemberWorkoutSetupActivity.this;
    // The row position is passed as currentValue, and the sheet's callback reports it back as pos.
    timeSheet.currentValue = pos;
    // mode 3 edits the exercise time, mode 0 the rest time
    timeSheet.mode = 3;
    timeSheet.show(MemberWorkoutSetupActivity.this.getSupportFragmentManager(), "TimeBottomFragment");
  }

  @Override
  public void onRestTimeClick(int pos) {
    timeSheet = new RestTimeBottomSheet();
    timeSheet.listener = MemberWorkoutSetupActivity.this;
    timeSheet.currentValue = pos;
    timeSheet.mode = 0;
    timeSheet.show(MemberWorkoutSetupActivity.this.getSupportFragmentManager(), "TimeBottomFragment");
  }

  @Override
  public void onSetCountChanged(int pos, int setCount) {
    // Relies on repsSheet having been set by onItemClick before this callback arrives.
    repsSheet.dismiss();
    workoutAdapter.updateSets(pos, setCount);
  }


  @Override
  public void onSetsChanged(int value) {
    targetSheet.dismiss();
    sets = value;
    // For example, choosing 3 shows "3 rounds" and saves sets as 3.
    binding.circuitSetText.setText(sets + " rounds");
  }

  @Override
  public void onTargetChanged(int pos, String target) {
    restTargetSheet.dismiss();
    workoutAdapter.updateTarget(pos, target);
  }

  @Override
  public void onRestTimeUpdated(int pos, int timePeriod) {
    timeSheet.dismiss();
    workoutAdapter.updateTime(pos, timePeriod);
  }

  @Override
  public void onRestTimeSelected(int pos, int time) {
    timeSheet.dismiss();
    workoutAdapter.updateRestTime(pos, time);
  }

  @Override
  public void onSelectionChanged(List<WorkoutsItem> items) {
    // The multi-edit button appears only for two or more selected rows. listWorkouts changes only
    // then, so it keeps the last larger selection after the button is hidden.
    if (items.size() > 1) {
      binding.multipleEditLayout.setVisibility(View.VISIBLE);
      listWorkouts = items;
    } else {
      binding.multipleEditLayout.setVisibility(View.GONE);
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // 1234 matches the request started from addWorkoutLayout. The picked items are appended with
    // no duplicate check, so 2 existing rows plus 3 picks gives 5 rows.
    if (requestCode == 1234 && resultCode == RESULT_OK) {
      ArrayList<WorkoutsItem> workoutsNames = (ArrayList<WorkoutsItem>) data.getSerializableExtra("selectedWorkoutList");
      workouts.addAll(workoutsNames);
      workoutAdapter.workouts = workouts;
      workoutAdapter.notifyDataSetChanged();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_workout_setup);
    Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    // Null when the screen is opened to create a workout.
    dataItem = (DataItem) getIntent().getSerializableExtra("workoutData");
    userId = getIntent().getIntExtra("user_id", 0);
    date = getIntent().getExtras().getString("current_date");
    // 1, 2 and 3 select regular, circuit and interval labels below; any other value leaves
    // typeText as laid out.
    workoutType = getIntent().getIntExtra("type", 0);
    progressDialog = new ProgressDialog(this);
    progressDialog.setMessage("Saving Workout");
    progressDialog.setTitle("Please wait");
    progressDialog.setCancelable(false);
    progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
    if (dataItem == null) {
      dataItem = new DataItem();
      workouts = new ArrayList<>();
    } else {
      // The loaded item's own list is used directly, so the adapter rows and the save request work
      // on it.
      workouts = dataItem.getWorkouts();
      workoutId = dataItem.getId();
      sets = dataItem.getSets();
    }
    workoutAdapter = new WorkoutSelectionAdapter(workouts, workoutOptions, workoutType, this, getApplicationContext());
    // SwipeCallback wraps the adapter so that drags and swipes reach it through ItemTouchHelper.
    ItemTouchHelper.Callback callback = new SwipeCallback(workoutAdapter);
    itemTouchHelper = new ItemTouchHelper(callback);
    itemTouchHelper.attachToRecyclerView(binding.selectedWorkoutList);
    binding.selectedWorkoutList.setAdapter(workoutAdapter);
    workoutAdapter.listener = MemberWorkoutSetupActivity.this;
    apiService = ApiClient.createRetrofit().create(TrainerApi.class);
    member = UserSession.loadMember(getApplicationContext());
    binding.actionBar.tvName.setText("Workout");
    if (workoutType == 1) {
      binding.typeText.setText("Regular");
      binding.circuitSetText.setVisibility(View.GONE);
    } else if (workoutType == 2) {
      binding.typeText.setText("Circuit of");
      binding.circuitSetText.setVisibility(View.VISIBLE);
      binding.circuitSetText.setText(sets + " rounds");
    } else if (workoutType == 3) {
      binding.typeText.setText("Interval");
      binding.circuitSetText.setVisibility(View.GONE);
    }
    binding.actionBar.tvSave.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // The dialog is not dismissed here; that is left to the response callbacks.
        progressDialog.show();

        // No stored workout id yet: create a new workout, otherwise update the existing one
        if (workoutId == 0) {
          MemberAddWorkoutRequest addWorkoutRequest = new MemberAddWorkoutRequest();
          // Trainer id comes from the session account, while userId is the member the workout
          // belongs to.
          addWorkoutRequest.setTrainerId(member.getId());
          addWorkoutRequest.setUserId(userId);
          addWorkoutRequest.setDate(date);
          addWorkoutRequest.setGymId(member.getGymId());
          UserWorkoutsItem userWorkoutsItem = new UserWorkoutsItem();
          userWorkoutsItem.setSets(sets);
          userWorkoutsItem.setType(workoutType);
          userWorkoutsItem.setWorkouts(workouts);
          // The add request carries a list, but this screen always sends exactly one workout in
          // it.
          ArrayList<UserWorkoutsItem> userWorkoutsItems = new ArrayList<>();
          userWorkoutsItems.add(userWorkoutsItem);
          addWorkoutRequest.setUserWorkouts(userWorkoutsItems);
          apiService.addWorkoutToUser(addWorkoutRequest)
                  .retry(10L, ApiClient.NOT_REACHED_SERVER)
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(new WorkoutSaveCallback(MemberWorkoutSetupActivity.this));
        } else {
          MemberWorkoutRequest memberWorkoutRequest = new MemberWorkoutRequest();
          memberWorkoutRequest.setTrainerId(member.getId());
          memberWorkoutRequest.setUserId(userId);
          UserWorkout userWorkout = new UserWorkout();
          // dataItem is never null here, because workoutId is non-zero only when it was copied
          // from a loaded item.
          userWorkout.setId(dataItem.getId());
          userWorkout.setType(workoutType);
          userWorkout.setSets(sets);
          // Keeps the time already stored on the loaded workout, since this screen never changes
          // it.
          userWorkout.setTime(dataItem.getTime());
          userWorkout.setWorkouts(workouts);
          memberWorkoutRequest.setUserWorkout(userWorkout);
          apiService.updateMemberWorkout(memberWorkoutRequest)
                  .retry(10L)
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(new WorkoutSetupCallback(MemberWorkoutSetupActivity.this));
        }

      }
    });

    binding.addWorkoutLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        Intent i = new Intent(MemberWorkoutSetupActivity.this, WorkoutsNamesActivity.class);
        // The result comes back in onActivityResult under the same request code.
        startActivityForResult(i, 1234);
      }
    });
    binding.addRestLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Rest rows are added straight to the adapter without opening the picker.
        workoutAdapter.addRestItem();
      }
    });
    binding.multipleEditLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        multiEditSheet = new MultiSetEditSheet();
        // The sheet gets the workout type; its input comes back through saveRegularSet,
        // saveCircuitSet or saveIntervalSet.
        multiEditSheet.exerciseType = workoutType;
        multiEditSheet.listener = MemberWorkoutSetupActivity.this;
        multiEditSheet.show(MemberWorkoutSetupActivity.this.getSupportFragmentManager(), "MultiEditBottomFragment");
      }
    });
    binding.deleteLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        workoutAdapter.deleteSelected();
      }
    });
    binding.circuitSetText.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        targetSheet = new SetsCountSheet();
        targetSheet.listener = MemberWorkoutSetupActivity.this;
        targetSheet.show(MemberWorkoutSetupActivity.this.getSupportFragmentManager(), "SetTargetBottomFragment");
      }
    });
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      MemberWorkoutSetupActivity.this.finishAfterTransition();
      return true;
    }
    return false;
  }

  @Override
  public void saveRegularSet(String target, int reps, int restTime) {
    multiEditSheet.dismiss();
    for (int i = 0; i < listWorkouts.size(); i++) {
      if (!target.isEmpty()) {
        listWorkouts.get(i).setTarget(target);
      }
      if (reps != -1) {
        listWorkouts.get(i).setSets(reps);
      }
      listWorkouts.get(i).setRestTime(restTime);
    }
    // Rows were changed directly on the items, so the whole list is redrawn.
    workoutAdapter.notifyDataSetChanged();


  }

  @Override
  public void saveCircuitSet(String target, int restTime) {
    multiEditSheet.dismiss();
    for (int i = 0; i < listWorkouts.size(); i++) {
      if (!target.isEmpty()) {
        listWorkouts.get(i).setTarget(target);
      }
      listWorkouts.get(i).setRestTime(restTime);

    }

    workoutAdapter.notifyDataSetChanged();

  }

  @Override
  public void saveIntervalSet(String target, int time, int restTime) {
    multiEditSheet.dismiss();
    for (int i = 0; i < listWorkouts.size(); i++) {
      if (!target.isEmpty()) {
        listWorkouts.get(i).setTarget(target);
      }
      listWorkouts.get(i).setTime(time);
      listWorkouts.get(i).setRestTime(restTime);
    }

    workoutAdapter.notifyDataSetChanged();

  }
}
