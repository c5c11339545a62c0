/*
 * Fills the activity's attendance summary from a person response, taking present days and average
 * hours from the first data record. An empty data list shows dashes in both labels. An
 * unsuccessful response or an error leaves both labels untouched and shows a message instead.
 */
package app.ui.attendance;

import android.widget.Toast;

import com.cymeno.treadmill.trainer.activity.attendance.AttendanceActivity;
import com.cymeno.treadmill.trainer.model.person.PersonResponse;

import app.core.ErrorHandler;
import app.util.StringHelper;
import io.reactivex.observers.DisposableSingleObserver;

public class AttendanceInfoCallback extends DisposableSingleObserver {
    public final AttendanceActivity activity;


    public AttendanceInfoCallback(AttendanceActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onSuccess(Object o) {

        PersonResponse personResponse = (PersonResponse) o;
        if (personResponse.isSuccess()) {
            // Only the first record is read; any further records are ignored.
            if (personResponse.getData()
                    .size() > 0) {

                activity.daysPresent.setText(StringHelper.newBuilder("Present Days : ")
                        .append(personResponse.getData()
                                .get(0)
                                .getWorking_days())
                        .toString());
                // The average work time is rounded with Math.round before the activity's
                // convertMillis formats it for the label.
                activity.avgHours.setText(StringHelper.newBuilder("Avg Hours : ")
                        .append(activity.convertMillis(Math.round(personResponse.getData()
                                .get(0)
                                .getAvg_work_time())))
                        .toString());
            } else {
                // A successful response with no records is treated as no attendance, not as a
                // failure.
                activity.daysPresent.setText("Present Days : - ");
                activity.avgHours.setText("Avg Hours : - ");
            }
        } else {
            Toast.makeText(activity, "Something Went Wrong !", Toast.LENGTH_SHORT)
                    .show();
        }
    }

    @Override
    public void onError(Throwable e1) {

        e1.getMessage();
        ErrorHandler.showServerError(activity.getApplicationContext());
    }
}
