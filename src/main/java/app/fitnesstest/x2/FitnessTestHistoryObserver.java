/*
 * Handles the history request for FitnessTestHistoryActivity. In both callbacks it first hides the
 * progress bar and shows the list. A successful response then installs a new
 * FitnessTestHistoryAdapter over the returned data. A failed response shows a toast, and an error
 * shows the server-error message.
 */
package app.fitnesstest.x2;

import android.view.View;
import android.widget.Toast;

import com.cymeno.treadmill.trainer.activity.fitnesstest.FitnessTestHistoryActivity;
import com.cymeno.treadmill.trainer.model.fitnesstest.fitnesstesthistory.FitnessTestHistoryResponse;

import app.core.ErrorHandler;
import io.reactivex.observers.DisposableSingleObserver;

public class FitnessTestHistoryObserver extends DisposableSingleObserver {

    public final FitnessTestHistoryActivity activity;

    public FitnessTestHistoryObserver(FitnessTestHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable e) {
        // Swapping the spinner for the list before reporting keeps the screen from staying in its
        // loading state.
        activity.binding.progressBar.setVisibility(View.GONE);
        activity.binding.recyclerView.setVisibility(View.VISIBLE);
        ErrorHandler.showServerError(activity.getApplicationContext());
    }

    @Override
    public void onSuccess(Object o) {
        FitnessTestHistoryResponse response = (FitnessTestHistoryResponse) o;
        activity.binding.progressBar.setVisibility(View.GONE);
        activity.binding.recyclerView.setVisibility(View.VISIBLE);
        if (response.isSuccess()) {
            // A new adapter is built for each response, with the activity passed as its
            // HistoryListener.
            activity.adapter = new FitnessTestHistoryAdapter(response.getData(), activity);
            activity.binding.recyclerView.setAdapter(activity.adapter);
        } else {
            Toast.makeText(activity, "Something Went Wrong", Toast.LENGTH_SHORT).show();
        }
    }
}
