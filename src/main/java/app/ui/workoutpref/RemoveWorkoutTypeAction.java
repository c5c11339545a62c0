/*
 * Confirm listener that deletes the workout type at a fixed position and tells the activity's
 * adapter which rows changed.
 */
package app.ui.workoutpref;

import com.cymeno.treadmill.trainer.aa.WorkoutPrefActivity;

import e.h.a.a.dialog.ConfirmListener;

public class RemoveWorkoutTypeAction implements ConfirmListener {
    public final WorkoutPrefActivity activity;
    public final int position;

    public RemoveWorkoutTypeAction(WorkoutPrefActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick() {
        this.activity.workoutTypes.remove(this.position);
        this.activity.adapter.notifyItemRemoved(this.position);
        // Rebinds every row after the removed one so their shifted indexes refresh. With 5 items
        // and position 1 removed, size becomes 4 and the count is 3.
        this.activity.adapter.notifyItemRangeChanged(this.position, this.activity.workoutTypes.size() - this.position);
    }
}
