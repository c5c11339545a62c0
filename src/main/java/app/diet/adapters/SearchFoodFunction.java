package app.diet.adapters;

import com.cymeno.treadmill.trainer.activity.nutrition.SearchFoodActivity;

import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class SearchFoodFunction implements Function {

    public final SearchFoodActivity activity;

    public SearchFoodFunction(SearchFoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object apply(Object o) throws Exception {
        String query = (String) o;
        // The request is subscribed on the scheduler from Schedulers.io(), not on the caller's thread.
        return this.activity.foodService.searchFood(query, 1, 1L, 2L).subscribeOn(Schedulers.io());
    }

}
