/*
 * Turns one daily summary response into the card list of DailyWorkoutActivity and installs a new
 * adapter for it. On success the workouts list is cleared and refilled in a fixed order: exercise,
 * calories, steps, weight, water, sleep, then today's workout and fitness test cards with no
 * value. The activity's label and weight fields act as scratch values, each set just before a card
 * is built from them, so each step depends on what was last assigned. Only the first entry of each
 * data list is used, and an empty list gives a value of 0.
 */
package trainer.callbacks;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cymeno.treadmill.trainer.activity.DailyWorkoutActivity;
import com.cymeno.treadmill.trainer.model.DailyWorkout;
import com.cymeno.treadmill.trainer.model.workoutsummary.DailyWorkOutSummaryRes;
import com.fitway.skale.trainer.R;

import app.adapter.DailyWorkoutAdapter;
import io.reactivex.observers.DisposableObserver;

public class DailyWorkoutSummaryObserver extends DisposableObserver {

  private final DailyWorkoutActivity activity;

  public DailyWorkoutSummaryObserver(DailyWorkoutActivity activity) {
    this.activity = activity;
  }


  @Override public void onNext(Object o) {
    DailyWorkOutSummaryRes response = (DailyWorkOutSummaryRes) o;
    if (response.isSuccess()) {
      // Cleared first, so a repeated response replaces the cards instead of adding to them.
      activity.workouts.clear();

      // Exercise minutes come from the first summary entry and the goal from the first plan
      // entry's time. Either falls back to 0 when its list is empty.
      if (response.getData().getSummary().isEmpty()) {
        activity.weight = 0;
        if (response.getData().getPlan().isEmpty()) {
          activity.label = String.valueOf(0);
        } else {
          activity.label = String.valueOf(response.getData().getPlan().get(0).getTime());
        }

        activity.workouts.add(
            new DailyWorkout(activity.getString(R.string.exercise),
                activity.label + " Mins" + " /" + "GOAL", activity.weight, "Mins",
                R.drawable.img_gym_square));
      } else {
        // Time is divided by 60,000 and rounded to the nearest whole number: 5,400,000 gives 90,
        // and 150,000 gives 2.5, which rounds to 3.
        activity.weight = Math.round(
            (double) response.getData().getSummary().get(0).getTime() / (60 * 1000d));
        if (response.getData().getPlan().isEmpty()) {
          activity.label = String.valueOf(0);
        } else {
          activity.label = String.valueOf(response.getData().getPlan().get(0).getTime());
        }

        activity.workouts.add(
            new DailyWorkout(activity.getString(R.string.exercise),
                activity.label + " Mins" + " /" + "GOAL", activity.weight, "Mins",
                R.drawable.img_gym_square));
      }

      activity.weight = 0;

      activity.workouts.add(
          new DailyWorkout(activity.getString(R.string.calories),
              activity.label + " Kcal" + " /" + "GOAL", activity.weight, "Calories",
              R.drawable.img_calorie_square));

      // Steps use the count from the first current-steps entry, or 0 when there is none.
      if (response.getData().getCurrentSteps().isEmpty()) {
        // Goals are read by position: 0 for steps, 1 for weight, 2 for water and 3 for sleep. The
        // goals list therefore needs at least four entries, or get throws
        // IndexOutOfBoundsException.
        activity.label = response.getData().getGoals().get(0).getValue();
        activity.weight = 0;
        activity.workouts.add(
            new DailyWorkout(activity.getString(R.string.steps),
                activity.label + " Steps" + " /" + "GOAL", activity.weight, "Steps",
                R.drawable.ic_step_round));
      } else {
        activity.label = response.getData().getGoals().get(0).getValue();
        activity.weight = response.getData().getCurrentSteps().get(0).getSteps();
        activity.workouts.add(
            new DailyWorkout(activity.getString(R.string.steps),
                activity.label + " Steps" + " /" + "GOAL", activity.weight, "Steps",
                R.drawable.ic_step_round));
      }

      if (response.getData().getCurrentWeight().isEmpty()) {
        activity.label = response.getData().getGoals().get(1).getValue();
        activity.weight = 0;
        activity.workouts.add(
            new DailyWorkout(activity.getString(R.string.weight),
                activity.label + " Kgs" + " /" + "GOAL", activity.weight, "Kgs",
                R.drawable.img_weight_square));
      } else {
        // The first weight entry is also kept on the activity, but only when such an entry exists.
        activity.currentWeight = response.getData().getCurrentWeight().get(0);
        activity.label = response.getData().getGoals().get(1).getValue();
        activity.weight = response.getData().getCurrentWeight().get(0).getWeight();
        activity.workouts.add(
            new DailyWorkout(activity.getString(R.string.weight),
                activity.label + " Kgs" + " /" + "GOAL", activity.weight, "Kgs",
                R.drawable.img_weight_square));
      }

      if (response.getData().getCurrentWater().isEmpty()) {
        activity.label = response.getData().getGoals().get(2).getValue();
        activity.weight = 0;
        activity.workouts.add(
            new DailyWorkout(activity.getString(R.string.water),
                activity.label + " Ltrs" + " /" + "GOAL", activity.weight, "Ltrs",
                R.drawable.img_water_square));
      } else {
        activity.weight = 0;
        activity.label = response.getData().getGoals().get(2).getValue();
        activity.weight = response.getData().getCurrentWater().get(0).getWaterIntake();
        activity.workouts.add(
            new DailyWorkout(activity.getString(R.string.water),
                activity.label + " Ltrs" + " /" + "GOAL", activity.weight, "Ltrs",
                R.drawable.img_water_square));
      }

      if (response.getData().getCurrentSleep().isEmpty()) {
        activity.label = response.getData().getGoals().get(3).getValue();
        activity.weight = 0;
        activity.workouts.add(
            new DailyWorkout(activity.getString(R.string.sleep),
                activity.label + " Hrs" + " /" + "GOAL", activity.weight, "Hrs",
                R.drawable.img_sleep_square));
      } else {
        activity.label = response.getData().getGoals().get(3).getValue();
        // Sleep time is divided by 3,600,000 without rounding, so 27,000,000 gives 7.5.
        activity.weight =
            response.getData().getCurrentSleep().get(0).getSleepTime() / (60 * 60 * 1000d);
        activity.workouts.add(
            new DailyWorkout(activity.getString(R.string.sleep),
                activity.label + " Hrs" + " /" + "GOAL", activity.weight, "Hrs",
                R.drawable.img_sleep_square));
      }
      activity.workouts.add(
          new DailyWorkout(activity.getString(R.string.today_workout), "", 0.0, "",
              R.drawable.ic_dumbbell));

      activity.workouts.add(
          new DailyWorkout(activity.getString(R.string.fitness_test), "", 0.0, "",
              R.drawable.ic_fitness_test));

      // A new adapter over the refilled list is created on every successful response and set
      // together with a fresh linear layout manager.
      activity.workoutAdapter =
          new DailyWorkoutAdapter(activity, activity.workouts,
              activity);

      activity.workoutList.setLayoutManager(new LinearLayoutManager(activity));
      activity.workoutList.setAdapter(activity.workoutAdapter);
      // The loading shimmer is stopped and hidden only on this path. An unsuccessful response or
      // an error leaves it running.
      activity.shimmerContainer.stopShimmer();
      activity.shimmerContainer.setVisibility(View.GONE);
    } else {
      Toast.makeText(activity, "Something Went Wrong", Toast.LENGTH_SHORT).show();
    }
  }

  /**
   * Errors only show the shared server error and leave the card list as it was.
   */
  @Override public void onError(Throwable t) {
    t.getMessage();
    app.core.ErrorHandler.showServerError(activity.getApplicationContext());
  }

  @Override public void onComplete() {

  }
}
