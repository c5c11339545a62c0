/*
 * Binds the fitness-test screen. Static tables place the toolbar at 1, the included action bar at
 * 2 and the other views at 3 to 6; the constructor casts those slots into the base class. The
 * overrides keep one dirty bit in step with the included binding: a full invalidation reaches the
 * child, a pending check asks both, and execution clears this flag and then runs the child.
 */
package app.databinding;

import android.view.View;

import com.fitway.skale.trainer.R;

public class FitnessTestBinding extends FitnessTestBaseBinding {
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
    // The include inside slot 1 yields a child binding at slot 2, built from
    // actionbar_fitness_test_history; bindings[2] is cast to CircleItemLayoutBase, so that
    // layout's binding must be of that type.
    sIncludes.setIncludes(1, new String[] {"actionbar_fitness_test_history"}, new int[] {2}, new int[] {R.layout.actionbar_fitness_test_history});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.appbar, 3);
    // fabAddWeek takes 6 even though it is put before pb (4) and rv (5); only the stored index
    // matters, not the order of the put calls.
    sViewsWithIds.put(R.id.fabAddWeek, 6);
    sViewsWithIds.put(R.id.pb, 4);
    sViewsWithIds.put(R.id.rv, 5);
  }
  // views
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;
  // dirty flag
  public long mDirtyFlags = -1L;

  public FitnessTestBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      // 7 is the array length, one past the highest index, 6.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FitnessTestBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 1
      , (com.google.android.material.appbar.AppBarLayout) bindings[3]
      , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
      , (app.databinding.CircleItemLayoutBase) bindings[2]
      , (android.widget.ProgressBar) bindings[4]
      , (androidx.recyclerview.widget.RecyclerView) bindings[5]
      , (androidx.appcompat.widget.Toolbar) bindings[1]
      );
    // Registers the included binding as contained by this one; it runs after super so
    // actionbarLayout is already set.
    setContainedBinding(this.actionbarLayout);
    this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootView.setTag(null);
    // Clears the toolbar's layout tag as well, because slot 1 holds the include.
    this.toolbar.setTag(null);
    // DataBindingUtil.getBinding(root) later returns this binding through this tag.
    root.setTag(R.id.dataBinding, this);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // 0x2 is the only bit set here; the child keeps its own flags.
        mDirtyFlags = 0x2L;
    }
    // Without this the included action bar would not be refreshed by a full invalidation.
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
    // A child with pending work keeps this binding pending even when its own flag is zero.
    if (actionbarLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
        synchronized (this) {
            // Cleared under the lock before the child runs; executeBindingsOn then runs the
            // child's pending work.
            mDirtyFlags = 0x0L;
        }
    executeBindingsOn(actionbarLayout);
  }
}
