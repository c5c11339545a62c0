/*
 * On click, posts a PlanItemHolder event on the default EventBus with the bound DataItem and the
 * adapter's position field, read at click time, for any subscriber to that event.
 */
package app.workout.plan.ui;

import android.view.View;

import app.feed.plan.PlanItemHolder;
import com.cymeno.treadmill.trainer.model.newworkoutplan.perday.DataItem;

import org.greenrobot.eventbus.EventBus;

public class WorkoutTapListener implements View.OnClickListener {

    public final DataItem item;
    public final WorkoutItemAdapter.WorkoutItemHolder holder;

    public WorkoutTapListener(WorkoutItemAdapter.WorkoutItemHolder holder, DataItem item) {
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        EventBus.getDefault().post(new PlanItemHolder(item, holder.adapter.position));
    }
}
