/*
 * RxJava consumer for food search responses. On success it replaces the activity's foodItems with
 * the returned data and notifies the adapter. Otherwise it shows a short error toast.
 */
package app.diet.adapters;

import android.widget.Toast;

import com.cymeno.treadmill.trainer.activity.nutrition.SearchFoodActivity;
import com.cymeno.treadmill.trainer.model.nutrition.searchfood.SearchFoodResponse;

import io.reactivex.functions.Consumer;

public class SearchResultObserver implements Consumer {

    public final SearchFoodActivity activity;

    public SearchResultObserver(SearchFoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        SearchFoodResponse response = (SearchFoodResponse) o;
        if (response.isSuccess()) {
            // Clearing before addAll keeps only the latest search's results. notifyDataSetChanged
            // must follow the change so the list redraws.
            this.activity.foodItems.clear();
            this.activity.foodItems.addAll(response.getData());
            this.activity.adapter.notifyDataSetChanged();
        } else {
            Toast.makeText(activity, "Something Went Wrong", Toast.LENGTH_SHORT).show();
        }
    }
}
