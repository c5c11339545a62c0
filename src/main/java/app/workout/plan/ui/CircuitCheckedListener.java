/*
 * Keeps the adapter's shared selection list in step with a circuit row's checkbox. Checking adds
 * the row's workout and unchecking removes it, then the whole list goes to the adapter's listener.
 */
package app.workout.plan.ui;

import android.widget.CompoundButton;

public class CircuitCheckedListener implements CompoundButton.OnCheckedChangeListener {

  public final WorkoutSelectionAdapter.CircuitViewHolder holder;

  public CircuitCheckedListener(WorkoutSelectionAdapter.CircuitViewHolder holder) {
    this.holder = holder;
  }

  @Override public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
    if (b) {
      // The position is read when the box toggles, not when the row was bound, so it names the
      // item the row shows now.
      holder.adapter.selectedWorkouts.add(holder.adapter.workouts.get(holder.getAdapterPosition()));
    } else {
      holder.adapter.selectedWorkouts.remove(holder.adapter.workouts.get(holder.getAdapterPosition()));
    }
    holder.adapter.listener.onSelectionChanged(holder.adapter.selectedWorkouts);
  }
}
