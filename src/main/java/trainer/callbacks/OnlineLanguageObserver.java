package trainer.callbacks;

import android.view.View;

import com.cymeno.treadmill.app.error.ErrorHandler;
import com.cymeno.treadmill.trainer.activity.OnlineWorkoutLanguageActivity;

import java.util.List;

/**
 * Receives the list of option views built upstream and shows them; any failure goes to the shared
 * error handler.
 */
public class OnlineLanguageObserver extends h.c.s.d_2 {

    public final OnlineWorkoutLanguageActivity activity;

    @Override
    public void d(Object result) {
        // Each element is cast to View, so the upstream stream must emit views only.
        List list = (List) result;
        for (int i = 0; i < list.size(); i++) {
            activity.binding.optionsContainer.addView((View) list.get(i));
        }
        // The loader is hidden only after all options are added, so an empty list still reveals
        // the empty content view.
        activity.binding.loadingView.setVisibility(View.GONE);
        activity.binding.contentView.setVisibility(View.VISIBLE);
    }

    public OnlineLanguageObserver(OnlineWorkoutLanguageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(Throwable error) {
        error.getMessage();
        ErrorHandler.handleError(activity.getApplicationContext());
    }

}
