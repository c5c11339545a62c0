/*
 * Binds the PtSlot screen. Static tables place the toolbar at 1, the included action bar at 2 and
 * the app bar and guidelines at 3 to 6, and the constructor casts those slots into the base class.
 * The overrides keep one dirty bit in step with the included binding: invalidation reaches both, a
 * pending check asks both, and execution clears this flag before running the child.
 */
package app.databinding;

import android.view.View;

import com.fitway.skale.trainer.R;

public class PtSlotBinding extends PtSlotBaseBinding {
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
    // The include inside slot 1 yields a child binding at slot 2 from actionbar_pt_slot, and
    // bindings[2] is cast to ConversationItemBinding, so that layout's binding must be of that
    // type.
    sIncludes.setIncludes(1, new String[] {"actionbar_pt_slot"}, new int[] {2}, new int[] {R.layout.actionbar_pt_slot});
    sViewsWithIds = new android.util.SparseIntArray();
    // Values are array indices: appbar 3, glStart 4, glTop 5, glEnd 6.
    sViewsWithIds.put(R.id.appbar, 3);
    sViewsWithIds.put(R.id.glStart, 4);
    sViewsWithIds.put(R.id.glTop, 5);
    sViewsWithIds.put(R.id.glEnd, 6);
  }
  // views
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;
  // dirty flag
  public long mDirtyFlags = -1L;

  public PtSlotBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      // 7 is one past the highest index used, 6.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private PtSlotBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 1
      , (com.google.android.material.appbar.AppBarLayout) bindings[3]
      , (androidx.constraintlayout.widget.Guideline) bindings[6]
      , (androidx.constraintlayout.widget.Guideline) bindings[4]
      , (androidx.constraintlayout.widget.Guideline) bindings[5]
      , (app.databinding.ConversationItemBinding) bindings[2]
      , (androidx.appcompat.widget.Toolbar) bindings[1]
      );
    // Registers the child as contained by this binding; it runs after super has assigned
    // actionbarLayout.
    setContainedBinding(this.actionbarLayout);
    this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootView.setTag(null);
    // The toolbar's tag is cleared too, because slot 1 is the view that holds the include.
    this.toolbar.setTag(null);
    // DataBindingUtil.getBinding(root) finds this binding through this tag.
    root.setTag(R.id.dataBinding, this);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // 0x2 is the only bit this binding sets.
        mDirtyFlags = 0x2L;
    }
    // The included action bar is refreshed along with this binding.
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
    // Pending work in the child keeps this binding pending even when its own flag is zero.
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
    // Runs the included binding's own pending work as part of this pass.
    executeBindingsOn(actionbarLayout);
  }
}
