/*
 * Forwards a click to the adapter listener's onItemClick with the row position captured when this
 * listener was built.
 */
package app.workout.plan.ui;

import android.view.View;

public class DeleteWorkoutClickListener implements View.OnClickListener {

    public final WorkoutSelectionAdapter.RegularViewHolder holder;
    public final int position;

    public DeleteWorkoutClickListener(WorkoutSelectionAdapter.RegularViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        holder.adapter.listener.onItemClick(position);
    }
}
