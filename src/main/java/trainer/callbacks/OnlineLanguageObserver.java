/*
 * Fills the online-workout language screen once its list of views arrives. Each element is added
 * to the chip group in list order, then the progress bar is hidden and the item group is shown. A
 * request error shows the shared server error and leaves the progress bar visible.
 */
package trainer.callbacks;

import android.view.View;

import app.core.ErrorHandler;
import com.cymeno.treadmill.trainer.activity.OnlineWorkoutLanguageActivity;

import java.util.List;
import io.reactivex.observers.DisposableSingleObserver;

public class OnlineLanguageObserver extends DisposableSingleObserver {

    public final OnlineWorkoutLanguageActivity activity;

    @Override
    public void onSuccess(Object result) {
        List list = (List) result;
        for (int i = 0; i < list.size(); i++) {
            // Each element must be a View with no parent; anything else fails this cast, and an
            // attached view makes addView throw.
            activity.binding.chipGroup.addView((View) list.get(i));
        }
        activity.binding.progressBar.setVisibility(View.GONE);
        activity.binding.itemGroup.setVisibility(View.VISIBLE);
    }

    public OnlineLanguageObserver(OnlineWorkoutLanguageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable error) {
        error.getMessage();
        ErrorHandler.showServerError(activity.getApplicationContext());
    }

}
