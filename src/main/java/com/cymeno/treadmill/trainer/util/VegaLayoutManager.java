package com.cymeno.treadmill.trainer.util;

import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical list layout that keeps each item's place (itemRects, in scroll coordinates) and the
 * scroll state VegaSnapHelper reads: after a scroll (needSnap) the helper lines the item in view
 * up with the top, the next one when the last scroll went forward (lastDy > 0).
 */
public class VegaLayoutManager extends RecyclerView.LayoutManager {
    /** Each item's rectangle, its top counted from the top of the whole list. */
    public SparseArray<Rect> itemRects = new SparseArray<>();
    /** How far the list is scrolled, in px. */
    public int scrollOffset;
    /** The last scroll step; positive when scrolling forward (down the list). */
    public int lastDy;
    /** Set when the user drags the list, cleared by the snap helper once it has snapped. */
    public boolean needSnap;
    /** The space the items are laid out in (without padding). */
    public int width;
    public int height;
    /** The height of all the items together. */
    public int totalHeight;

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Resets the offset too, so a list filled again later starts at the top rather than at a
        // stale place.
        if (state.getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            itemRects.clear();
            totalHeight = 0;
            scrollOffset = 0;
            return;
        }
        // Item places are only measured in the real layout pass.
        if (state.isPreLayout()) {
            return;
        }
        width = getWidth() - getPaddingLeft() - getPaddingRight();
        height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Measure every item once to know where each one sits.
        itemRects.clear();
        int top = 0;
        // Every item is measured on each layout, so the cost grows with the item count.
        for (int i = 0; i < state.getItemCount(); i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int itemHeight = getDecoratedMeasuredHeight(view);
            itemRects.put(i, new Rect(0, top, getDecoratedMeasuredWidth(view), top + itemHeight));
            top += itemHeight;
            // Recycled at once, since fill attaches only the items in view.
            removeAndRecycleView(view, recycler);
        }
        totalHeight = top;
        // E.g. totalHeight 2000 and height 800 allow offsets 0..1200. Content shorter than the
        // view gives a negative bound, so the offset becomes 0.
        scrollOffset = Math.max(0, Math.min(scrollOffset, totalHeight - height));
        fill(recycler, state);
    }

    /** Lays out the items that intersect the visible window, in adapter order. */
    public final void fill(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        Rect visible = new Rect(0, scrollOffset, width, scrollOffset + height);
        for (int i = 0; i < state.getItemCount(); i++) {
            Rect r = itemRects.get(i);
            // Null for a position not measured by the last layout.
            if (r == null || !Rect.intersects(visible, r)) {
                continue;
            }
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            // Scroll to screen coordinates: an item top of 1000 at offset 900 is drawn 100 px
            // below the top padding.
            layoutDecoratedWithMargins(view, getPaddingLeft() + r.left, getPaddingTop() + r.top - scrollOffset,
                    getPaddingLeft() + r.right, getPaddingTop() + r.bottom - scrollOffset);
        }
        // Views scrapped above and not used again go back to the pool.
        for (RecyclerView.ViewHolder holder : new java.util.ArrayList<>(recycler.getScrapList())) {
            // A copy is walked, since recycling a scrapped view removes it from the scrap list.
            recycler.recycleView(holder.itemView);
        }
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int max = Math.max(0, totalHeight - height);
        int consumed = dy;
        // Returning less than dy tells RecyclerView the edge was reached.
        if (scrollOffset + dy < 0) {
            consumed = -scrollOffset;
        } else if (scrollOffset + dy > max) {
            consumed = max - scrollOffset;
        }
        scrollOffset += consumed;
        // The requested dy, kept even when clamped at an edge, so the direction survives.
        lastDy = dy;
        fill(recycler, state);
        return consumed;
    }

    @Override
    public void onScrollStateChanged(int state) {
        // Only a drag asks for a snap: the snap's own scroll must not ask for another one.
        if (state == RecyclerView.SCROLL_STATE_DRAGGING) {
            needSnap = true;
        }
    }

    @Override
    public void scrollToPosition(int position) {
        // Positions not yet measured, as before the first layout, are ignored.
        Rect r = itemRects.get(position);
        if (r != null) {
            // Clamped so the last items cannot scroll above the bottom edge.
            scrollOffset = Math.max(0, Math.min(r.top, totalHeight - height));
            requestLayout();
        }
    }
}
