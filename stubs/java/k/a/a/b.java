// Stands in for an unknown swipe/drag helper library's ItemTouchHelper callback (shrunk k.a.a.b; the library is unknown, not served here).
package k.a.a;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

/**
 * The touch callback of a list whose rows share one list with the adapter: a long press drags a
 * row up or down (the item moves in the list and the adapter is told), and, when swiping is on
 * (field e), a sideways swipe removes the row's item from the list and the adapter is told.
 * Field d is the listener (k.a.a.a) it was given.
 */
public class b extends ItemTouchHelper.Callback {

    private final List<?> items;
    private final RecyclerView.Adapter<?> adapter;
    /** The listener given by the app. */
    public a d;
    /** Swiping a row away is on. */
    public boolean e;

    public b(List<?> items, RecyclerView.Adapter<?> adapter) {
        this.items = items;
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        int swipeFlags = ItemTouchHelper.START | ItemTouchHelper.END;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return e;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        if (from == RecyclerView.NO_POSITION || to == RecyclerView.NO_POSITION) {
            return false;
        }
        if (from < to) {
            for (int i = from; i < to; i++) {
                Collections.swap(items, i, i + 1);
            }
        } else {
            for (int i = from; i > to; i--) {
                Collections.swap(items, i, i - 1);
            }
        }
        adapter.notifyItemMoved(from, to);
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        int position = viewHolder.getAdapterPosition();
        if (position != RecyclerView.NO_POSITION) {
            items.remove(position);
            adapter.notifyItemRemoved(position);
        }
    }
}
