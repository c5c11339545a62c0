/*
 * Loads a single member for the treadmill exercise screen. A successful response replaces the
 * activity's member with the returned data. An unsuccessful one keeps the current member and shows
 * no message. A request error shows the shared server error.
 */
package trainer.callbacks;

import app.core.ErrorHandler;
import com.cymeno.treadmill.trainer.activity.ExerciseTreadMillActivity;
import com.cymeno.treadmill.trainer.model.member.SingleMemberResponse;
import io.reactivex.observers.DisposableSingleObserver;

public class MemberFetchObserver extends DisposableSingleObserver {

    public final ExerciseTreadMillActivity activity;

    @Override
    public void onSuccess(Object memberResponseObj) {
        SingleMemberResponse singleMemberResponse = (SingleMemberResponse) memberResponseObj;
        if (singleMemberResponse.isSuccess()) {
            // The activity's member changes only on this path, so it may stay null if no
            // successful response arrives.
            activity.member = singleMemberResponse.getData();
        }
    }

    public MemberFetchObserver(ExerciseTreadMillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable error) {
        error.getMessage();
        ErrorHandler.showServerError(activity.getApplicationContext());
    }

}
