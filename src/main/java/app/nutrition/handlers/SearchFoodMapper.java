package app.nutrition.handlers;

import com.cymeno.treadmill.trainer.activity.nutritioncard.NutritionSearchFoodActivity;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * Mapper for the search food function.
 * Handles mapping the search term to the search food response.
 */
public class SearchFoodMapper implements Function {

    /**
     * Creates a new search food mapper for the specified activity.
     *
     * @param activity The nutrition search food activity
     */
    public SearchFoodMapper( NutritionSearchFoodActivity activity) {
        this.activity = activity;
    }

    public final NutritionSearchFoodActivity activity;

    @Override
    public Object apply(Object o) throws Exception {
        String key = (String) o;
        // The key is used as given; the other search arguments are fixed values passed with each
        // request.
        return  activity.apiService.searchFood(key,1,1L, 2L)
                        .subscribeOn(Schedulers.io());
    }
}
