/*
 * On click, posts a PlanItemDetails event on the default EventBus carrying the bound DataItem and
 * the adapter's position field, read at click time, so any subscriber to that event type can
 * react.
 */
package app.workout.plan.ui;

import android.view.View;

import app.feed.plan.PlanItemDetails;
import com.cymeno.treadmill.trainer.model.newworkoutplan.perday.DataItem;

import org.greenrobot.eventbus.EventBus;

public class WorkoutSelectListener implements View.OnClickListener {

    public final DataItem item;
    public final WorkoutItemAdapter.WorkoutItemHolder holder;

    public WorkoutSelectListener(WorkoutItemAdapter.WorkoutItemHolder holder, DataItem item) {
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        EventBus.getDefault().post(new PlanItemDetails(item, holder.adapter.position));
    }
}
