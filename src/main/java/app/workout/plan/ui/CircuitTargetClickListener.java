/*
 * Forwards a tap on a circuit row's target to the adapter's listener. It passes the position
 * captured when the row was bound.
 */
package app.workout.plan.ui;

import android.view.View;

public class CircuitTargetClickListener implements View.OnClickListener {
  /**
   * This is the bind-time position, so it stays right only while the row is rebound after every
   * move or deletion.
   */
  public final int position;
  public final WorkoutSelectionAdapter.CircuitViewHolder holder;

  public CircuitTargetClickListener(WorkoutSelectionAdapter.CircuitViewHolder holder, final int pos) {
    this.holder = holder;
    position = pos;
  }

  public void onClick(View view) {
    holder.adapter.listener.onTargetClick(position);
  }
}
