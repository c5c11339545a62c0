/*
 * Handles the single result of loading a plan's diet days, writing into NutritionPlanActivity's
 * public fields. On success it stores the days, appends one label per day to dayNames, installs a
 * new DayAdapter and selects the activity's selectedDay. A failed response or an error shows a
 * toast, and every path hides the progress bar.
 */
package app.nutrition.handlers;

import android.view.View;
import android.widget.Toast;

import com.cymeno.treadmill.trainer.activity.nutritioncard.NutritionPlanActivity;
import com.cymeno.treadmill.trainer.model.nutritionplan.getallnutritionplandiest.GetAllNutritionDietResponse;

import app.adapter.DayAdapter;
import io.reactivex.observers.DisposableSingleObserver;

/**
 * Observer for diet plan responses.
 * Updates the UI with diet plan data.
 */
public class DietPlanObserver extends DisposableSingleObserver {

    public final NutritionPlanActivity activity;

    /**
     * Creates a new diet plan observer for the specified activity.
     *
     * @param activity The nutrition plan activity
     */
    public DietPlanObserver(NutritionPlanActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onError(Throwable t) {
        this.activity.binding.progressBar.setVisibility(View.GONE);
        Toast.makeText(activity,"Server Error", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(Object o) {
        GetAllNutritionDietResponse getAllNutritionDietResponse = (GetAllNutritionDietResponse) o;
        if (getAllNutritionDietResponse.isSuccess()) {
            activity.days = getAllNutritionDietResponse.getData().getDays();
            for (int i = 0; i < getAllNutritionDietResponse.getData().getDays().size(); i++) {
                // Each label is the zero-based index as text, so three days add "0", "1" and "2".
                // Labels are appended to any already in dayNames.
                activity.dayNames.add(String.valueOf(i));
            }
            activity.dayAdapter = new DayAdapter(activity.dayNames, activity.getApplicationContext(), activity);
            activity.binding.dayNumberRecyclerView.setAdapter(activity.dayAdapter);
            // Called after days and dayAdapter are set, so onDayClick sees the new data.
            activity.onDayClick(activity.selectedDay);
        } else {
            Toast.makeText(activity, "Something Went Wrong", Toast.LENGTH_SHORT).show();
        }
        activity.binding.progressBar.setVisibility(View.GONE);
    }
}
