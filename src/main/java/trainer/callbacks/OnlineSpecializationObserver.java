/*
 * Fills the online-workout specialization screen once its list of views arrives. Each element is
 * added to the chip group in list order, then the pb progress view is hidden and the group is
 * shown. A request error shows the shared server error and leaves the progress view visible.
 */
package trainer.callbacks;

import android.view.View;

import app.core.ErrorHandler;
import com.cymeno.treadmill.trainer.activity.OnlineWorkoutSpecializationActivity;

import java.util.List;
import io.reactivex.observers.DisposableSingleObserver;

public class OnlineSpecializationObserver extends DisposableSingleObserver {

    public final OnlineWorkoutSpecializationActivity activity;

    @Override
    public void onSuccess(Object result) {
        List list = (List) result;
        for (int i = 0; i < list.size(); i++) {
            // Each element must be a View not yet attached to a parent; otherwise the cast or
            // addView throws.
            activity.binding.chipGroup.addView((View) list.get(i));
        }
        activity.binding.pb.setVisibility(View.GONE);
        activity.binding.group.setVisibility(View.VISIBLE);
    }

    public OnlineSpecializationObserver(OnlineWorkoutSpecializationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable error) {
        error.getMessage();
        ErrorHandler.showServerError(activity.getApplicationContext());
    }

}
