/*
 * Concrete binding for a loading feed screen. mapBindings fills a 14-slot array from the view
 * tree, and the constructor hands twelve of those views to LoadingFeedLayoutBase while keeping the
 * root and a content LinearLayout itself. It then clears the view tags on the root, the content
 * layout and the toolbar, registers itself on the root and requests a first rebind. Its three
 * overrides share a dirty-flag field guarded by the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.cymeno.treadmill.trainer.custom.CustomFontTextView;
import com.fitway.skale.trainer.R;
import com.google.android.material.appbar.AppBarLayout;

public class LoadingFeedBinding extends LoadingFeedLayoutBase {

    /**
     * Slots 3 to 13 come from these ids. Slots 0 (root), 1 (toolbar) and 2 (content layout) are
     * not listed and are found by mapBindings from their view tags, so the array has 14 slots.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.includeActionBar, 3);
        sViewsWithIds.put(R.id.appbar, 4);
        sViewsWithIds.put(R.id.shimmerViewContainerFeed, 5);
        sViewsWithIds.put(R.id.rvFeed, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
        sViewsWithIds.put(R.id.tvLoading, 8);
        sViewsWithIds.put(R.id.groupLoading, 9);
        sViewsWithIds.put(R.id.glStart, 10);
        sViewsWithIds.put(R.id.glTop, 11);
        sViewsWithIds.put(R.id.glEnd, 12);
        sViewsWithIds.put(R.id.glHorizontalMiddle, 13);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayout contentLayout;
    public long mDirtyFlags = -1L;

    public LoadingFeedBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private LoadingFeedBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // includeActionBar in slot 3 is passed as a plain View. The guidelines go in base order
        // glEnd, glHorizontalMiddle, glStart, glTop, which is slots 12, 13, 10 and 11.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[4], (Guideline) bindings[12],
                (Guideline) bindings[13], (Guideline) bindings[10], (Guideline) bindings[11], (Group) bindings[9],
                (View) bindings[3], (ProgressBar) bindings[7], (RecyclerView) bindings[6],
                (ShimmerFrameLayout) bindings[5], (Toolbar) bindings[1], (CustomFontTextView) bindings[8]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The content layout has no base-class field, so this class keeps it itself and clears the
        // view tag that placed it in slot 2.
        this.contentLayout = (LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.toolbar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }
}
