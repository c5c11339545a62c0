/*
 * Holds the three views of a scheduled-classes layout for a subclass that has already looked them
 * up: a fast scroller, a recycler list with sliding item menus and a no-data text.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cymeno.treadmill.trainer.custom.CustomFontTextView;
import com.cymeno.treadmill.trainer.custom.simrv.SlidingItemMenuRecyclerView;
import com.cymeno.treadmill.trainer.util.RecyclerViewFastScroller;

public abstract class ScheduledClassesBinding extends ViewDataBinding {
    public final RecyclerViewFastScroller scroller;
    public final SlidingItemMenuRecyclerView scheduledClassList;
    public final CustomFontTextView noDataText;

    /**
     * localFieldCount goes straight to ViewDataBinding, which sizes its observable-field tracking
     * from it.
     */
    public ScheduledClassesBinding(Object component, View root, int localFieldCount,
            RecyclerViewFastScroller fastScroller,
            SlidingItemMenuRecyclerView rvScheduledClasses,CustomFontTextView tvNoData) {
        super(component, root, localFieldCount);
        this.scroller = fastScroller;
        this.scheduledClassList = rvScheduledClasses;
        this.noDataText = tvNoData;
    }
}
