/*
 * Decides when paged weight-history loading stops: each non-empty page sets selectedIndex to its
 * last item's id, and true is returned on the first empty page.
 */
package trainer.callbacks;

import com.cymeno.treadmill.trainer.activity.NewWeightHistoryActivity;
import com.cymeno.treadmill.trainer.model.weighthistory.BodyParameter;
import com.cymeno.treadmill.trainer.model.weighthistory.WeightHistoryResponse;

import io.reactivex.functions.Predicate;

public final class WeightHistoryFilter implements Predicate {
    public final NewWeightHistoryActivity activity;

    public WeightHistoryFilter(NewWeightHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean test(final Object obj) {
        NewWeightHistoryActivity activity = this.activity;
        WeightHistoryResponse it = (WeightHistoryResponse) obj;
        if (!it.getData().isEmpty()) {
            // If pages end in items with ids 3 and 4 and the next page is empty, selectedIndex is
            // left at 4.
            activity.selectedIndex = ((BodyParameter) it.getData().get(it.getData().size() - 1)).getId();
        }
        return it.getData().isEmpty();
    }
}
