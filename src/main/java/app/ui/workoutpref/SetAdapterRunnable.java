/*
 * Runnable, posted when a row is bound, that sets the adapter's shared dropdown list on that row's
 * workout type field when it runs.
 */
package app.ui.workoutpref;

public class SetAdapterRunnable implements Runnable {

  private final WorkoutPrefAdapter adapter;
  private final WorkoutPrefAdapter.WorkoutPrefViewHolder holder;

  public SetAdapterRunnable(WorkoutPrefAdapter adapter, WorkoutPrefAdapter.WorkoutPrefViewHolder holder) {
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override
  public void run() {
    holder.workoutTypeDropdown.setAdapter(adapter.dropdownAdapter);
  }
}
