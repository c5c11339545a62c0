package app.nutrition.handlers;

import android.content.Intent;
import android.view.View;

import com.cymeno.treadmill.trainer.activity.nutritioncard.NutritionPlanActivity;
import com.cymeno.treadmill.trainer.activity.nutritioncard.NutritionSearchFoodActivity;
import com.cymeno.treadmill.trainer.model.nutritionplan.getallnutritionplandiest.DietItem;

import java.util.Objects;

/**
 * Click listener for the search food button in the nutrition plan.
 * Handles navigation to the food search screen.
 */
public class SearchFoodClickListener implements View.OnClickListener {

    /**
     * Creates a new search food click listener.
     *
     * @param adapter The parent diet plan adapter
     * @param position The position of the diet item
     * @param item The diet item data
     */
    public SearchFoodClickListener(DietPlanAdapter adapter, int position, DietItem item) {
        this.adapter=adapter;
        this.position = position;
        this.item = item;
    }

    public final DietPlanAdapter adapter;
    public final int position;
    public final DietItem item;
    
    @Override
    public void onClick(View v) {
        // The host is cast to NutritionPlanActivity, so this listener works only when that
        // activity supplies the adapter.
        DietPlanAdapter.DietPlanHost host = this.adapter.listener;
        int type = item.getType();
        NutritionPlanActivity activity =(NutritionPlanActivity) host;
        // Fails right away with a clear exception if there is no host, instead of failing later
        // when programInfo is read.
        Objects.requireNonNull(activity);
        Intent intent = new Intent(activity,NutritionSearchFoodActivity.class);
        // The search screen is given the program, the current day and the meal type, which it
        // needs to add food to the right slot.
        intent.putExtra("programId", activity.programInfo.getId());
        intent.putExtra("currentDay", activity.selectedDay);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }
}
