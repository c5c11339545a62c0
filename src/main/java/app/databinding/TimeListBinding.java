/*
 * Maps a time list's close icon and list to indices 1 and 2 beside the root at 0, passes them to
 * the base class, and tracks one dirty bit. No expressions are bound, so execution only clears the
 * bit that invalidation sets.
 */
package app.databinding;

import android.view.View;

import com.fitway.skale.trainer.R;

public class TimeListBinding extends TimeDialogBaseBinding {
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.ivClose, 1);
    sViewsWithIds.put(R.id.rvTime, 2);
  }
  // views
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;
  // dirty flag
  public long mDirtyFlags = -1L;

  public TimeListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      // 3 is the root plus the two mapped views.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private TimeListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[1]
      , (androidx.recyclerview.widget.RecyclerView) bindings[2]
      );
    this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootView.setTag(null);
    // DataBindingUtil.getBinding(root) finds this binding through this tag.
    root.setTag(R.id.dataBinding, this);
      // Comes last so every field is assigned before the first rebind request.
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // 0x1 is the single bit; any nonzero value means pending.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Reads under the lock that guards writes to the long flag.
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
