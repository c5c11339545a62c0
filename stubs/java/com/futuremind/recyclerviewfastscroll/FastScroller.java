// Stands in for the futuremind fast scroll library's FastScroller (com.futuremind.recyclerviewfastscroll; not served here).
package com.futuremind.recyclerviewfastscroll;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.futuremind.recyclerviewfastscroll.viewprovider.ScrollerViewProvider;

/**
 * The fast scroller drawn beside a list: a handle that follows the list's scroll position and,
 * dragged, scrolls the list. The app's own listeners (widget.fastscroll.FastScrollerScrollListener
 * and FastScrollerTouchListener) drive it through the public fields and methods below. The
 * default view provider shows the handle while the list scrolls or the handle is held and fades
 * it out after.
 */
public class FastScroller extends LinearLayout {

    public View handle;
    public RecyclerView recyclerView;
    public ScrollerViewProvider viewProvider;
    public SectionTitleProvider titleProvider;
    public boolean manuallyChangingPosition;

    public FastScroller(Context context) {
        this(context, null);
    }

    public FastScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClipChildren(false);
        float density = getResources().getDisplayMetrics().density;
        handle = new View(context);
        handle.setBackgroundColor(Color.GRAY);
        handle.setAlpha(0f);
        addView(handle, new LayoutParams((int) (6 * density), (int) (40 * density)));
        viewProvider = new ScrollerViewProvider() {
            private boolean held;
            private boolean scrolling;

            @Override
            public void onHandleGrabbed() {
                held = true;
                show();
            }

            @Override
            public void onHandleReleased() {
                held = false;
                hideWhenIdle();
            }

            @Override
            public void onScrollStarted() {
                scrolling = true;
                show();
            }

            @Override
            public void onScrollFinished() {
                scrolling = false;
                hideWhenIdle();
            }

            private void show() {
                handle.animate().cancel();
                handle.setAlpha(1f);
            }

            private void hideWhenIdle() {
                if (!held && !scrolling) {
                    handle.animate().alpha(0f).setStartDelay(1000).setDuration(200);
                }
            }
        };
    }

    public boolean isVertical() {
        return getOrientation() == VERTICAL;
    }

    public ScrollerViewProvider getViewProvider() {
        return viewProvider;
    }

    /** Moves the handle to this part (0 = start, 1 = end) of the scroller's length. */
    public void setScrollerPosition(float relativePos) {
        float position = Math.max(0f, Math.min(1f, relativePos));
        if (isVertical()) {
            handle.setY(position * (getHeight() - handle.getHeight()));
        } else {
            handle.setX(position * (getWidth() - handle.getWidth()));
        }
    }

    /** Scrolls the list to the item at this part (0 = first, 1 = last) of it. */
    public void setRecyclerViewPosition(float relativePos) {
        if (recyclerView == null || recyclerView.getAdapter() == null) {
            return;
        }
        int itemCount = recyclerView.getAdapter().getItemCount();
        if (itemCount == 0) {
            return;
        }
        float position = Math.max(0f, Math.min(1f, relativePos));
        int target = Math.min(itemCount - 1, (int) (position * itemCount));
        recyclerView.scrollToPosition(target);
    }
}
