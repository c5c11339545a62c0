/*
 * Binds the slot scheduling form. Twenty-one ids, from the time fields and seek bar to seven
 * weekday toggles and the add button, are mapped into a twenty-two-slot array. They are passed to
 * the workout-settings base in that base's own order. Only the ConstraintLayout root is stored
 * here. The bind cycle is a single dirty flag that invalidateAll sets, executeBindings clears and
 * hasPendingBindings tests.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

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

public class SlotScheduleBinding extends AbstractWorkoutSettingsBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Each id gets its own slot from 1 to 21; slot 0 is read as the root.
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
        // The seven day toggles take the consecutive slots 11 to 17, from sun through sat.
        sViewsWithIds.put(R.id.sun, 11);
        sViewsWithIds.put(R.id.mon, 12);
        sViewsWithIds.put(R.id.tue, 13);
        sViewsWithIds.put(R.id.wed, 14);
        sViewsWithIds.put(R.id.thu, 15);
        sViewsWithIds.put(R.id.fri, 16);
        sViewsWithIds.put(R.id.sat, 17);
        sViewsWithIds.put(R.id.btnAdd, 18);
        sViewsWithIds.put(R.id.glStart, 19);
        sViewsWithIds.put(R.id.glTop, 20);
        sViewsWithIds.put(R.id.glEnd, 21);
    }
    // views
    public final ConstraintLayout rootView;
    public long mDirtyFlags = -1L;

    public SlotScheduleBinding(DataBindingComponent bindingComponent, View root) {
        // The array length 22 covers the largest slot, 21, so adding an id means raising this
        // count too.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }

    // The views are mapped once and handed to the super constructor from this array.
    private SlotScheduleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor, not slot order. The add button (slot 18) comes
        // first, end time (slot 5) comes before start time (slot 3), and the last argument is wed
        // (slot 14). Each cast throws ClassCastException if the layout puts a different view type
        // at that id.
        super(bindingComponent, root, 0
                , (Button) bindings[18]
                , (CustomEditTextView) bindings[5]
                , (CustomEditTextView) bindings[3]
                , (CircularToggle) bindings[16]
                , (Guideline) bindings[21]
                , (Guideline) bindings[19]
                , (Guideline) bindings[20]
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
                , (CircularToggle) bindings[14]);
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        // This tag makes the binding reachable from the root view.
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
            // Any nonzero flag, including the initial -1, means a rebind is still due.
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
        // Runs outside the lock, after the flag is set, so the scheduled pass sees the new value.
        this.requestRebind();
    }

}
