/*
 * Turns a tap on a workout row's type label into a PlanItemDetails event on the default EventBus.
 * The event carries the row's DataItem and the owning adapter's workoutId.
 */
package app.workout.plan.adapter;

import org.greenrobot.eventbus.EventBus;
import android.view.View;

import app.workout.plan.adapter.WorkoutTypeAdapter.WorkoutTypeViewHolder;
import app.feed.plan.PlanItemDetails;

import com.cymeno.treadmill.trainer.model.newworkoutplan.perday.DataItem;

public class RowSelectClickListener implements View.OnClickListener {
    public final WorkoutTypeViewHolder holder;
    public final DataItem item;

    @Override
    public void onClick(View view) {
        // RowEditClickListener posts this same event type with the same values, so subscribers
        // cannot tell the two taps apart.
        EventBus.getDefault().post(new PlanItemDetails(item, holder.outerAdapter().workoutId));
    }

    public RowSelectClickListener(WorkoutTypeViewHolder holder, DataItem item) {
        this.holder = holder;
        this.item = item;
    }
}
