/*
 * Builds the personal-leave binding from a ScrollView layout that includes an action bar layout
 * inside its toolbar. sIncludes and sViewsWithIds together tell mapBindings where to put each
 * view, and the included binding, in a 20-slot array. The private constructor hands the slots to
 * PersonalLeaveBinding, links the included binding as contained, clears the mapping tags and marks
 * everything dirty. invalidateAll, executeBindings and hasPendingBindings each also act on the
 * action bar binding, so the two are invalidated, rebound and checked together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fitway.skale.trainer.R;

public class PersonalLeaveBindingImpl extends PersonalLeaveBinding  {

    /**
     * Sized 20 to match the bindings array. setIncludes records that the view in slot 1 (the
     * toolbar) holds an include tagged actionbar_personal_leaves, whose binding goes into slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(
            1,
            new String[] {"actionbar_personal_leaves"},
            new int[] {2},
            new int[] {R.layout.actionbar_personal_leaves});
    }
    /**
     * These ids fill slots 3 to 19, after the root in slot 0, the toolbar in slot 1 and the
     * included binding in slot 2. That makes 3 + 17 = 20 slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.tvFrom, 4);
        sViewsWithIds.put(R.id.tlDatePicker, 5);
        sViewsWithIds.put(R.id.etDateFrom, 6);
        sViewsWithIds.put(R.id.tl_start_time, 7);
        sViewsWithIds.put(R.id.etStartTimeFrom, 8);
        sViewsWithIds.put(R.id.tvTo, 9);
        sViewsWithIds.put(R.id.tlDatePickerTo, 10);
        sViewsWithIds.put(R.id.etDateTo, 11);
        sViewsWithIds.put(R.id.tl_start_time_To, 12);
        sViewsWithIds.put(R.id.etEndTimeTo, 13);
        sViewsWithIds.put(R.id.tlDiscription, 14);
        sViewsWithIds.put(R.id.etDiscription, 15);
        sViewsWithIds.put(R.id.btnSendRequest, 16);
        sViewsWithIds.put(R.id.glStart, 17);
        sViewsWithIds.put(R.id.glTop, 18);
        sViewsWithIds.put(R.id.glEnd, 19);
    }
    @NonNull
    public final ScrollView mRootView;
    public long mDirtyFlags = -1L;

    public PersonalLeaveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private PersonalLeaveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, matching the single included binding. Slot 2 holds that
        // binding rather than a view. The toolbar comes from slot 1 even though it is not listed
        // in sViewsWithIds.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.Button) bindings[16]
            , (com.cymeno.treadmill.trainer.custom.CustomEditTextView) bindings[6]
            , (com.cymeno.treadmill.trainer.custom.CustomEditTextView) bindings[11]
            , (com.cymeno.treadmill.trainer.custom.CustomEditTextView) bindings[15]
            , (com.cymeno.treadmill.trainer.custom.CustomEditTextView) bindings[13]
            , (com.cymeno.treadmill.trainer.custom.CustomEditTextView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (ActionbarPersonalLeavesBinding) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.cymeno.treadmill.trainer.custom.CustomFontTextView) bindings[4]
            , (com.cymeno.treadmill.trainer.custom.CustomFontTextView) bindings[9]
            );
        // the included action bar binding refers back to this one as its container
        if (this.mActionBar != null) {
            setContainedBinding(this.mActionBar);
        }
        this.mRootView = (android.widget.ScrollView) bindings[0];
        this.mRootView.setTag(null);
        // Like the root, the toolbar was located through a tag during mapping, and that tag is
        // cleared here.
        this.mToolbar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
        // Runs the action bar binding's pending bindings after this one's, so one rebind of the
        // form also updates the included layout.
        executeBindingsOn(mActionBar);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With one local field, the all-invalid bit is 0x2 rather than the 0x1 used by the
                // bindings here that have none.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included binding too, so its views are also refreshed on the next
        // rebind.
        mActionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this one, even when this
        // binding's own flag is 0.
        if (mActionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
