/*
 * Turns an inflated add-trainer-slots layout into a binding. Static tables give each tagged view,
 * and the included action bar, a slot in a 7-entry array; the constructor casts those slots into
 * the base class. The three overrides keep one dirty bit in step with the included binding:
 * invalidateAll marks both dirty, hasPendingBindings asks both, and executeBindings clears this
 * flag and then runs the child. No expressions are bound, so execution only resets state.
 */
package app.databinding;

import android.view.View;

import com.fitway.skale.trainer.R;

public class AddTrainerSlotsBinding extends AddTrainerSlotsBaseBinding {
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
    // Slot 1, the toolbar, holds an include whose binding fills slot 2 from the
    // actionbar_add_trainer_slots layout, which is why bindings[2] is cast to the child binding
    // type.
    sIncludes.setIncludes(1, new String[] {"actionbar_add_trainer_slots"}, new int[] {2}, new int[] {R.layout.actionbar_add_trainer_slots});
    sViewsWithIds = new android.util.SparseIntArray();
    // Values are indices into the bindings array: appbar 3, glStart 4, glTop 5, glEnd 6, with the
    // root at 0.
    sViewsWithIds.put(R.id.appbar, 3);
    sViewsWithIds.put(R.id.glStart, 4);
    sViewsWithIds.put(R.id.glTop, 5);
    sViewsWithIds.put(R.id.glEnd, 6);
  }
  // views
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;
  // dirty flag
  public long mDirtyFlags = -1L;

  public AddTrainerSlotsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      // 7 is the array length, one more than the highest index used, 6.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private AddTrainerSlotsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 1
      , (app.databinding.AvatarBinding) bindings[2]
      , (com.google.android.material.appbar.AppBarLayout) bindings[3]
      , (androidx.constraintlayout.widget.Guideline) bindings[6]
      , (androidx.constraintlayout.widget.Guideline) bindings[4]
      , (androidx.constraintlayout.widget.Guideline) bindings[5]
      , (androidx.appcompat.widget.Toolbar) bindings[1]
      );
    // Runs after super has stored actionbarLayout, so the field registered here as a contained
    // binding is already set.
    setContainedBinding(this.actionbarLayout);
    this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootView.setTag(null);
    this.toolbar.setTag(null);
    // DataBindingUtil.getBinding(root) finds this binding later through this tag.
    root.setTag(R.id.dataBinding, this);
      // Comes last so the first rebind request sees every field assigned.
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // 0x2 is the only bit this binding sets; any nonzero value counts as pending.
        mDirtyFlags = 0x2L;
    }
    // A full refresh is passed on to the included action bar as well.
    actionbarLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Checked outside the lock, so a pending change in the child keeps the whole binding pending
    // even when this flag is clear.
    if (actionbarLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    // executeBindingsOn runs the included binding's own pending work as part of this pass.
    executeBindingsOn(actionbarLayout);
  }
}
