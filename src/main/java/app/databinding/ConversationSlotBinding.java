/*
 * Maps a conversation-slot row into a 4-entry array by layout id, hands the views to the base
 * class, and tracks one dirty bit. With no included layouts and no expressions, invalidation only
 * requests a rebind and execution only clears the bit.
 */
package app.databinding;

import android.view.View;

import com.fitway.skale.trainer.R;

public class ConversationSlotBinding extends ConversationBaseBinding {
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Index 0 is the root, and these ids fill 1 to 3, so mapBindings is sized 4.
    sViewsWithIds.put(R.id.conversation_image, 1);
    sViewsWithIds.put(R.id.ivProfile, 2);
    sViewsWithIds.put(R.id.ivAddSlot, 3);
  }
  // views
  public final android.widget.RelativeLayout rootView;
  // dirty flag
  public long mDirtyFlags = -1L;

  public ConversationSlotBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private ConversationSlotBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The view with id ivAddSlot, at index 3, is the one stored as ivImage.
      super(bindingComponent, root, 0
      , (android.widget.LinearLayout) bindings[1]
      , (android.widget.ImageView) bindings[3]
      , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
      );
    this.rootView = (android.widget.RelativeLayout) bindings[0];
    this.rootView.setTag(null);
    // DataBindingUtil.getBinding(root) later returns this binding through this tag.
    root.setTag(R.id.dataBinding, this);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // 0x1 is the single dirty bit; hasPendingBindings reports true until executeBindings
        // resets it to zero.
        mDirtyFlags = 0x1L;
    }
    // requestRebind schedules a rebind instead of binding at once.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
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
