/*
 * Binds a conversation row with a RelativeLayout root and four tagged views, none of them bound to
 * data. The public constructor maps the root into five slots through sViewsWithIds. The private
 * constructor hands slots 1 to 4 to the base class, which keeps only slot 4 as historyImage; it
 * then keeps slot 0 here, stores this binding on the root and calls invalidateAll. mDirtyFlags,
 * declared at the end of the class, is shared by the three overrides under the object's lock.
 */
package app.databinding;

import android.view.View;

import com.fitway.skale.trainer.R;

import androidx.databinding.DataBindingComponent;

/**
 * Conversation row binding with four mapped views and no includes.
 */
public class ActionbarPersonalLeavesBindingImpl extends ActionbarPersonalLeavesBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 4 map the row's views; slot 0 is the RelativeLayout root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.conversation_image, 1);
        sViewsWithIds.put(R.id.ivProfile, 2);
        sViewsWithIds.put(R.id.tvGymName, 3);
        sViewsWithIds.put(R.id.ivHistory, 4);
    }

    // views
    public final android.widget.RelativeLayout rootLayout;

    public ActionbarPersonalLeavesBindingImpl(DataBindingComponent bindingComponent,
            View root) {
        // Five slots, matching the highest index plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActionbarPersonalLeavesBindingImpl(DataBindingComponent bindingComponent, View root,
                                         Object[] bindings) {
        // Arguments follow ActionbarPersonalLeavesBinding's parameter order.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
                , (com.cymeno.treadmill.trainer.custom.CustomFontTextView) bindings[3]
        );
        // Slot 0 is the root view passed in, so rootLayout and root refer to the same object.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's mapping tag once views are bound.
        this.rootLayout.setTag(null);
        // The keyed tag lets code holding the root view find this binding again.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();

    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears every bit. There are no expressions, so nothing else needs to run.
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
        synchronized (this) {
            // No expressions, so one bit marks the pending pass.
            mDirtyFlags = 1;
        }
        // The rebind is requested after the lock is released.
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;


}
