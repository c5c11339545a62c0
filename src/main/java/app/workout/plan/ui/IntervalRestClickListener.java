/*
 * Forwards a tap on an interval row's rest time to the adapter's listener. It passes the position
 * captured when the row was bound.
 */
package app.workout.plan.ui;

import android.view.View;

public class IntervalRestClickListener implements View.OnClickListener {
  /**
   * This is the bind-time position, so it stays right only while the row is rebound after every
   * move or deletion.
   */
  public final int position;
  public final WorkoutSelectionAdapter.IntervalViewHolder holder;

  public IntervalRestClickListener(WorkoutSelectionAdapter.IntervalViewHolder holder, final int pos) {
    this.holder = holder;
    position = pos;
  }

  public void onClick(View view) {
    holder.adapter.listener.onRestTimeClick(position);
  }
}
