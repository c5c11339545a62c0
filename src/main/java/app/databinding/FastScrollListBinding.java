/*
 * Abstract binding base that holds a list's fast scroller, recycler view and empty-state text, so
 * concrete layout bindings can share those references.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cymeno.treadmill.trainer.custom.CustomFontTextView;
import com.cymeno.treadmill.trainer.custom.simrv.SlidingItemMenuRecyclerView;
import com.cymeno.treadmill.trainer.util.RecyclerViewFastScroller;

public abstract class FastScrollListBinding extends ViewDataBinding {

    // views
    public final RecyclerViewFastScroller fastScroller;
    public final SlidingItemMenuRecyclerView recyclerView;
    public final CustomFontTextView emptyText;

    public FastScrollListBinding(Object bindingComponent, View root,
            int localFieldCount, RecyclerViewFastScroller fastScroller,
            SlidingItemMenuRecyclerView recyclerView, CustomFontTextView emptyText) {
        // The three views are stored as given once ViewDataBinding is set up; the constructor does
        // no lookup of its own.
        super(bindingComponent, root, localFieldCount);
        this.fastScroller = fastScroller;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

}
