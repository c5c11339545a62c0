/*
 * Lets the user drag a FastScroller's handle. On down and move it sets manuallyChangingPosition,
 * turns the touch coordinate into a proportion along the track and moves both the handle and the
 * RecyclerView there; on up it clears the flag. That flag makes FastScrollerScrollListener ignore
 * the list's own scroll callbacks during a drag. Grab and release callbacks reach the view
 * provider only when a title provider is set.
 */
package widget.fastscroll;

import android.view.MotionEvent;
import android.view.View;

import com.futuremind.recyclerviewfastscroll.FastScroller;

import com.futuremind.recyclerviewfastscroll.viewprovider.ScrollerViewProvider;

public class FastScrollerTouchListener implements View.OnTouchListener {
    public final FastScroller ds;

    public FastScrollerTouchListener(FastScroller ds) {
        this.ds = ds;
    }

    public boolean onTouch(View view, MotionEvent event) {
        // Stops ancestors from intercepting the gesture so a scrolling parent cannot take over the
        // drag.
        this.ds.requestDisallowInterceptTouchEvent(true);
        // Any action other than down, move or up, such as a cancel, is left unconsumed.
        if (event.getAction() != MotionEvent.ACTION_DOWN && event.getAction() != MotionEvent.ACTION_MOVE) {
            if (event.getAction() != MotionEvent.ACTION_UP) {
                return false;
            }
            ds.manuallyChangingPosition = false;
            if (ds.titleProvider != null) {
                ScrollerViewProvider svp = ds.viewProvider;
                svp.onHandleReleased();
            }
            return true;
        }
        if (ds.titleProvider != null && event.getAction() == MotionEvent.ACTION_DOWN) {
            ScrollerViewProvider svp = ds.viewProvider;
            svp.onHandleGrabbed();
        }
        ds.manuallyChangingPosition = true;
        float pos;
        if (this.ds.isVertical()) {
            // getLocationInWindow overwrites both entries, so location ends up holding the handle
            // parent's position in the window.
            int[] location = new int[]{0, (int) this.ds.handle.getY()};
            View handle = ds.handle;
            ((View) handle.getParent()).getLocationInWindow(location);
            float cord = event.getRawY();
            // Travel is the scroller's length minus the handle's; with parent top 100, touch 400,
            // height 1100 and handle 100, pos = 300/1000 = 0.3.
            pos = (cord - (float) location[1])
                    / (float) (ds.getHeight() - ds.handle.getHeight());
        } else {
            int[] location = new int[]{(int) this.ds.handle.getX(), 0};
            View handle = ds.handle;
            ((View) handle.getParent()).getLocationInWindow(location);
            float cord = event.getRawX();
            pos = (cord - (float) location[0])
                    / (float) (ds.getWidth() - ds.handle.getWidth());
        }
        FastScroller scroller = this.ds;
        // The same proportion drives both the handle and the list position.
        scroller.setScrollerPosition(pos);
        this.ds.setRecyclerViewPosition(pos);
        return true;
    }
}
