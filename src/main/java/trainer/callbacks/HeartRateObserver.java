/*
 * Turns a stored heart-rate series into chart points. The first response entry holds a JSON array
 * string whose objects carry a "p" value, and each becomes an Entry with its array index as x.
 * When at least one point is read, the heart-rate section is shown and the static setupChart draws
 * the caller's points list.
 */
package trainer.callbacks;

import android.view.View;

import com.cymeno.treadmill.trainer.activity.ExerciseTreadMillActivity;
import com.cymeno.treadmill.trainer.model.treadmillheartrate.DataItem;
import com.cymeno.treadmill.trainer.model.treadmillheartrate.TreadmillHeartRateResponse;
import com.github.mikephil.charting.data.Entry;

import app.core.ErrorHandler;

import io.reactivex.observers.DisposableSingleObserver;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HeartRateObserver extends DisposableSingleObserver {
    public final ExerciseTreadMillActivity activity;
    public final ArrayList points;

    public HeartRateObserver(ExerciseTreadMillActivity activity, ArrayList points) {
        this.activity = activity;
        this.points = points;
    }

    @Override
    public void onSuccess(Object O) {
        TreadmillHeartRateResponse response = (TreadmillHeartRateResponse) O;
        if (response.isSuccess()) {

            // An empty data list or an empty JSON array leaves the section hidden and the chart
            // untouched.
            if ( response.getData().size() != 0){
                try {
                    JSONArray dataObj = new JSONArray(((DataItem) response.getData().get(0)).getData());
                    if (dataObj.length() > 0) {

                        for (int j = 0; j < dataObj.length(); j++) {
                            JSONObject row = dataObj.getJSONObject(j);
                            // add(j, ...) inserts at index j, so into an empty list
                            // [{"p":72},{"p":75}] gives points (0,72) and (1,75) in order.
                            points.add(j, new Entry(j, row.getInt("p")));
                        }
                        activity.binding.heartRateLayout.setVisibility(View.VISIBLE);
                        ExerciseTreadMillActivity.setupChart(activity, points, activity.binding.heartRateChart, "heart_rate");
                    }

                } catch (JSONException e) {
                    // A JSONException partway through keeps the entries already added to points
                    // but skips showing the chart.
                    e.printStackTrace();
                }
            }

        }
    }

    @Override
    public void onError(Throwable e) {
        // Only the error path hides the progress bar here.
        this.activity.binding.progressBar.setVisibility(View.GONE);
        e.getMessage();
        ErrorHandler.showServerError(activity.getApplicationContext());
    }
}
