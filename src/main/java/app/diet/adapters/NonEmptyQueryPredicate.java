/*
 * RxJava filter that passes a search query only when it is non-empty. Each item must be a String,
 * or the cast throws.
 */
package app.diet.adapters;

import com.cymeno.treadmill.trainer.activity.nutrition.SearchFoodActivity;

import io.reactivex.functions.Predicate;

public class NonEmptyQueryPredicate implements Predicate {

    public NonEmptyQueryPredicate(SearchFoodActivity activity) {

    }

    @Override
    public boolean test(Object o) throws Exception {
        String query = (String) o;
        return !query.isEmpty();
    }

}
