/*
 * Applies treadmill results to the screen when TreadmillDataObserver posts it to the UI thread. It
 * builds the incline, calorie and speed charts from the owner's lists. It then writes the first
 * summary item's average incline and speed into their text views.
 */
package trainer.callbacks;

import com.cymeno.treadmill.trainer.activity.ExerciseTreadMillActivity;
import com.cymeno.treadmill.trainer.model.treadmillexercise.SummaryItem;
import com.cymeno.treadmill.trainer.model.treadmillexercise.TreadmillExerciseResponse;

public class SummaryUpdateRunnable implements Runnable {

    public final TreadmillDataObserver owner;
    public final TreadmillExerciseResponse response;

    @Override
    public void run() {
        ExerciseTreadMillActivity.setupChart(owner.activity, owner.inclines, owner.activity.binding.inclineChart, "incline");
        // The calorie chart is built from calorieDeltas, the windowed differences, not from the
        // raw calorie list.
        ExerciseTreadMillActivity.setupChart(owner.activity, owner.calorieDeltas, owner.activity.binding.calorieChart, "calorie");
        ExerciseTreadMillActivity.setupChart(owner.activity, owner.speeds, owner.activity.binding.speedChart, "speed");
        // Shown only for a non-empty summary; the averages are rounded, e.g. 3.6 shows as 4.
        if (!response.getSummary().isEmpty()) {
            // Only summary item 0 is read. Math.round on a double gives a long, so the text is a
            // whole number.
            owner.activity.binding.inclineText.setText(String.valueOf(Math.round(((SummaryItem) response.getSummary().get(0)).getAverageIncline())));
            owner.activity.binding.speedText.setText(String.valueOf(Math.round(((SummaryItem) response.getSummary().get(0)).getAverageSpeed())));
        }
    }

    public SummaryUpdateRunnable(TreadmillDataObserver owner, TreadmillExerciseResponse response) {
        this.owner = owner;
        this.response = response;
    }

}
