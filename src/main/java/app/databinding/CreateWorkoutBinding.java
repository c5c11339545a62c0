package app.databinding;

import android.view.View;

import com.fitway.skale.trainer.R;

/**
 * Maps the create-workout dialog's 10 tagged views and its root into an 11-entry array by layout
 * id, casts each slot into the base constructor's matching parameter, and tracks one dirty bit.
 * With no included bindings and no expressions, invalidateAll only sets the bit and requests a
 * rebind, and executeBindings only clears it.
 */
public class CreateWorkoutBinding extends CreateWorkoutBaseBinding {
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Each input wrapper takes an odd index and its field the next even one, for example
    // tlRestTime 3 and etRestTime 4; the buttons take 9 and 10.
    sViewsWithIds.put(R.id.tlWorkoutName, 1);
    sViewsWithIds.put(R.id.actWorkoutName, 2);
    sViewsWithIds.put(R.id.tlRestTime, 3);
    sViewsWithIds.put(R.id.etRestTime, 4);
    sViewsWithIds.put(R.id.tlSet, 5);
    sViewsWithIds.put(R.id.etSets, 6);
    sViewsWithIds.put(R.id.tlRepeatition, 7);
    sViewsWithIds.put(R.id.etNumberOfRepeatition, 8);
    sViewsWithIds.put(R.id.btnCancel, 9);
    sViewsWithIds.put(R.id.btnAdd, 10);
  }
  // views
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;
  // dirty flag
  public long mDirtyFlags = -1L;

  public CreateWorkoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      // 11 counts the ten mapped ids plus the root at index 0, and it must exceed the highest
      // index used, 10.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }
  private CreateWorkoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The casts follow the base constructor's parameter order, not index order, so bindings[2]
      // comes first and bindings[1] last.
      super(bindingComponent, root, 0
      , (android.widget.AutoCompleteTextView) bindings[2]
      , (com.google.android.material.button.MaterialButton) bindings[10]
      , (com.google.android.material.button.MaterialButton) bindings[9]
      , (com.cymeno.treadmill.trainer.custom.CustomEditTextView) bindings[8]
      , (com.cymeno.treadmill.trainer.custom.CustomEditTextView) bindings[4]
      , (com.cymeno.treadmill.trainer.custom.CustomEditTextView) bindings[6]
      , (com.google.android.material.textfield.TextInputLayout) bindings[7]
      , (com.google.android.material.textfield.TextInputLayout) bindings[3]
      , (com.google.android.material.textfield.TextInputLayout) bindings[5]
      , (com.google.android.material.textfield.TextInputLayout) bindings[1]
      );
    this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootView.setTag(null);
    // DataBindingUtil.getBinding(root) finds this binding through this tag.
    root.setTag(R.id.dataBinding, this);
      // Called last so the first rebind request sees a fully built binding.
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
      // Reads under the same lock that invalidateAll and executeBindings use to write the long
      // flag, so the read sees a whole, current value.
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
