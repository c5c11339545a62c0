/*
 * Forwards a click on a rest row to the adapter listener's onRestTimeClick with the position
 * captured when this listener was built.
 */
package app.workout.plan.ui;

import android.view.View;

public class RemoveWorkoutClickListener implements View.OnClickListener {

    public final WorkoutSelectionAdapter.RestViewHolder holder;
    public final int position;

    public RemoveWorkoutClickListener(WorkoutSelectionAdapter.RestViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        holder.adapter.listener.onRestTimeClick(position);
    }
}
