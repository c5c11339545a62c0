/*
 * Walks the inflated add-class tree once, places every view into a 35-slot array and hands those
 * slots to the parent constructor in its parameter order. Slot 0 is the root ScrollView, slot 1
 * the toolbar, slot 2 the included action-bar binding, and slots 3 to 34 come from the id table.
 * The layout has no binding expressions, so a rebind only clears a dirty-flag word and forwards
 * pending work to the included binding. invalidateAll, hasPendingBindings and executeBindings each
 * cover both this object and that child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cymeno.treadmill.trainer.custom.CustomEditTextView;
import com.cymeno.treadmill.trainer.custom.CustomFontTextView;

public class AddClassLayoutBindingImpl extends AddClassLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized 35 to match the slot count given to mapBindings; the include entry says the view
        // in slot 1 holds the actionbar_add_classes layout, whose binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(1, 
            new String[] {"actionbar_add_classes"},
            new int[] {2},
            new int[] {com.fitway.skale.trainer.R.layout.actionbar_add_classes});
        // Maps each view id to its slot, and a view with an id but no entry here is not captured.
        // For example, R.id.etStartTime goes to slot 11, which the private constructor casts to
        // CustomEditTextView and passes as etStartTime.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fitway.skale.trainer.R.id.appbar, 3);
        sViewsWithIds.put(com.fitway.skale.trainer.R.id.tlDatePicker, 4);
        sViewsWithIds.put(com.fitway.skale.trainer.R.id.etDateFrom, 5);
        sViewsWithIds.put(com.fitway.skale.trainer.R.id.tl_dd_workout_type, 6);
        sViewsWithIds.put(com.fitway.skale.trainer.R.id.ddWorkoutType, 7);
        sViewsWithIds.put(com.fitway.skale.trainer.R.id.tvSetPref, 8);
        sViewsWithIds.put(com.fitway.skale.trainer.R.id.tv_set_time, 9);
        sViewsWithIds.put(com.fitway.skale.trainer.R.id.tl_start_time, 10);
        sViewsWithIds.put(com.fitway.skale.trainer.R.id.etStartTime, 11);
        sViewsWithIds.put(com.fitway.skale.trainer.R.id.tl_end_time, 12);
        sViewsWithIds.put(com.fitway.skale.trainer.R.id.etEndTime, 13);
        sViewsWithIds.put(com.fitway.skale.trainer.R.id.tlDescription, 14);
        sViewsWithIds.put(com.fitway.skale.trainer.R.id.etDescription, 15);
        sViewsWithIds.put(com.fitway.skale.trainer.R.id.tvRepeatWorkout, 16);
        sViewsWithIds.put(com.fitway.skale.trainer.R.id.tbGroupWeekdays, 17);
        sViewsWithIds.put(com.fitway.skale.trainer.R.id.sun, 18);
        sViewsWithIds.put(com.fitway.skale.trainer.R.id.mon, 19);
        sViewsWithIds.put(com.fitway.skale.trainer.R.id.tue, 20);
        sViewsWithIds.put(com.fitway.skale.trainer.R.id.wed, 21);
        sViewsWithIds.put(com.fitway.skale.trainer.R.id.thu, 22);
        sViewsWithIds.put(com.fitway.skale.trainer.R.id.fri, 23);
        sViewsWithIds.put(com.fitway.skale.trainer.R.id.sat, 24);
        sViewsWithIds.put(com.fitway.skale.trainer.R.id.tvRepeatWorkoutWeekly, 25);
        sViewsWithIds.put(com.fitway.skale.trainer.R.id.tlRepeatWeekly, 26);
        sViewsWithIds.put(com.fitway.skale.trainer.R.id.ddRepeatWeekly, 27);
        sViewsWithIds.put(com.fitway.skale.trainer.R.id.rb, 28);
        sViewsWithIds.put(com.fitway.skale.trainer.R.id.rbVisible, 29);
        sViewsWithIds.put(com.fitway.skale.trainer.R.id.rbHidden, 30);
        sViewsWithIds.put(com.fitway.skale.trainer.R.id.btnCreateClass, 31);
        sViewsWithIds.put(com.fitway.skale.trainer.R.id.glStart, 32);
        sViewsWithIds.put(com.fitway.skale.trainer.R.id.glTop, 33);
        sViewsWithIds.put(com.fitway.skale.trainer.R.id.glEnd, 34);
    }
    // views
    @NonNull
    public final android.widget.ScrollView mboundView0;

    public AddClassLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array before any field exists; 35 must be one more than the
        // highest slot used, 34, or the last guideline would have no place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private AddClassLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count for the base class. Casts follow the parent's parameter
        // order, not the id table: slot 6 (tl_dd_workout_type) is passed as tlWorkoutType, and
        // slot 1, the toolbar, is passed as toolbar.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.Button) bindings[31]
            , (android.widget.AutoCompleteTextView) bindings[27]
            , (android.widget.AutoCompleteTextView) bindings[7]
            , (CustomEditTextView) bindings[5]
            , (CustomEditTextView) bindings[15]
            , (CustomEditTextView) bindings[13]
            , (CustomEditTextView) bindings[11]
            , (com.nex3z.togglebuttongroup.button.CircularToggle) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[34]
            , (androidx.constraintlayout.widget.Guideline) bindings[32]
            , (androidx.constraintlayout.widget.Guideline) bindings[33]
            , (AbstractSingleTextBinding) bindings[2]
            , (com.nex3z.togglebuttongroup.button.CircularToggle) bindings[19]
            , (android.widget.RadioGroup) bindings[28]
            , (android.widget.RadioButton) bindings[30]
            , (android.widget.RadioButton) bindings[29]
            , (com.nex3z.togglebuttongroup.button.CircularToggle) bindings[24]
            , (com.nex3z.togglebuttongroup.button.CircularToggle) bindings[18]
            , (com.nex3z.togglebuttongroup.MultiSelectToggleGroup) bindings[17]
            , (com.nex3z.togglebuttongroup.button.CircularToggle) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.nex3z.togglebuttongroup.button.CircularToggle) bindings[20]
            , (CustomFontTextView) bindings[16]
            , (CustomFontTextView) bindings[25]
            , (CustomFontTextView) bindings[8]
            , (CustomFontTextView) bindings[9]
            , (com.nex3z.togglebuttongroup.button.CircularToggle) bindings[21]
            );
        // Registers the included binding as a child of this one; it must come after super() has
        // assigned actionBarAddClasses.
        setContainedBinding(this.actionBarAddClasses);
        // The root ScrollView in slot 0 has no field in the parent, so it is kept here.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // mapBindings found the root and toolbar by their tags; resetting those tags to null after
        // capture leaves them free for other use.
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        // Tags the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        // Runs last because it calls into actionBarAddClasses and requests a rebind. The
        // mDirtyFlags initializer (all bits set) has already run right after super(), so this
        // call's write of 0x2 is the value that sticks.
        invalidateAll();
    }

    /**
     * Marks this binding dirty with 0x2, invalidates the included binding too, and schedules
     * executeBindings through requestRebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        actionBarAddClasses.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this object's flags are nonzero or the included binding has work
     * of its own; the child check runs outside the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionBarAddClasses.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
        }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(actionBarAddClasses);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
