/*
 * Binds a layout rooted at a LinearLayout by mapping nine view ids to array slots, casting each
 * slot into the parameter order ClassItemBaseBinding expects, and tagging the root with this
 * binding. The dirty flag follows the same cycle as the other bindings here: invalidateAll sets it
 * to 1, hasPendingBindings reports it, and executeBindings zeroes it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cymeno.treadmill.trainer.custom.CustomFontTextView;
import com.fitway.skale.trainer.R;
import com.google.android.material.chip.Chip;
import androidx.databinding.DataBindingComponent;

public class ClassItemBinding extends ClassItemBaseBinding {

    public long mDirtyFlags = -1;
    public final LinearLayout rootLayout;

    /**
     * Example: tvLiveClass maps to slot 3, which is cast to Chip and stored as chipLiveClass;
     * tvDiscription maps to slot 6 and becomes tvDescription.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv, 1);
        sViewsWithIds.put(R.id.tvStartEndTime, 2);
        sViewsWithIds.put(R.id.tvLiveClass, 3);
        sViewsWithIds.put(R.id.tvStartClass, 4);
        sViewsWithIds.put(R.id.tvWorkoutType, 5);
        sViewsWithIds.put(R.id.tvDiscription, 6);
        sViewsWithIds.put(R.id.cvWorkoutIcon, 7);
        sViewsWithIds.put(R.id.ivEdit, 8);
        sViewsWithIds.put(R.id.ivDelete, 9);
    }

    public ClassItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ClassItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ivDelete is slot 9 and ivEdit slot 8, passed in that order; a view of another type in
        // any slot throws ClassCastException here.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[1]
                , (ImageView) bindings[7]
                , (ImageView) bindings[9]
                , (ImageView) bindings[8]
                , (CustomFontTextView) bindings[6]
                , (Chip) bindings[3]
                , (Chip) bindings[4]
                , (Chip) bindings[2]
                , (Chip) bindings[5]
                );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root is slot 0 and has no entry in the id table, so its tag is cleared once mapping
        // is done.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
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
