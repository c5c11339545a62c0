/*
 * Binds a one-line name item. One id maps to index 1 beside the root at 0, that view is passed up
 * to GymNameBindingBase as a custom text view, and one dirty bit tracks whether a rebind is due.
 * Executing binds nothing and only clears the bit.
 */
package app.databinding;

import android.view.View;

import com.fitway.skale.trainer.R;

public class PersonNameItemBinding extends GymNameBindingBase {
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tvPersonName, 1);
  }
  // views
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;
  // dirty flag
  public long mDirtyFlags = -1L;

  public PersonNameItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      // 2 is the root plus tvPersonName.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }
  private PersonNameItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // bindings[1] is the tvPersonName view, the only view handed to the base constructor.
      super(bindingComponent, root, 0
      , (com.cymeno.treadmill.trainer.custom.CustomFontTextView) bindings[1]
      );
    this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootView.setTag(null);
    // DataBindingUtil.getBinding(root) later returns this binding through this tag.
    root.setTag(R.id.dataBinding, this);
      // Comes last so the first rebind request sees every field set.
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // 0x1 is the single bit; hasPendingBindings is true until executeBindings resets it.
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
