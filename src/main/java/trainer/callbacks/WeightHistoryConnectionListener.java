/*
 * Starts paged loading of weight history once connectivity is known. With a connection, page
 * numbers count up from 0 and each page is fetched in turn by WeightHistoryFetchFunction. Loading
 * ends after the first empty page or five pages, and each page's data goes to
 * WeightHistoryCallback on the main thread.
 */
package trainer.callbacks;

import android.widget.Toast;

import com.cymeno.treadmill.trainer.activity.NewWeightHistoryActivity;
import com.cymeno.treadmill.trainer.model.weighthistory.WeightHistoryResponse;

import app.core.InternetChecker;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class WeightHistoryConnectionListener implements InternetChecker.InternetCheckCallback {
    public final NewWeightHistoryActivity activity;

    public WeightHistoryConnectionListener(NewWeightHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Boolean isInternetAvailable) {
        NewWeightHistoryActivity activity = this.activity;
        if (isInternetAvailable.booleanValue()) {
            // concatMap waits for each page before requesting the next, so WeightHistoryFilter
            // sees pages in order and its selectedIndex updates follow that order.
            Observable.range(0, Integer.MAX_VALUE).concatMap(new WeightHistoryFetchFunction(activity)).takeUntil(new WeightHistoryFilter(activity)).take(5L).map(response -> ((WeightHistoryResponse) response).getData()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new WeightHistoryCallback(activity));
        } else {
            Toast.makeText(activity, "Check internet connection !", 0).show();
        }
    }
}
