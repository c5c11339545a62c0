/*
 * Handles the server's reply to deleting one check-in. On success it removes the entry at the
 * captured position from the activity's list and notifies the adapter, so the rows after it shift
 * up and rebind. An unsuccessful reply or an error only shows a message.
 */
package app.ui.attendance;

import android.widget.Toast;

import com.cymeno.treadmill.trainer.activity.attendance.AttendanceActivity;
import com.cymeno.treadmill.trainer.model.notification.DeleteResponse;

import app.core.ErrorHandler;
import io.reactivex.observers.DisposableSingleObserver;

public class AttendanceDeleteCallback extends DisposableSingleObserver {
    public final AttendanceActivity activity;

    /**
     * Adapter position recorded when the delete button was tapped.
     */
    public final int position;


    public AttendanceDeleteCallback(AttendanceActivity activity, int position) {

        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onSuccess(Object o) {

        DeleteResponse response = (DeleteResponse) o;
        if (response.isSuccess()) {
            Toast.makeText(activity, "Attendance Deleted !", Toast.LENGTH_SHORT)
                    .show();
            // The list shrinks before the adapter is notified, so the adapter's item count already
            // matches the removal.
            activity.checkIns.remove(position);
            activity.adapter.notifyItemRemoved(position);
            // Rebinds the rows from the removed position onward, so their shown data and positions
            // stay current.
            activity.adapter.notifyItemRangeChanged(position, activity.checkIns.size());
        } else {
            Toast.makeText(activity, "Something Went Wrong !", Toast.LENGTH_SHORT)
                    .show();
        }
    }

    @Override
    public void onError(Throwable e1) {

        e1.getMessage();
        // A failure shows the shared server-error message and leaves the list unchanged.
        ErrorHandler.showServerError(activity.getApplicationContext());
    }
}
