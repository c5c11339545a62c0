/*
 * Maps any incoming value to the next steps request for the activity's member and ignores that
 * value. The position sent is whatever stepsCount holds at call time.
 */
package trainer.callbacks;

import com.cymeno.treadmill.trainer.activity.MemberStepsDetailsActivity;
import io.reactivex.functions.Function;

public final class StepsFetchFunction implements Function {
    public final MemberStepsDetailsActivity activity;

    @Override
    public final Object apply(Object page) {
        MemberStepsDetailsActivity stepsActivity = activity;

        // stepsCount is read when apply runs, so it reflects the last id StepsEmptyPredicate
        // stored.
        return stepsActivity.apiService.getSteps(stepsActivity.member.getId(), stepsActivity.stepsCount);
    }

    public StepsFetchFunction(MemberStepsDetailsActivity activity) {
        this.activity = activity;
    }

}
