package app.ui.workoutpref;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The RecyclerView touch callback that forwards drag, swipe and selection events to a listener.
 */
public class SwipeCallback extends d.u.b.o_2.d_2 {
    public final SwipeListener listener;

    @Override
    public int e(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // packed movement flags
        return 196611;
    }

    @Override
    public boolean g() {
        return false;
    }

    @Override
    public boolean h() {
        return false;
    }

    @Override
    public boolean j(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // Returning true reports the move as accepted, so the adapter positions must already be
        // updated by the listener.
        this.listener.onItemMoved(source.getAbsoluteAdapterPosition(), target.getAbsoluteAdapterPosition());
        return true;
    }

    @Override
    public void k(RecyclerView.ViewHolder viewHolder, int i) {
        // A zero value is skipped and never passed to the listener as a swipe.
        if (i != 0) {
            if (viewHolder instanceof RecyclerView.ViewHolder) {
                this.listener.onItemSwiped(viewHolder);
            }
        }

    }

    @Override
    public void l(RecyclerView.ViewHolder viewHolder, int i) {
    }

    @Override
    public void a(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.a(recyclerView, viewHolder);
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
