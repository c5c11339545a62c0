/*
 * Binds a schedule-detail layout with a ConstraintLayout root to NutritionChipBinding. Eight ids
 * fill slots 1 to 8 of a nine-slot array. The private constructor passes the chip, the guideline
 * and six text views to the superclass, tags root with this binding and marks it dirty. The single
 * dirty flag is the only state, since executeBindings does nothing but clear it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fitway.skale.trainer.R;

public class ScheduleDetailBindingImpl extends NutritionChipBinding  {

    /**
     * Each id gets the slot given beside it. Slot 0 is the root, so these 8 ids need the 9 slots
     * requested in the public constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvApplyDate, 1);
        sViewsWithIds.put(R.id.chipStatus, 2);
        sViewsWithIds.put(R.id.tvStartDate, 3);
        sViewsWithIds.put(R.id.tvEndDate, 4);
        sViewsWithIds.put(R.id.tvStartTime, 5);
        sViewsWithIds.put(R.id.tvEndTime, 6);
        sViewsWithIds.put(R.id.tvDiscription, 7);
        sViewsWithIds.put(R.id.glTop, 8);
    }
    @NonNull
    public final ConstraintLayout mRootView;
    public long mDirtyFlags = -1L;

    public ScheduleDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ScheduleDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are ordered by the superclass parameters, not by slot: the chip from slot 2
        // comes first, then the guideline from slot 8, then tvApplyDate from slot 1. A wrong index
        // between same-typed views still compiles. For example, swapping slots 3 and 4 would
        // silently exchange the start and end date views.
        super(bindingComponent, root, 0
            , (com.google.android.material.chip.Chip) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (com.cymeno.treadmill.trainer.custom.CustomFontTextView) bindings[1]
            , (com.cymeno.treadmill.trainer.custom.CustomFontTextView) bindings[7]
            , (com.cymeno.treadmill.trainer.custom.CustomFontTextView) bindings[4]
            , (com.cymeno.treadmill.trainer.custom.CustomFontTextView) bindings[6]
            , (com.cymeno.treadmill.trainer.custom.CustomFontTextView) bindings[3]
            , (com.cymeno.treadmill.trainer.custom.CustomFontTextView) bindings[5]
            );
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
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
}
