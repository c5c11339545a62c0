package trainer.callbacks;

import android.view.View;

import com.cymeno.treadmill.app.error.ErrorHandler;
import com.cymeno.treadmill.trainer.activity.OnlineWorkoutSpecializationActivity;

import java.util.List;

/**
 * Adds the specialization toggles to the screen, then swaps the loader for the content.
 */
public class OnlineSpecializationObserver extends h.c.s.d_2 {

    public final OnlineWorkoutSpecializationActivity activity;

    @Override
    public void d(Object result) {
        List list = (List) result;
        // Every element must be a View.
        for (int i = 0; i < list.size(); i++) {
            activity.binding.optionsContainer.addView((View) list.get(i));
        }
        activity.binding.loadingView.setVisibility(View.GONE);
        activity.binding.contentView.setVisibility(View.VISIBLE);
    }

    public OnlineSpecializationObserver(OnlineWorkoutSpecializationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(Throwable error) {
        error.getMessage();
        ErrorHandler.handleError(activity.getApplicationContext());
    }

}
