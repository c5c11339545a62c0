package app.nutrition.handlers;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.cymeno.treadmill.trainer.activity.newworkoutplan.ShareWorkoutPlanActivity;
import com.cymeno.treadmill.trainer.activity.nutritioncard.AllNutritionPlanActivity;
import com.cymeno.treadmill.trainer.model.nutritionplan.create.NutritionInfo;

import java.io.Serializable;

/**
 * Click listener for the share plan button in the date picker dialog.
 * Handles navigation to the share workout plan activity.
 */
public class SharePlanClickListener implements View.OnClickListener {
    /**
     * Creates a new share plan click listener.
     *
     * @param activity The all nutrition plan activity
     * @param plan The plan to be shared
     */
    public SharePlanClickListener( AllNutritionPlanActivity activity,  NutritionInfo plan) {
        this.activity = activity;
        this.plan = plan;
    }

    public final AllNutritionPlanActivity activity;
    public final NutritionInfo plan;

    @Override
    public void onClick(View v) {
        // placeholder must not be null, because isEmpty would throw; an empty value means no date
        // was picked yet.
        if(activity.placeholder.isEmpty()){
            Toast.makeText(activity,"Select Date",Toast.LENGTH_SHORT).show();
        }else  if(activity.mealItems.isEmpty()){
            Toast.makeText(activity,"Select at least one meal",Toast.LENGTH_SHORT).show();
        }else {
            // The dialog is dismissed only once both checks pass, so the user can correct a
            // missing input.
            activity.dialog.dismiss();
            // The cast to Serializable requires mealItems to be a serializable list type, or
            // building the Intent fails.
            activity.startActivity(new Intent(activity.getApplicationContext(), ShareWorkoutPlanActivity.class).putExtra("start_date", activity.placeholder).putExtra("type","type_nutrition").putExtra("type_of_meals", (Serializable) activity.mealItems).putExtra("plan_name",plan));
        }
    }
}
