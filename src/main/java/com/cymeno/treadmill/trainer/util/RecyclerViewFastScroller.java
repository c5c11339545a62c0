/*
 * Couples a draggable handle with a RecyclerView in both directions. While the list scrolls by
 * itself, scrollListener places the handle at the list's scroll share. While the handle is
 * pressed, touch events take the share from the finger's y, move the handle and jump the list to
 * the item at that share; the bubble shows that item's title when the adapter implements
 * SectionTitleProvider. The handle's selected state is the flag that keeps the listener from
 * fighting the drag. Until both setViewsToUse and setRecyclerView have run, touches fall through
 * to LinearLayout.
 */
package com.cymeno.treadmill.trainer.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A handle beside a list: dragging it scrolls the list to the same share of its length, and a
 * bubble shows the section title of the item there when the adapter gives titles.
 */
public class RecyclerViewFastScroller extends LinearLayout {

    /** An adapter that names the section an item belongs to (e.g. its first letter). */
    public interface SectionTitleProvider {
        String getSectionTitle(int position);
    }

    public RecyclerView recyclerView;
    public View handle;
    public TextView bubble;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
            // During a drag the handle is selected and the touch code places it, so skipping here
            // keeps the list's scroll callbacks from pulling it back.
            if (handle == null || handle.isSelected()) {
                return;
            }
            int offset = rv.computeVerticalScrollOffset();
            // range is how far the list can scroll; for example, offset 300 of range 1200 gives
            // share 0.25. A list that fits on screen (range 0 or less) pins the handle to the top
            // instead of dividing by zero.
            int range = rv.computeVerticalScrollRange() - rv.computeVerticalScrollExtent();
            setHandlePosition(range <= 0 ? 0f : offset / (float) range);
        }
    };

    public RecyclerViewFastScroller(@NonNull Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public RecyclerViewFastScroller(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** Inflates the scroller's own layout and takes its bubble and handle views. */
    public void setViewsToUse(int layoutId, int bubbleId, int handleId) {
        // The layout is inflated with attachToRoot true, so the findViewById calls below search
        // the new children; the bubble starts hidden until a drag shows it.
        LayoutInflater.from(getContext()).inflate(layoutId, this, true);
        bubble = findViewById(bubbleId);
        if (bubble != null) {
            bubble.setVisibility(INVISIBLE);
        }
        handle = findViewById(handleId);
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        // The listener is a single field, so detaching it from the previous list ensures only the
        // current list moves the handle.
        if (this.recyclerView != null) {
            this.recyclerView.removeOnScrollListener(scrollListener);
        }
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(scrollListener);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (handle == null || recyclerView == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A press left of the handle's padded edge returns false, which declines the whole
                // gesture, so no later MOVE or UP of it reaches this view.
                if (event.getX() < handle.getX() - handle.getPaddingLeft()) {
                    return false;
                }
                handle.setSelected(true);
                // fall through: the press already moves the list
            case MotionEvent.ACTION_MOVE:
                // The finger's y is taken as a share of this view's height and clamped to 0..1;
                // Math.max(1, ...) avoids division by zero before layout. For example, y 450 in a
                // 900 px view gives 0.5.
                float share = Math.max(0f, Math.min(1f, event.getY() / Math.max(1, getHeight())));
                setHandlePosition(share);
                scrollRecyclerTo(share);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Clearing selected lets scrollListener move the handle again.
                handle.setSelected(false);
                if (bubble != null) {
                    bubble.setVisibility(INVISIBLE);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void scrollRecyclerTo(float share) {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter == null || adapter.getItemCount() == 0) {
            return;
        }
        int count = adapter.getItemCount();
        // For example, share 0.5 of 40 items gives position 20; share 1.0 would give 40, so the
        // result is capped at the last index, 39.
        int position = Math.min(count - 1, (int) (share * count));
        recyclerView.scrollToPosition(position);
        if (bubble != null && adapter instanceof SectionTitleProvider) {
            bubble.setText(((SectionTitleProvider) adapter).getSectionTitle(position));
            bubble.setVisibility(VISIBLE);
        }
    }

    private void setHandlePosition(float share) {
        // free is the distance the handle's top can travel. Math.max keeps the handle from going
        // above the top when it is taller than this view.
        int free = getHeight() - handle.getHeight();
        handle.setY(Math.max(0, free * share));
        if (bubble != null) {
            // Centres the bubble on the handle's top edge, clamped so it stays inside this view.
            bubble.setY(Math.max(0, Math.min(getHeight() - bubble.getHeight(), handle.getY() - bubble.getHeight() / 2f)));
        }
    }
}
