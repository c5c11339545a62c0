/*
 * ItemTouchHelper callback that passes drag moves, selection and release to a SwipeListener.
 * Built-in swipe and long-press drag are both turned off, so a drag has to be started by other
 * code through the helper.
 */
package app.ui.workoutpref;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class SwipeCallback extends ItemTouchHelper.Callback {
    public final SwipeListener listener;

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // packed movement flags
        return 196611;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        // With swipe off, onSwiped is never reached by a gesture, which is why it is empty.
        return false;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // The adapter positions of source and target are passed on, and returning true tells the
        // helper that the move was accepted.
        this.listener.onItemMoved(source.getAbsoluteAdapterPosition(), target.getAbsoluteAdapterPosition());
        return true;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int i) {
        // Fires for any non-zero action state, that is, when an item becomes selected and not when
        // the selection is cleared.
        if (i != 0) {
            if (viewHolder instanceof RecyclerView.ViewHolder) {
                this.listener.onItemSwiped(viewHolder);
            }
        }

    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // The instanceof test also filters out a null holder; clearView runs when the user lets go
        // of an item.
        if (viewHolder instanceof RecyclerView.ViewHolder) {
            this.listener.onItemSelected(viewHolder);
        }

    }

    public SwipeCallback(SwipeListener mListener) {
        this.listener = mListener;
    }

    public interface SwipeListener {
        void onItemSelected(RecyclerView.ViewHolder shimmerViewHolder);

        void onItemSwiped(RecyclerView.ViewHolder shimmerViewHolder);

        void onItemMoved(int src, int dest);
    }
}
