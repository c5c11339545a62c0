/*
 * Adds or removes the workout at a fixed position in the adapter's selectedWorkouts as a rest
 * row's checkbox changes. It only edits that collection and calls no listener.
 */
package app.workout.plan.ui;

import android.widget.CompoundButton;

public class WorkoutRowCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final WorkoutSelectionAdapter.RestViewHolder holder;
    public final int position;

    public WorkoutRowCheckListener(WorkoutSelectionAdapter.RestViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b)
            holder.adapter.selectedWorkouts.add(holder.adapter.workouts.get(position));
        else
            holder.adapter.selectedWorkouts.remove(holder.adapter.workouts.get(position));
    }
}
