/*
 * Validates and submits the personal training schedule when save is clicked. Open time, close
 * time, at least one selected day and a non-zero session duration are required; otherwise a toast
 * asks for all fields. The selected days become seven 0/1 flags on one WorkingHoursItem along with
 * the times and duration. That item is wrapped in a PtDetailsRequest for the trainer and sent on
 * an IO thread with up to ten retries, and the reply goes to PtDetailsSaveCallback on the main
 * thread.
 */
package trainer.callbacks;

import android.view.View;
import android.widget.Toast;

import com.cymeno.treadmill.trainer.activity.PtSlotActivity;
import com.cymeno.treadmill.trainer.model.pt.PtDetailsRequest;
import com.cymeno.treadmill.trainer.model.pt.WorkingHoursItem;

import java.util.ArrayList;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PtSlotSaveClickListener implements View.OnClickListener {

    public final PtSlotActivity activity;

    public PtSlotSaveClickListener(PtSlotActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // openTime and closeTime must be non-null strings here; a null would throw
        // NullPointerException before the toast.
        if (activity.closeTime.isEmpty() ||
                activity.openTime.isEmpty()||
                activity.selectedDays.isEmpty()
                || activity.sessionDuration == 0){

            Toast.makeText(activity,"Fill All Fields",Toast.LENGTH_SHORT).show();

        }else {

            // Example: if selectedDays holds 1 and 3, day1 and day3 are set to 1 and the other
            // five flags to 0. Day values outside 0 to 6 are ignored.
            WorkingHoursItem workingHoursItem = new WorkingHoursItem();

            // Each weekday is flagged 1 when it is among the selected days, else 0
            if (activity.selectedDays.contains(0))
                workingHoursItem.setDay0(1);
            else
                workingHoursItem.setDay0(0);
            if (activity.selectedDays.contains(1))
                workingHoursItem.setDay1(1);
            else
                workingHoursItem.setDay1(0);
            if (activity.selectedDays.contains(2))
                workingHoursItem.setDay2(1);
            else
                workingHoursItem.setDay2(0);
            if (activity.selectedDays.contains(3))
                workingHoursItem.setDay3(1);
            else
                workingHoursItem.setDay3(0);
            if (activity.selectedDays.contains(4))
                workingHoursItem.setDay4(1);
            else
                workingHoursItem.setDay4(0);
            if (activity.selectedDays.contains(5))
                workingHoursItem.setDay5(1);
            else
                workingHoursItem.setDay5(0);
            if (activity.selectedDays.contains(6))
                workingHoursItem.setDay6(1);
            else
                workingHoursItem.setDay6(0);


            workingHoursItem.setOpenTime(activity.openTime);
            workingHoursItem.setCloseTime(activity.closeTime);
            workingHoursItem.setSessionDuration(activity.sessionDuration);
            // Both availability flags are always sent as 1; this form has no control for them.
            workingHoursItem.setIsOnline(1);
            workingHoursItem.setIsPtAvailable(1);

            PtDetailsRequest ptDetailsRequest = new PtDetailsRequest();
            ptDetailsRequest.setGymId(2);
            ptDetailsRequest.setTrainerId(activity.trainer.getId());
            // The request carries a list of working hours, but only this single item is ever put
            // in it.
            ArrayList<WorkingHoursItem> list = new ArrayList<>();
            list.add(workingHoursItem);

            ptDetailsRequest.setWorkingHours(list);

            activity.apiService.savePtDetails(ptDetailsRequest)
                    .retry(10L)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new PtDetailsSaveCallback(activity));

        }

    }

}
