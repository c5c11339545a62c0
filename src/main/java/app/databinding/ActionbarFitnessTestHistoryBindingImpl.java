/*
 * Binds a row layout with a RelativeLayout root, four id-tagged children and no variables. The
 * public constructor maps the root into a five-slot array. The private constructor passes slots 1
 * to 4 to CircleItemLayoutBase and keeps slot 0 as mboundView0, then stores this binding on the
 * root and calls invalidateAll. The three overrides share mDirtyFlags under the object's lock:
 * invalidateAll sets bit 0x1 and requests a rebind, executeBindings resets the flags to zero, and
 * hasPendingBindings reports any nonzero value.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fitway.skale.trainer.R;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for a row whose four child views are found through the id-to-index table below. Index 0
 * is the root RelativeLayout.
 */
public class ActionbarFitnessTestHistoryBindingImpl extends CircleItemLayoutBase {

    /**
     * Maps view id to slot in the bindings array. Slots must be unique and below the count passed
     * to j, which is 5 here (indices 0 to 4).
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.fitway.skale.trainer.R.id.conversation_image, 1);
        sViewsWithIds.put(com.fitway.skale.trainer.R.id.ivProfile, 2);
        sViewsWithIds.put(com.fitway.skale.trainer.R.id.tvName, 3);
        sViewsWithIds.put(com.fitway.skale.trainer.R.id.tvSave, 4);
    }
    /**
     * Starts at all bits set so the binding counts as pending until g or b overwrites it.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ActionbarFitnessTestHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 must equal the highest index used (4) plus one. A new id needs a new index and a
        // larger count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActionbarFitnessTestHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the view types in the layout at each index, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (com.cymeno.treadmill.trainer.custom.CustomFontTextView) bindings[3]
            , (com.cymeno.treadmill.trainer.custom.CustomFontTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before the next line stores this binding on it.
        this.mboundView0.setTag(null);
        // Storing the binding under the R.id.dataBinding key lets code that holds only the root
        // view find this binding again.
        root.setTag(R.id.dataBinding, this);
        // Runs last so the requested rebind sees mboundView0 and the base fields already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing is bound. Any nonzero value makes
                // hasPendingBindings return true.
                mDirtyFlags = 0x1L;
        }
        // The rebind request is made outside the synchronized block.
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
            // With no expressions, resetting the flags is the whole pass. A second call with no
            // invalidateAll in between changes nothing.
            mDirtyFlags = 0;
        }
    }
}
