package trainer.callbacks;

import com.cymeno.treadmill.app.error.ErrorHandler;
import com.cymeno.treadmill.trainer.activity.ExerciseTreadMillActivity;
import com.cymeno.treadmill.trainer.model.member.SingleMemberResponse;

/**
 * Replaces the activity's member only when the response reports success; otherwise the old member
 * is kept.
 */
public class MemberFetchObserver extends h.c.s.d_2 {

    public final ExerciseTreadMillActivity activity;

    @Override
    public void d(Object memberResponseObj) {
        SingleMemberResponse singleMemberResponse = (SingleMemberResponse) memberResponseObj;
        if (singleMemberResponse.isSuccess()) {
            activity.member = singleMemberResponse.getData();
        }
    }

    public MemberFetchObserver(ExerciseTreadMillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(Throwable error) {
        error.getMessage();
        ErrorHandler.handleError(activity.getApplicationContext());
    }

}
