/*
 * Wires a layout rooted at a ConstraintLayout into ShimmerListLayoutBase. The constructor maps
 * nine slots, passes seven views to the base, keeps the root and a LinearLayout itself, and clears
 * the tags on the views found by tag. No variables are bound, so the three flag methods only track
 * a pending rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fitway.skale.trainer.R;

import androidx.databinding.DataBindingComponent;

public class LeaderBoardHistoryBindingImpl extends ShimmerListLayoutBase {

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 and 2 are absent here because the toolbar and the LinearLayout are located by
        // their binding tags instead of by id.
        sViewsWithIds.put(com.fitway.skale.trainer.R.id.appbar, 3);
        sViewsWithIds.put(com.fitway.skale.trainer.R.id.shimmerViewContainer, 4);
        sViewsWithIds.put(com.fitway.skale.trainer.R.id.rvLeaderBoardHistory, 5);
        sViewsWithIds.put(com.fitway.skale.trainer.R.id.glStart, 6);
        sViewsWithIds.put(com.fitway.skale.trainer.R.id.glTop, 7);
        sViewsWithIds.put(com.fitway.skale.trainer.R.id.glEnd, 8);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView2;

    public LeaderBoardHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 9 is the top slot, glEnd at 8, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private LeaderBoardHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three Guidelines go in as glEnd (8), glStart (6) and glTop (7). They share a type,
        // so a misordered argument compiles but binds the wrong guideline.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // toolbar is inherited from the base class, and its tag is cleared like those of the root
        // and slot 2.
        this.toolbar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
