/*
 * Turns a tap on a day label into a 1-based day number, the holder's layout position plus one, and
 * passes it to the adapter's OnDayClickListener.
 */
package app.adapter;

import android.view.View;

public class DayClickListener implements View.OnClickListener {
    public final DayAdapter.DayViewHolder holder;

    public DayClickListener(DayAdapter.DayViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.getAdapter().listener.onDayClick(holder.getLayoutPosition() + 1);
    }
}
