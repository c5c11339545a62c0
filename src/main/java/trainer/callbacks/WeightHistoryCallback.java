/*
 * Collects the weight history stream into the activity's weights list and renders it when the
 * stream completes. Each emission appends a batch of BodyParameter entries. On completion the list
 * is sorted by local creation time, the shimmer is stopped and hidden, and a new
 * WeightHistoryAdapter is attached. Errors show the server error.
 */
package trainer.callbacks;

import android.view.View;

import app.adapter.WeightHistoryAdapter;
import app.core.ErrorHandler;
import com.cymeno.treadmill.trainer.activity.NewWeightHistoryActivity;
import com.cymeno.treadmill.trainer.model.weighthistory.BodyParameter;

import io.reactivex.observers.DisposableObserver;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class WeightHistoryCallback extends DisposableObserver {

    public final NewWeightHistoryActivity activity;

    public WeightHistoryCallback(NewWeightHistoryActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onNext(Object o) {

        // This is an unchecked cast, so a wrong element type surfaces later, during sorting.
        List<BodyParameter> parameterList = (List<BodyParameter>) o;
        activity.weights.addAll(parameterList);
    }

    @Override
    public void onComplete() {

        // Newest entries first
        Collections.sort(activity.weights, new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {

                Long lc1 = ((BodyParameter) o1).getLocalCreated();
                Long lc2 = ((BodyParameter) o2).getLocalCreated();


                // The arguments are reversed for descending order. With times 100 and 200, the
                // comparison is 200 against 100, which is positive, so 200 sorts first. A null
                // time throws on unboxing.
                return Long.valueOf(lc2).compareTo(lc1);
            }
        });

        activity.shimmerContainer.stopShimmer();
        activity.shimmerContainer.setVisibility(View.GONE);

        activity.weightAdapter =  new WeightHistoryAdapter(activity.weights,activity);

        activity.weightList.setAdapter(activity.weightAdapter);
    }

    @Override
    public void onError(Throwable e) {

        e.getMessage();
        ErrorHandler.showServerError(activity.getApplicationContext());

    }

}
