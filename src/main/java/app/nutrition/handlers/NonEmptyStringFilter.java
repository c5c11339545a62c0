package app.nutrition.handlers;

import com.cymeno.treadmill.trainer.activity.nutritioncard.NutritionSearchFoodActivity;
import io.reactivex.functions.Predicate;

/**
 * Filter for non-empty strings.
 * Used to filter out empty search queries.
 */
public class NonEmptyStringFilter implements Predicate {
    /**
     * Creates a new non-empty string filter for the specified activity.
     *
     * @param activity The nutrition search food activity
     */
    public NonEmptyStringFilter(NutritionSearchFoodActivity activity) {
    }

    @Override
    public boolean test(Object key) throws Exception {
        // Drops empty text so that no search request is sent for a cleared field; the value must
        // be a String, or the cast throws.
        return !((String) key).isEmpty();
    }
}
