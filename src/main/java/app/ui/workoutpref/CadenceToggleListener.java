/*
 * Click handler that flips the include-cadence flag of one workout preference row.
 */
package app.ui.workoutpref;

import android.view.View;

public class CadenceToggleListener implements View.OnClickListener {
    public final WorkoutPrefAdapter adapter;
    public final WorkoutPrefAdapter.WorkoutPrefViewHolder holder;

    public CadenceToggleListener(WorkoutPrefAdapter adapter, WorkoutPrefAdapter.WorkoutPrefViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The checkbox tag must hold the row's index into adapter.workoutTypes, and it is read at
        // click time, so rebinding can update it.
        Integer tag = (Integer) this.holder.incCadenceCheck.getTag();
        // Only 1 turns into 0; any other value, 0 included, becomes 1.
        if (this.adapter.workoutTypes.get(tag).getIncCadence() == 1) {
            this.adapter.workoutTypes.get(tag).setIncCadence(0);
        } else {
            this.adapter.workoutTypes.get(tag).setIncCadence(1);
        }

    }
}
