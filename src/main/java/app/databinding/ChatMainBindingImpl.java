/*
 * Binds the chat-list layout for ChatMainBinding. mapBindings fills a 7-slot array, with slots 2–6
 * found by id through the static table. The private constructor passes the typed views to the
 * superclass, keeps slot 0 as the root, clears the root and toolbar tags and registers the binding
 * on root. The dirty flag holds 1 after construction, and executeBindings only clears it.
 */
package app.databinding;

import android.view.View;

import com.fitway.skale.trainer.R;

import androidx.databinding.DataBindingComponent;

public class ChatMainBindingImpl extends ChatMainBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 0 (root) and 1 (toolbar) have no id entries, yet the constructor reads both from
        // the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.rvChatMain, 3);
        sViewsWithIds.put(R.id.glStart, 4);
        sViewsWithIds.put(R.id.glTop, 5);
        sViewsWithIds.put(R.id.glEnd, 6);
    }

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ChatMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ChatMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow ChatMainBinding's parameter order, so the slots go 2, 6, 4, 5, 3,
        // 1; glEnd is slot 6 even though it is passed second.
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[2]
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
                , (androidx.constraintlayout.widget.Guideline) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // toolbar is the field that ChatMainBinding set from slot 1.
        this.toolbar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();

    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
        // Sets the flag to 1 under the lock and requests the rebind outside it.
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;


}
