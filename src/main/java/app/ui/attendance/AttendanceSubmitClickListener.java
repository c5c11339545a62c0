/*
 * Submits a manual attendance mark for the current member and, on success, puts it at the top of
 * the check-in list the activity shows. It joins the date and time strings set by the picker
 * listeners, encodes them with PayloadEncoder, and calls markAttendance on an I/O thread, with the
 * result delivered on the main thread. The request is retried up to ten times while the
 * ApiClient.NOT_REACHED_SERVER predicate accepts the error; after that, onError runs.
 */
package app.ui.attendance;

import android.view.View;
import android.widget.Toast;

import com.cymeno.treadmill.trainer.activity.attendance.AttendanceActivity;
import com.cymeno.treadmill.trainer.model.checkin.CheckInDetail;
import com.cymeno.treadmill.trainer.model.notification.DeleteResponse;

import app.core.ErrorHandler;
import app.core.PayloadEncoder;
import app.network.api.ApiClient;
import io.reactivex.observers.DisposableSingleObserver;

import java.util.ArrayList;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AttendanceSubmitClickListener implements View.OnClickListener {

    public final AttendanceActivity activity;


    public AttendanceSubmitClickListener(AttendanceActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        // Joined as date, a space, then time. Parts are not zero-padded, so day 5 of the third
        // month of year Y at 9:07 gives "Y-3-5 9:7".
        String date = activity.dateValue + " " + activity.timeValue;
        String encode = PayloadEncoder.encode(date);
        activity.trainerApi.markAttendance(activity.trainerId, activity.member.getId(), activity.member.getGymId(), encode, activity.selectedMode)
                .retry(10L, ApiClient.NOT_REACHED_SERVER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver() {
                    @Override
                    public void onSuccess(Object o) {

                        DeleteResponse response = (DeleteResponse) o;
                        if (response.isSuccess()) {
                            // The dialog closes only on success, so a rejected or failed submit
                            // keeps the form open.
                            activity.dialog.dismiss();
                            // A null list means no check-ins were loaded yet. The code switches
                            // the ViewFlipper to its second child and creates the list and
                            // adapter, so the first entry has a place to go.
                            if (activity.checkIns == null) {
                                activity.viewFlipper.setDisplayedChild(1);
                                activity.checkIns = new ArrayList<>();
                                activity.adapter = new CheckInAdapter(activity.checkIns, activity.getApplicationContext(), activity);
                                activity.recyclerView.setAdapter(activity.adapter);
                            }
                            // The new entry is built locally from the encoded timestamp and
                            // selected mode, not from the response. It goes in at index 0 to match
                            // notifyItemInserted(0).
                            activity.checkIns.add(0, new CheckInDetail(activity.member.getGymId(), activity.member.getId(), encode, activity.selectedMode));
                            activity.adapter.notifyItemInserted(0);
                            activity.recyclerView.scrollToPosition(0);
                            Toast.makeText(activity, "Attendance Updated Successfully!", Toast.LENGTH_SHORT)
                                    .show();
                        } else {
                            Toast.makeText(activity, "Something Went Wrong !", Toast.LENGTH_SHORT)
                                    .show();
                        }
                    }

                    @Override
                    public void onError(Throwable e1) {

                        e1.getMessage();
                        // Errors show the shared server-error message and leave the dialog and the
                        // list unchanged.
                        ErrorHandler.showServerError(activity.getApplicationContext());
                    }
                });
    }
}
