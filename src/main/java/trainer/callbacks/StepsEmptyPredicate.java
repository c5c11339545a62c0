/*
 * Tests whether a steps page came back empty. When the page is not empty, it also stores the id of
 * the page's last step in the activity's stepsCount, which StepsFetchFunction sends with the next
 * request. An empty page leaves stepsCount unchanged.
 */
package trainer.callbacks;

import com.cymeno.treadmill.trainer.activity.MemberStepsDetailsActivity;
import com.cymeno.treadmill.trainer.model.steps.Step;
import com.cymeno.treadmill.trainer.model.steps.StepsResponse;
import io.reactivex.functions.Predicate;

public final class StepsEmptyPredicate implements Predicate {
    public final MemberStepsDetailsActivity activity;

    @Override
    public final boolean test(Object result) {
        StepsResponse stepsResponse = (StepsResponse) result;

        if (!stepsResponse.getData().isEmpty()) {
            // For example, steps with ids 10, 11 and 12 set stepsCount to 12.
            activity.stepsCount = ((Step) stepsResponse.getData().get(stepsResponse.getData().size() - 1)).getId();
        }

        return stepsResponse.getData().isEmpty();
    }

    public StepsEmptyPredicate(MemberStepsDetailsActivity activity) {
        this.activity = activity;
    }
}
