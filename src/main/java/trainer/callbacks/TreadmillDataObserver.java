/*
 * Turns a treadmill exercise response into chart data. On success it posts the loader hide to the
 * UI thread and fills the incline and speed entry lists and the integer calorie list, one entry
 * per sample. It then derives calorie differences and posts SummaryUpdateRunnable to draw the
 * charts and averages. The four lists come from the caller and are only appended to, and both
 * runnables read them through this observer. An unsuccessful response does nothing, and an error
 * logs the message and shows the shared server error.
 */
package trainer.callbacks;

import android.util.Log;

import app.core.ErrorHandler;
import com.cymeno.treadmill.trainer.activity.ExerciseTreadMillActivity;
import com.cymeno.treadmill.trainer.model.treadmillexercise.DataItem;
import com.cymeno.treadmill.trainer.model.treadmillexercise.TreadmillExerciseResponse;
import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import io.reactivex.observers.DisposableSingleObserver;

public class TreadmillDataObserver extends DisposableSingleObserver {

    public final ExerciseTreadMillActivity activity;
    /**
     * Chart entries whose x is the sample index.
     */
    public final ArrayList inclines;
    public final ArrayList speeds;
    /**
     * Raw per-sample calories as Integers; they are only used to compute calorieDeltas.
     */
    public final ArrayList calories;
    public final ArrayList calorieDeltas;

    @Override
    public void onSuccess(Object response) {
        TreadmillExerciseResponse treadmillExerciseResponse = (TreadmillExerciseResponse) response;
        if (treadmillExerciseResponse.isSuccess()) {
            activity.runOnUiThread(new HideLoaderRunnable(this));
            int i;
            for (i = 0; i < treadmillExerciseResponse.getData().size(); i++) {
                // x is the sample position i, so the chart points are spaced by sample.
                inclines.add(new Entry(i, (float) ((DataItem) treadmillExerciseResponse.getData().get(i)).getIncline()));
                speeds.add(new Entry(i, (float) ((DataItem) treadmillExerciseResponse.getData().get(i)).getSpeed()));
                // Casting to int truncates, so 12.9 calories become 12.
                calories.add((int) ((DataItem) treadmillExerciseResponse.getData().get(i)).getCalories());
            }
            // Calorie change over a step of one twentieth of the samples; indices past the end are skipped
            int j = 0;
            for (i = 0; i < calories.size(); i++) {
                try {
                    // With 100 samples the step is 5, so entry 0 is calories[5] minus calories[0].
                    // For i from 95 to 99 the read runs past the end and throws, and the catch
                    // absorbs it. With fewer than 20 samples the step is 0, so every delta is 0.
                    int delta = ((int) calories.get(i + calories.size() / 20)) - ((int) calories.get(i));
                    calorieDeltas.add(new Entry(j, delta));
                }catch (Exception e) {
                    e.printStackTrace();
                }

                // j advances even when an index throws, but throwing indices come only at the end,
                // so the delta x values stay 0, 1, 2 and so on.
                j++;
            }
            // Posted after all lists are filled, so the charts read complete data.
            activity.runOnUiThread(new SummaryUpdateRunnable(this, treadmillExerciseResponse));
        }
    }

    public TreadmillDataObserver(ExerciseTreadMillActivity activity, ArrayList arrayList1, ArrayList arrayList2, ArrayList arrayList3, ArrayList arrayList4) {
        this.activity = activity;
        this.inclines = arrayList1;
        this.speeds = arrayList2;
        this.calories = arrayList3;
        this.calorieDeltas = arrayList4;
    }

    @Override
    public void onError(Throwable error) {
        Log.d("eeeee", String.valueOf(error.getMessage()));
        error.getMessage();
        ErrorHandler.showServerError(activity.getApplicationContext());
    }

}
