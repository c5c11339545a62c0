/*
 * Mirrors a regular row's checkbox into the adapter's selectedWorkouts, using the holder's current
 * adapter position to find the workout.
 */
package app.workout.plan.ui;

import android.widget.CompoundButton;

public class WorkoutItemCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final WorkoutSelectionAdapter.RegularViewHolder holder;

    public WorkoutItemCheckListener(WorkoutSelectionAdapter.RegularViewHolder h) {
        this.holder = h;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b)
            this.holder.adapter.selectedWorkouts.add(holder.adapter.workouts.get(holder.getAdapterPosition()));
        else
            this.holder.adapter.selectedWorkouts.remove(holder.adapter.workouts.get(holder.getAdapterPosition()));

        // The listener receives the shared selection itself and is called on both check and
        // uncheck.
        holder.adapter.listener.onSelectionChanged(holder.adapter.selectedWorkouts);
    }
}
