/*
 * Maps a message row's four tagged views and its root into a 5-entry array, passes them to the
 * base class in its parameter order, and tracks one dirty bit. No expressions are bound, so
 * invalidation only requests a rebind and execution only clears the bit.
 */
package app.databinding;

import android.view.View;

import com.fitway.skale.trainer.R;

public class MessageBinding extends MessageBaseBinding {
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // tvMessage and tvSelfMessage take indices 1 and 4, and the guidelines take 2 and 3.
    sViewsWithIds.put(R.id.tvMessage, 1);
    sViewsWithIds.put(R.id.gl, 2);
    sViewsWithIds.put(R.id.glSelf, 3);
    sViewsWithIds.put(R.id.tvSelfMessage, 4);
  }
  // views
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;
  // dirty flag
  public long mDirtyFlags = -1L;

  public MessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      // 5 is the root at 0 plus four mapped views.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private MessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The guidelines, bindings[2] and bindings[3], come first because the base constructor lists
      // them before the text views.
      super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.Guideline) bindings[2]
      , (androidx.constraintlayout.widget.Guideline) bindings[3]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[4]
      );
    this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootView.setTag(null);
    // DataBindingUtil.getBinding(root) finds this binding through this tag.
    root.setTag(R.id.dataBinding, this);
      // Called last so the first rebind sees a fully built binding.
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Replaces the initial -1L with the single used bit.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Reads under the same lock used to set and clear the flag.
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
