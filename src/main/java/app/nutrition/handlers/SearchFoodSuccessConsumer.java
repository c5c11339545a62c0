package app.nutrition.handlers;

import android.widget.Toast;

import com.cymeno.treadmill.trainer.activity.nutritioncard.NutritionSearchFoodActivity;
import com.cymeno.treadmill.trainer.model.nutrition.searchfood.SearchFoodResponse;
import io.reactivex.functions.Consumer;

/**
 * Consumer for the search food response.
 * Updates the UI with the search results.
 */
public class SearchFoodSuccessConsumer implements Consumer {
    /**
     * Creates a new search food success consumer for the specified activity.
     *
     * @param activity The nutrition search food activity
     */
    public SearchFoodSuccessConsumer( NutritionSearchFoodActivity activity) {
        this.activity = activity;
    }

    public final NutritionSearchFoodActivity activity;

    @Override
    public void accept(Object o) throws Exception {
        SearchFoodResponse searchFoodResponse = (SearchFoodResponse) o;
        if(searchFoodResponse.isSuccess()){
            // The results are cleared and refilled in place, so the adapter, which holds this same
            // list, sees the new data.
            activity.searchResults.clear();
            activity.searchResults.addAll(searchFoodResponse.getData());
            activity.searchAdapter.notifyDataSetChanged();
        }else {
            // A failed response keeps the earlier results on screen.
            Toast.makeText(activity,"Something Went Wrong",Toast.LENGTH_SHORT).show();
        }
    }
}
