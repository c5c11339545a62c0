/*
 * Maps any incoming value to a weight-history request for the activity's member and ignores that
 * value. It passes the activity's selectedIndex as read at call time.
 */
package trainer.callbacks;

import com.cymeno.treadmill.trainer.activity.NewWeightHistoryActivity;
import io.reactivex.functions.Function;

public final class WeightHistoryFetchFunction implements Function {
    public final NewWeightHistoryActivity activity;

    @Override
    public final Object apply(Object page) {
        NewWeightHistoryActivity weightActivity = activity;

        // Changing selectedIndex before the next emission changes the history that is requested.
        return weightActivity.apiService.getWeightHistory(weightActivity.member.getId(), weightActivity.selectedIndex);
    }

    public WeightHistoryFetchFunction(NewWeightHistoryActivity newWeightHistoryActivity) {
        this.activity = newWeightHistoryActivity;
    }

}
