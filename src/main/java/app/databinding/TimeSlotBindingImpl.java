/*
 * Maps the time-slot layout's twenty views by id into a 21-slot array and casts each slot into the
 * position the TimeSlotBinding constructor expects. It keeps the root ConstraintLayout itself.
 * Construction then tags the inflated view with this binding and requests a rebind, and
 * executeBindings has no expressions to evaluate, so it only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.cymeno.treadmill.trainer.custom.CustomEditTextView;
import com.cymeno.treadmill.trainer.custom.CustomFontTextView;
import com.fitway.skale.trainer.R;
import com.google.android.material.textfield.TextInputLayout;
import com.nex3z.togglebuttongroup.MultiSelectToggleGroup;
import com.nex3z.togglebuttongroup.button.CircularToggle;
import com.warkiz.widget.IndicatorSeekBar;

public class TimeSlotBindingImpl extends TimeSlotBinding {

    public static final SparseIntArray viewIds;
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    static {
        // Slots follow the layout's order from 1 to 20. The day toggles run from sun at 10 to sat
        // at 16, and the super call picks toggles by slot, not by name.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_set_time, 1);
        viewIds.put(R.id.tl_start_time, 2);
        viewIds.put(R.id.etStartTimeFrom, 3);
        viewIds.put(R.id.tl_end_time, 4);
        viewIds.put(R.id.etEndTimeFrom, 5);
        viewIds.put(R.id.tvSlotTime, 6);
        viewIds.put(R.id.isb, 7);
        viewIds.put(R.id.tvDays, 8);
        viewIds.put(R.id.tbGroupWeekdays, 9);
        viewIds.put(R.id.sun, 10);
        viewIds.put(R.id.mon, 11);
        viewIds.put(R.id.tue, 12);
        viewIds.put(R.id.wed, 13);
        viewIds.put(R.id.thu, 14);
        viewIds.put(R.id.fri, 15);
        viewIds.put(R.id.sat, 16);
        viewIds.put(R.id.btnAdd, 17);
        viewIds.put(R.id.glStart, 18);
        viewIds.put(R.id.glTop, 19);
        viewIds.put(R.id.glEnd, 20);
    }

    public TimeSlotBindingImpl(DataBindingComponent component, View view) {
        // 21 slots cover the root at 0 plus ids up to 20.
        this(component, view, mapBindings(component, view, 21, null, viewIds));
    }

    // takes the views mapped once from the layout
    private TimeSlotBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // bindings[5], the etEndTimeFrom view, goes second and becomes endTimeEdit, while
        // bindings[3], etStartTimeFrom, goes third and becomes startTimeEdit. Likewise the
        // guidelines are passed as glEnd 20, glStart 18, glTop 19.
        super(component, view, 0,
                (Button) bindings[17],
                (CustomEditTextView) bindings[5],
                (CustomEditTextView) bindings[3],
                (CircularToggle) bindings[15],
                (Guideline) bindings[20],
                (Guideline) bindings[18],
                (Guideline) bindings[19],
                (IndicatorSeekBar) bindings[7],
                (CircularToggle) bindings[11],
                (CircularToggle) bindings[16],
                (CircularToggle) bindings[10],
                (MultiSelectToggleGroup) bindings[9],
                (CircularToggle) bindings[14],
                (TextInputLayout) bindings[4],
                (TextInputLayout) bindings[2],
                (CircularToggle) bindings[12],
                (CustomFontTextView) bindings[8],
                (CustomFontTextView) bindings[1],
                (CustomFontTextView) bindings[6],
                (CircularToggle) bindings[13]);

        // All bits are set until invalidateAll below replaces them with 0x1, so the binding
        // reports pending work from the start.
        dirtyFlags = -1L;

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Clearing under the same lock that hasPendingBindings uses keeps another thread from
        // reading a half-written long.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }


}
