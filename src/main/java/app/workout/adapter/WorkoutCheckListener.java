/*
 * Mirrors one workout's checkbox into the adapter's selectedItems: checking appends a new
 * WorkoutsItem with the workout's id, name and one set, taken from workoutNames at the position
 * captured at bind time.
 */
package app.workout.adapter;

import android.widget.CompoundButton;

import com.cymeno.treadmill.trainer.model.newworkoutplan.perday.WorkoutsItem;

public class WorkoutCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final WorkoutAdapter.WorkoutViewHolder holder;
    public final int position;

    public WorkoutCheckListener(WorkoutAdapter.WorkoutViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            WorkoutsItem workoutsItem = new WorkoutsItem();
            workoutsItem.setWorkoutId(holder.outer().workoutNames.get(position).getId());
            workoutsItem.setSets(1);
            workoutsItem.setWorkoutName(holder.outer().workoutNames.get(position).getWorkoutName());
            holder.outer().selectedItems.add(workoutsItem);
        }
        else {
            WorkoutsItem workoutsItem = new WorkoutsItem();
            workoutsItem.setWorkoutId(holder.outer().workoutNames.get(position).getId());
            workoutsItem.setSets(1);
            workoutsItem.setWorkoutName(holder.outer().workoutNames.get(position).getWorkoutName());

            // The item removed is a newly built object, so List.remove(Object) drops the first
            // element that WorkoutsItem's equals treats as the same, and leaves the list alone if
            // none matches.
            holder.outer().selectedItems.remove(workoutsItem);
        }
    }
}
