/*
 * Keeps a FastScroller's handle in step with a RecyclerView's own scrolling and tells the
 * scroller's view provider when scrolling starts and stops. onScrolled turns the list's scroll
 * offset into a proportion, moves the handle there and forwards the value to each registered
 * ScrollPositionListener. It skips this while the user drags the handle, as signalled by
 * manuallyChangingPosition, so the drag is not overwritten. onScrollStateChanged compares each new
 * state with the last one kept in scrollState, so only idle/non-idle transitions fire callbacks.
 */
package widget.fastscroll;

import androidx.recyclerview.widget.RecyclerView;

import com.futuremind.recyclerviewfastscroll.FastScroller;

import com.futuremind.recyclerviewfastscroll.viewprovider.ScrollerViewProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FastScrollerScrollListener extends RecyclerView.OnScrollListener {
    public final FastScroller scroller;
    /**
     * Listeners are added to this list directly and each gets every proportion computed below.
     */
    public List<ScrollPositionListener> scrollListeners = new ArrayList<ScrollPositionListener>();

    public int scrollState = RecyclerView.SCROLL_STATE_IDLE;

    public FastScrollerScrollListener(FastScroller scroller) {
        this.scroller = scroller;
    }

    @Override
    public void onScrolled(RecyclerView rv, int dx, int dy) {
        // Updates only when a handle exists, no drag is in progress and the list has at least one
        // child.
        boolean shouldHideHandles = scroller.handle != null &&
                !scroller.manuallyChangingPosition &&
                scroller.recyclerView.getChildCount() > 0;
        if (shouldHideHandles) {
            updateScrollPosition(rv);
        }
    }

    public void updateScrollPosition(RecyclerView rv) {
        int offset;
        int extent;
        int range;

        if (scroller.isVertical()) {
            offset = rv.computeVerticalScrollOffset();
            extent = rv.computeVerticalScrollExtent();
            range = rv.computeVerticalScrollRange();
        } else { //horizontal
            offset = rv.computeHorizontalScrollOffset();
            extent = rv.computeHorizontalScrollExtent();
            range = rv.computeHorizontalScrollRange();
        }
        // Scrollable distance is range minus extent; offset 500, range 3000, extent 1000 gives
        // 500/2000 = 0.25. When range equals extent the float division gives NaN or infinity
        // rather than throwing.
        float proportion = (float) offset / (range - extent);
        scroller.setScrollerPosition(proportion);

        for (ScrollPositionListener listener : scrollListeners) {
            listener.onPositionChanged(proportion);
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Only transitions into or out of idle fire; dragging to settling fires nothing.
        if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                scrollState != RecyclerView.SCROLL_STATE_IDLE) {
            ScrollerViewProvider svp = scroller.getViewProvider();
            svp.onScrollFinished();
        } else if (newState != RecyclerView.SCROLL_STATE_IDLE &&
                scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            ScrollerViewProvider svp = scroller.getViewProvider();
            svp.onScrollStarted();
        }
        // Stored after the comparisons so the next call sees this state as the previous one.
        scrollState = newState;
    }


    public static interface ScrollPositionListener {
        void onPositionChanged(float p);
    }

}
