package trainer.callbacks;

import com.cymeno.treadmill.trainer.activity.MemberStepsDetailsActivity;

/**
 * Requests the next steps page using stepsCount as the cursor; the page argument is ignored.
 */
public final class StepsFetchFunction implements h.c.q.e_2 {
    public final MemberStepsDetailsActivity activity;

    @Override
    public final Object a(Object page) {
        MemberStepsDetailsActivity stepsActivity = activity;

        return stepsActivity.apiService.getSteps(stepsActivity.member.getId(), stepsActivity.stepsCount);
    }

    public StepsFetchFunction(MemberStepsDetailsActivity activity) {
        this.activity = activity;
    }

}
