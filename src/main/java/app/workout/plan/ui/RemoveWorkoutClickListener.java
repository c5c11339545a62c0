package app.workout.plan.ui;

import android.view.View;

/**
 * Rest rows forward taps to onRestTimeClick with the captured position.
 */
public class RemoveWorkoutClickListener implements View.OnClickListener {

    public final WorkoutsAdapter.RestViewHolder holder;
    public final int position;

    public RemoveWorkoutClickListener(WorkoutsAdapter.RestViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        holder.adapter.listener.onRestTimeClick(position);
    }
}
