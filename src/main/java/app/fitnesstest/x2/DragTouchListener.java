/*
 * Forwards a row's holder to the adapter's shared workoutSelector at the moment a finger first
 * touches that row's drag handle.
 */
package app.fitnesstest.x2;

import android.view.MotionEvent;
import android.view.View;

public class DragTouchListener implements View.OnTouchListener {

    public final FitnessTestAdapter adapter;
    public final FitnessTestAdapter.FitnessTestViewHolder holder;

    public DragTouchListener(FitnessTestAdapter adapter, FitnessTestAdapter.FitnessTestViewHolder
            holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            adapter.workoutSelector.onViewHolderClicked(holder);
        }
        // Returning false leaves the touch unconsumed, so the view's own handling of the same
        // gesture still runs.
        return false;
    }
}
