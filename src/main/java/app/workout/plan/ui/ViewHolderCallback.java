package app.workout.plan.ui;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Callback that receives a view holder of a RecyclerView.
 */
public interface ViewHolderCallback {
    /**
     * Implementations receive the holder itself, not an adapter position.
     */
    void onViewHolderClicked(RecyclerView.ViewHolder holder);
}
