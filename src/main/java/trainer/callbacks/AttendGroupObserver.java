/*
 * Handles the member list response for a group class. On success it stores the members, builds a
 * MemberAdapter over them, attaches it to membersView and hides the shimmer loader. A failed
 * response shows a toast, and an error shows the server-error message.
 */
package trainer.callbacks;

import android.view.View;
import android.widget.Toast;
import app.trainer.util.UserSession;

import com.cymeno.treadmill.trainer.activity.AttendGroupClassActivity;
import com.cymeno.treadmill.trainer.model.userbytrainer.UserByTrainerResponse;

import app.adapter.MemberAdapter;
import app.core.ErrorHandler;
import io.reactivex.observers.DisposableSingleObserver;

public class AttendGroupObserver extends DisposableSingleObserver {

    public final AttendGroupClassActivity activity;

    public AttendGroupObserver(AttendGroupClassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object t) {
        UserByTrainerResponse response = (UserByTrainerResponse) t;
        if(response.isSuccess()){
            // Replaces the activity's member list outright rather than merging it.
            activity.members = response.getData();
            activity.memberAdapter =  new MemberAdapter(activity.members,
                    UserSession.getRequestManager(activity.getApplicationContext()), activity,
                    activity.getApplicationContext(), false);
            activity.membersView.setAdapter(activity.memberAdapter);
            activity.memberAdapter.notifyDataSetChanged();
            // Only this success path stops and hides the shimmer. On a failed response or an error
            // it keeps showing.
            activity.loadingContainer.stopShimmer();
            activity.loadingContainer.setVisibility(View.GONE);
        }else
            Toast.makeText(activity,"Something Went Wrong !",Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onError(Throwable e) {
        e.getMessage();
        // Uses the application context for the shared server-error display.
        ErrorHandler.showServerError(activity.getApplicationContext());
    }

}
