/*
 * Vertical list layout that decides, after each layout pass, whether OnlineMemberFragment's fast
 * scroller is needed.
 */
package app.trainer.ui;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class OnlineMemberLayoutManager extends LinearLayoutManager {
    public final OnlineMemberFragment fragment;

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        int firstVisibleItemPosition = this.findFirstVisibleItemPosition();
        // Only a list at the top (first visible 0) or with no visible children (-1, NO_POSITION)
        // changes visibility; any other position keeps the current state.
        switch (firstVisibleItemPosition) {
            case 0:
                int lastVisibleItemPosition = this.findLastVisibleItemPosition();
                // Counts visible rows, not pixels: with positions 0 to 7 on screen this gives 8,
                // so the scroller shows only if the adapter holds more than 8 items.
                int recyclerViewHeight = lastVisibleItemPosition - firstVisibleItemPosition + 1;
                // Show the fast scroller only when not all items fit on screen
                fragment.binding.fastScroller.setVisibility(fragment.adapter.getItemCount() > recyclerViewHeight ? View.VISIBLE : View.GONE);

                break;
            case -1:
                fragment.binding.fastScroller.setVisibility(View.GONE);

        }

    }

    public OnlineMemberLayoutManager(OnlineMemberFragment fragment, Context context, int vertical, boolean reverseLayout) {
        super(context, vertical, reverseLayout);
        this.fragment = fragment;
    }
}
