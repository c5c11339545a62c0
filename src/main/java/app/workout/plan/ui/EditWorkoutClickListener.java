/*
 * Forwards a click to the adapter listener's onRestTimeClick with the row position captured when
 * this listener was built.
 */
package app.workout.plan.ui;

import android.view.View;

public class EditWorkoutClickListener implements View.OnClickListener {

    public final WorkoutSelectionAdapter.RegularViewHolder holder;
    public final int position;

    public EditWorkoutClickListener(WorkoutSelectionAdapter.RegularViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        holder.adapter.listener.onRestTimeClick(position);
    }
}
