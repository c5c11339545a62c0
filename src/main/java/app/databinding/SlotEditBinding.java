/*
 * Binds a layout rooted at a ConstraintLayout holding two text inputs, a seek bar with its
 * indicator layout, seven CircularToggles in a MultiSelectToggleGroup, three text views and three
 * guidelines. mapBindings fills twenty-one slots: twenty through the id table and the root at slot
 * 0. The private constructor casts each slot into the parameter order of TimeSlotSecondaryBinding,
 * clears the root's tag, tags the root with this binding and marks everything dirty. The dirty
 * flag is the only state the methods share, and it is guarded by the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.cymeno.treadmill.trainer.custom.CustomEditTextView;
import com.cymeno.treadmill.trainer.custom.CustomFontTextView;
import com.fitway.skale.trainer.R;
import com.google.android.material.textfield.TextInputLayout;
import com.nex3z.togglebuttongroup.MultiSelectToggleGroup;
import com.nex3z.togglebuttongroup.button.CircularToggle;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.IndicatorStayLayout;
import androidx.databinding.DataBindingComponent;

public class SlotEditBinding extends TimeSlotSecondaryBinding {

    public long mDirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    /**
     * Ids 11 to 17 are the seven toggles sun through sat, 10 is their group, and the guidelines
     * take 18 to 20.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSlotAvailable, 1);
        sViewsWithIds.put(R.id.tl_start_time, 2);
        sViewsWithIds.put(R.id.etStartTime, 3);
        sViewsWithIds.put(R.id.tl_end_time, 4);
        sViewsWithIds.put(R.id.etEndTime, 5);
        sViewsWithIds.put(R.id.tvPerSlotTime, 6);
        sViewsWithIds.put(R.id.seekBarIndicator, 7);
        sViewsWithIds.put(R.id.seekBar, 8);
        sViewsWithIds.put(R.id.tvRepeatWorkout, 9);
        sViewsWithIds.put(R.id.tbGroupWeekdays, 10);
        sViewsWithIds.put(R.id.sun, 11);
        sViewsWithIds.put(R.id.mon, 12);
        sViewsWithIds.put(R.id.tue, 13);
        sViewsWithIds.put(R.id.wed, 14);
        sViewsWithIds.put(R.id.thu, 15);
        sViewsWithIds.put(R.id.fri, 16);
        sViewsWithIds.put(R.id.sat, 17);
        sViewsWithIds.put(R.id.glStart, 18);
        sViewsWithIds.put(R.id.glTop, 19);
        sViewsWithIds.put(R.id.glEnd, 20);
    }

    public SlotEditBinding(DataBindingComponent bindingComponent, View root) {
        // Twenty-one slots: the twenty ids in the table plus the root at 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }

    private SlotEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is the superclass's, not slot order. The first two are etEndTime (slot 5)
        // and etStartTime (slot 3), and the toggles go fri, mon, sat, sun, thu, tue, wed as slots
        // 16, 12, 17, 11, 15, 13, 14.
        super(bindingComponent, root, 0
                , (CustomEditTextView) bindings[5]
                , (CustomEditTextView) bindings[3]
                , (CircularToggle) bindings[16]
                , (Guideline) bindings[20]
                , (Guideline) bindings[18]
                , (Guideline) bindings[19]
                , (CircularToggle) bindings[12]
                , (CircularToggle) bindings[17]
                , (IndicatorSeekBar) bindings[8]
                , (IndicatorStayLayout) bindings[7]
                , (CircularToggle) bindings[11]
                , (MultiSelectToggleGroup) bindings[10]
                , (CircularToggle) bindings[15]
                , (TextInputLayout) bindings[4]
                , (TextInputLayout) bindings[2]
                , (CircularToggle) bindings[13]
                , (CustomFontTextView) bindings[6]
                , (CustomFontTextView) bindings[9]
                , (CustomFontTextView) bindings[1]
                , (CircularToggle) bindings[14]
                );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Slot 0 is the root, which has no table entry, so its tag is cleared after mapping.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is set under the lock so hasPendingBindings and executeBindings on other
        // threads see a consistent value; requestRebind is called after the lock is released.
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
