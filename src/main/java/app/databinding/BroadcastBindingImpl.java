/*
 * Binds a layout with a preview surface, comment and leaderboard lists, status texts, buttons and
 * a summary panel. A static table maps 23 view ids to slots 1–23 of a 24-slot array. The public
 * constructor has mapBindings fill that array from the view tree. The private constructor hands
 * the typed views to the LiveStreamBinding superclass and keeps slot 0 as the root FrameLayout.
 * One dirty-flag field tracks pending work: invalidateAll sets it and requests a rebind,
 * executeBindings clears it without binding any values, and hasPendingBindings reports whether it
 * is nonzero.
 */
package app.databinding;

import android.view.View;

import com.fitway.skale.trainer.R;

import androidx.databinding.DataBindingComponent;

public class BroadcastBindingImpl extends LiveStreamBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Each entry is a view id paired with its slot in the bindings array. Slot 0 has no entry
        // here, because the constructor takes the root from that slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.previewSurfaceView, 1);
        sViewsWithIds.put(R.id.mainLayout, 2);
        sViewsWithIds.put(R.id.commentsLayout, 3);
        sViewsWithIds.put(R.id.commentsRecyclerView, 4);
        sViewsWithIds.put(R.id.linearLayout2, 5);
        sViewsWithIds.put(R.id.PlayerStatusTextView, 6);
        sViewsWithIds.put(R.id.BroadcastLiveTextView, 7);
        sViewsWithIds.put(R.id.liveCount, 8);
        sViewsWithIds.put(R.id.ViewerStatusTextView, 9);
        sViewsWithIds.put(R.id.leaderboardView, 10);
        sViewsWithIds.put(R.id.leaderBoard, 11);
        sViewsWithIds.put(R.id.BroadcastButton, 12);
        sViewsWithIds.put(R.id.leaderBoardButton, 13);
        sViewsWithIds.put(R.id.commentsButton, 14);
        sViewsWithIds.put(R.id.guideline, 15);
        sViewsWithIds.put(R.id.guideline2, 16);
        sViewsWithIds.put(R.id.stopBroadcastButton, 17);
        sViewsWithIds.put(R.id.button, 18);
        sViewsWithIds.put(R.id.summaryView, 19);
        sViewsWithIds.put(R.id.totalUsers, 20);
        sViewsWithIds.put(R.id.top50, 21);
        sViewsWithIds.put(R.id.summaryRecyclerView, 22);
        sViewsWithIds.put(R.id.loading, 23);
    }

    // views
    public final android.widget.FrameLayout rootLayout;

    public BroadcastBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and returns a 24-element array in which slot i holds the view
        // whose id the table maps to i. The count must exceed the highest slot used (23), or the
        // bindings[23] read below runs past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }

    private BroadcastBindingImpl(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // localFieldCount is 0, so no observable local fields are registered. The slots go in the
        // superclass's parameter order, not slot order: the first argument is slot 12
        // (BroadcastButton), and the SurfaceViewWithAutoAR comes from slot 1. A view of another
        // type in the layout makes its cast throw ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[12]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[9]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.Button) bindings[14]
                , (android.widget.LinearLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (androidx.constraintlayout.widget.Guideline) bindings[15]
                , (androidx.constraintlayout.widget.Guideline) bindings[16]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (android.widget.Button) bindings[13]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (android.widget.LinearLayout) bindings[23]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (com.galdalio.broadcaster.SurfaceViewWithAutoAR) bindings[1]
                , (android.widget.ImageView) bindings[17]
                , (androidx.recyclerview.widget.RecyclerView) bindings[22]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[20]
        );
        // Slot 0 has no id entry, and this line expects it to hold the root FrameLayout.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the root's plain tag after mapping, so later code finds no leftover tag value.
        this.rootLayout.setTag(null);
        // Stores this binding under the library's dataBinding tag key on root, which is how
        // DataBindingUtil.getBinding finds it later.
        root.setTag(R.id.dataBinding, this);
        // Comes last so that every view field is assigned before the first pass is scheduled.
        invalidateAll();

    }

    @Override
    public void executeBindings() {
        // Uses the same instance lock as invalidateAll and hasPendingBindings; no view values are
        // set after the flags are cleared.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the 64-bit flag under the lock, because an unsynchronized long read can see a
            // half-written value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the flag to 1 under the lock, then calls requestRebind after the lock is
            // released.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;



}
