/*
 * Keeps the adapter's selectedWorkouts in step with one row's checkbox, using the position
 * captured when this listener was attached at bind time.
 */
package app.fitnesstest.x2;

import android.widget.CompoundButton;

import com.cymeno.treadmill.trainer.model.fitnesstest.WorkoutsItem;

public class WorkoutCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final WorkoutListAdapter.WorkoutViewHolder owner;
    public final int position;

    public WorkoutCheckListener(WorkoutListAdapter.WorkoutViewHolder owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            WorkoutsItem temp = new WorkoutsItem();
            // Each check appends a new WorkoutsItem holding the workout's id and name, so two
            // checks without an uncheck add two entries.
            temp.setWorkoutId(owner.outer().workouts.get(position).getId());
            temp.setWorkoutName(owner.outer().workouts.get(position).getWorkoutName());
            owner.outer().selectedWorkouts.add(temp);
        } else {
            WorkoutsItem temp = new WorkoutsItem();
            temp.setWorkoutId(owner.outer().workouts.get(position).getId());
            temp.setWorkoutName(owner.outer().workouts.get(position).getWorkoutName());
            // List.remove(Object) drops the first element that WorkoutsItem.equals matches to this
            // fresh copy; with no match, the list is unchanged.
            owner.outer().selectedWorkouts.remove(temp);
        }
    }
}
