package app.diet.adapters;

import com.cymeno.treadmill.trainer.activity.nutrition.SearchFoodActivity;

import h.c.q.e_2;

public class SearchFoodFunction implements e_2 {

    public final SearchFoodActivity activity;

    public SearchFoodFunction(SearchFoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object a(Object o) throws Exception {
        String query = (String) o;
        // The request is subscribed on the scheduler from h.c.u.a.b, not on the caller's thread.
        return this.activity.foodService.searchFood(query, 1, 1L, 2L).o(h.c.u.a.b);
    }

}
