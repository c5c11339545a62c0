/*
 * Binds a workout-set list item. Seven ids map to indices 1 to 7 with the root at 0, and the
 * constructor passes those views to ClassScheduleBindingBase in that constructor's parameter
 * order. One dirty bit records whether a rebind is due; with no expressions bound, executeBindings
 * only clears it.
 */
package app.databinding;

import android.view.View;

import com.fitway.skale.trainer.R;

public class WorkoutSetItemBinding extends ClassScheduleBindingBase {
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Indices follow the order of the put calls, 1 through 7, so the array needs 8 entries.
    sViewsWithIds.put(R.id.ll, 1);
    sViewsWithIds.put(R.id.tvType, 2);
    sViewsWithIds.put(R.id.tvSet, 3);
    sViewsWithIds.put(R.id.ivEdit, 4);
    sViewsWithIds.put(R.id.ivDelete, 5);
    sViewsWithIds.put(R.id.rvSetWorkout, 6);
    sViewsWithIds.put(R.id.view, 7);
  }
  // views
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;
  // dirty flag
  public long mDirtyFlags = -1L;

  public WorkoutSetItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      // 8 is the root plus seven mapped views, one more than the highest index, 7.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  private WorkoutSetItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The argument order is 5, 4, 1, 6, 3, 2, 7, which follows the base constructor's parameters
      // rather than index order; bindings[5], the ivDelete view, comes first.
      super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[5]
      , (android.widget.ImageView) bindings[4]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (androidx.recyclerview.widget.RecyclerView) bindings[6]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[2]
      , (android.view.View) bindings[7]
      );
    this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootView.setTag(null);
    // DataBindingUtil.getBinding(root) later returns this binding through this tag.
    root.setTag(R.id.dataBinding, this);
      // Called last so the first rebind sees a fully built binding.
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Replaces the initial -1L with the single bit this binding uses.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Reads under the same lock that invalidateAll and executeBindings use to write the flag.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
  }
}
