/*
 * Handles the add button on a diet plan card. It opens SearchFoodActivity with the hosting
 * activity's member and current date, plus the plan's type, as intent extras.
 */
package app.diet.adapters;

import android.content.Intent;
import android.view.View;

import com.cymeno.treadmill.trainer.activity.nutrition.NutritionActivity;
import com.cymeno.treadmill.trainer.activity.nutrition.SearchFoodActivity;
import com.cymeno.treadmill.trainer.model.nutrition.DietsItem;

public class OpenSearchClickListener implements View.OnClickListener {

    public final DietPlanAdapter owner;
    public final int position;
    public final DietsItem item;

    public OpenSearchClickListener(DietPlanAdapter owner, int position, DietsItem item) {
        this.owner = owner;
        this.position = position;
        this.item = item;
    }


    @Override
    public void onClick(View v) {
        // The adapter's listener is cast to NutritionActivity below, which throws
        // ClassCastException if the adapter was given any other DietSelectionListener.
        DietPlanAdapter.DietSelectionListener listener = owner.listener;
        int type = item.getType();
        // The listener is the hosting NutritionActivity
        NutritionActivity activity = (NutritionActivity) listener;
        Intent intent = new Intent(activity, SearchFoodActivity.class);
        // The extra keys "member", "current_date" and "type" are plain strings that must match the
        // ones the search screen reads.
        intent.putExtra("member", activity.member);
        intent.putExtra("current_date", activity.currentDate);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

}
