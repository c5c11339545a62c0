package trainer.callbacks;

import android.widget.Toast;

import com.cymeno.treadmill.app.error.ErrorHandler;
import com.cymeno.treadmill.trainer.activity.ExerciseGroupActivity;
import com.cymeno.treadmill.trainer.model.groupclass.DataItem;
import com.cymeno.treadmill.trainer.model.groupclass.GroupClassesResponse;

import org.json.JSONException;

/**
 * Shows the first group class's details, or a short "No Data" toast when the response holds no
 * items.
 */
public class GroupClassesObserver extends h.c.s.d_2 {

    public final ExerciseGroupActivity activity;

    @Override
    public void d(Object response) {
        GroupClassesResponse groupClassesResponse = (GroupClassesResponse) response;
        if (groupClassesResponse.getData().isEmpty()) {
            Toast.makeText(activity, "No Data", Toast.LENGTH_SHORT).show();
        } else {
            try {
                // Only the first item is used; any later items are ignored.
                String classResponse = ((DataItem) groupClassesResponse.getData().get(0)).getData();
                ExerciseGroupActivity.showClassDetails(activity, classResponse);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public GroupClassesObserver(ExerciseGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(Throwable error) {
        error.getMessage();
        ErrorHandler.handleError(activity.getApplicationContext());
    }

}
