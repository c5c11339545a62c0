/*
 * Shows the leave history from a response. When it succeeds with entries, the empty-state text is
 * hidden, the list is stored on the activity and a new LeaveHistoryAdapter is attached. An empty
 * list shows the empty-state text, and a failure flag also adds a toast.
 */
package trainer.callbacks;

import android.view.View;
import android.widget.Toast;

import com.cymeno.treadmill.trainer.activity.PersonalLeaveHistoryActivity;
import com.cymeno.treadmill.trainer.model.leavehistory.PersonalLeaveHistoryResponse;

import app.core.ErrorHandler;

import app.adapter.LeaveHistoryAdapter;

import io.reactivex.observers.DisposableSingleObserver;

public class LeaveHistoryObserver extends DisposableSingleObserver {
    public final PersonalLeaveHistoryActivity activity;

    public LeaveHistoryObserver(PersonalLeaveHistoryActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onSuccess(Object O) {
        PersonalLeaveHistoryResponse response = (PersonalLeaveHistoryResponse) O;
        if (response.isSuccess()){
            // The entries sit in a nested object reached through getData().getList(), not directly
            // in data.
            if (response.getData().getList().size() > 0){
                activity.binding.tvNoHistory.setVisibility(View.GONE);
                activity.leaves = response.getData().getList();
                activity.adapter = new LeaveHistoryAdapter(activity.leaves);
                activity.binding.rvLeaveHistory.setAdapter(activity.adapter);
            }
            else activity.binding.tvNoHistory.setVisibility(View.VISIBLE);
        }
        else{
            activity.binding.tvNoHistory.setVisibility(View.VISIBLE);
            Toast.makeText(activity,"Something Went Wrong !",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(Throwable e) {
        // A transport error leaves the empty-state text as it was before the request.
        e.getMessage();
        ErrorHandler.showServerError(activity.getApplicationContext());
    }
}
