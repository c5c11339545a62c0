/*
 * Binds a chat message row. The public constructor maps the layout's views once by id. The private
 * constructor casts the mapped slots, hands them to the image-pair base and marks the binding
 * dirty. A single dirty-flag word drives the cycle: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.fitway.skale.trainer.R;

import androidx.databinding.DataBindingComponent;

public class ChatMessageBinding extends AbstractImagePairBinding {

    /**
     * Maps view ids to slots in the array that mapBindings returns; slot 0 is read as the root, so
     * the ids start at 1.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivLeftMessage, 1);
        sViewsWithIds.put(R.id.gl, 2);
        sViewsWithIds.put(R.id.glSelf, 3);
        sViewsWithIds.put(R.id.ivRightMessage, 4);
    }
    // views
    public final ConstraintLayout rootView;
    public long mDirtyFlags = -1L;

    public ChatMessageBinding(DataBindingComponent bindingComponent, View root) {
        // The array length 5 must exceed the largest slot in sViewsWithIds, which is 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // The views are mapped once and handed to the super constructor from this array.
    private ChatMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: the guidelines in slots 2
        // and 3 come before the images in slots 1 and 4.
        super(bindingComponent, root, 0
                , (Guideline) bindings[2]
                , (Guideline) bindings[3]
                , (ImageView) bindings[1]
                , (ImageView) bindings[4]);
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

}
