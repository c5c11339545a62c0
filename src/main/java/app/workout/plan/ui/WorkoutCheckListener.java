/*
 * Keeps the adapter's selectedWorkouts in step with an interval row's checkbox, and reports the
 * whole selection to the adapter's listener after each change.
 */
package app.workout.plan.ui;

import android.widget.CompoundButton;

public class WorkoutCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final WorkoutSelectionAdapter.IntervalViewHolder holder;

    public WorkoutCheckListener(WorkoutSelectionAdapter.IntervalViewHolder h) {
        this.holder = h;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b) {
            // The position is read at event time through getAdapterPosition, so it follows the row
            // if the row has moved.
            this.holder.adapter.selectedWorkouts.add(holder.adapter.workouts.get(holder.getAdapterPosition()));
        } else {
            this.holder.adapter.selectedWorkouts.remove(holder.adapter.workouts.get(holder.getAdapterPosition()));
        }
        holder.adapter.listener.onSelectionChanged(holder.adapter.selectedWorkouts);
    }

}
