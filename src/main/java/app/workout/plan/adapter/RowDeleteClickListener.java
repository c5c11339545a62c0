/*
 * Turns a tap on a workout row's delete icon into a PlanItemHolder event on the default EventBus.
 * The event carries the row's DataItem and the owning adapter's workoutId for whichever
 * subscribers are registered.
 */
package app.workout.plan.adapter;

import org.greenrobot.eventbus.EventBus;
import android.view.View;

import app.workout.plan.adapter.WorkoutTypeAdapter.WorkoutTypeViewHolder;
import app.feed.plan.PlanItemHolder;

import com.cymeno.treadmill.trainer.model.newworkoutplan.perday.DataItem;

public class RowDeleteClickListener implements View.OnClickListener {
    public final WorkoutTypeViewHolder holder;
    public final DataItem item;

    @Override
    public void onClick(View view) {
        // workoutId is read at tap time, so the event carries the adapter's value then, not its
        // value when the row was bound.
        EventBus.getDefault().post(new PlanItemHolder(item, holder.outerAdapter().workoutId));
    }

    public RowDeleteClickListener(WorkoutTypeViewHolder holder, DataItem item) {
        this.holder = holder;
        this.item = item;
    }
}
