package app.diet.adapters;

import com.cymeno.treadmill.trainer.activity.nutrition.SearchFoodActivity;

import h.c.q.f_2;

public class NonEmptyQueryPredicate implements f_2 {

    public NonEmptyQueryPredicate(SearchFoodActivity activity) {

    }

    @Override
    public boolean a(Object o) throws Exception {
        String query = (String) o;
        // Empty queries are dropped, so clearing the field sends no search.
        return !query.isEmpty();
    }

}
