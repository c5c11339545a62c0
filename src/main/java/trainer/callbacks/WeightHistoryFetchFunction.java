package trainer.callbacks;

import com.cymeno.treadmill.trainer.activity.NewWeightHistoryActivity;

/**
 * Fetches weight history for the member using selectedIndex; the page argument is ignored.
 */
public final class WeightHistoryFetchFunction implements h.c.q.e_2 {
    public final NewWeightHistoryActivity activity;

    @Override
    public final Object a(Object page) {
        NewWeightHistoryActivity weightActivity = activity;

        return weightActivity.apiService.getWeightHistory(weightActivity.member.getId(), weightActivity.selectedIndex);
    }

    public WeightHistoryFetchFunction(NewWeightHistoryActivity newWeightHistoryActivity) {
        this.activity = newWeightHistoryActivity;
    }

}
