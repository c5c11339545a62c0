/*
 * Receives the group-class response from an RxJava Single. An empty data list shows a short "No
 * Data" toast. Otherwise the first item's data string goes to ExerciseGroupActivity.parseSummary,
 * and any later items are not read. A JSON parse failure is printed and nothing else happens, and
 * a request error shows the shared server error message.
 */
package trainer.callbacks;

import android.widget.Toast;

import app.core.ErrorHandler;
import com.cymeno.treadmill.trainer.activity.ExerciseGroupActivity;
import com.cymeno.treadmill.trainer.model.groupclass.DataItem;
import com.cymeno.treadmill.trainer.model.groupclass.GroupClassesResponse;

import org.json.JSONException;
import io.reactivex.observers.DisposableSingleObserver;

public class GroupClassesObserver extends DisposableSingleObserver {

    public final ExerciseGroupActivity activity;

    @Override
    public void onSuccess(Object response) {
        GroupClassesResponse groupClassesResponse = (GroupClassesResponse) response;
        if (groupClassesResponse.getData().isEmpty()) {
            Toast.makeText(activity, "No Data", Toast.LENGTH_SHORT).show();
        } else {
            try {
                String classResponse = ((DataItem) groupClassesResponse.getData().get(0)).getData();
                // parseSummary is static and takes the activity explicitly, so it fills this
                // observer's activity.
                ExerciseGroupActivity.parseSummary(activity, classResponse);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public GroupClassesObserver(ExerciseGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable error) {
        error.getMessage();
        ErrorHandler.showServerError(activity.getApplicationContext());
    }

}
