/*
 * Lays out the member list as a plain vertical list and, after every layout pass, shows or hides
 * the owning fragment's fast scroller. The scroller is kept only when the adapter holds more items
 * than are on screen.
 */
package app.trainer.ui;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class BubbleLayoutManager extends LinearLayoutManager {
    public final MemberListFragment fragment;

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        int firstVisibleItemPosition = findFirstVisibleItemPosition();
        switch (firstVisibleItemPosition) {
            case 0:
                int lastVisibleItemPosition = findLastVisibleItemPosition();
                // For example, positions 0 to 9 on screen give 10 visible; 25 items show the
                // scroller, 10 items hide it.
                int visibleItemCount = lastVisibleItemPosition - firstVisibleItemPosition + 1;
                // show the fast scroller only when not all items fit on screen
                fragment.binding.scroller.setVisibility(fragment.adapter.getItemCount() > visibleItemCount ? View.VISIBLE : View.GONE);
                break;
            // -1 means no item is laid out, as with an empty list; a first position above 0 leaves
            // the visibility as it was.
            case -1:
                fragment.binding.scroller.setVisibility(View.GONE);
        }
    }

    public BubbleLayoutManager(MemberListFragment fragment, Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        this.fragment = fragment;
    }
}
