/*
 * Maps a gym conversation row into a 7-entry array by layout id, with the root at 0 and six tagged
 * views at 1 to 6, and passes them to the base class. One dirty bit records whether a rebind is
 * due; with no expressions bound, executeBindings only clears it.
 */
package app.databinding;

import android.view.View;

import com.fitway.skale.trainer.R;

public class GymConversationBinding extends GymConversationBaseBinding {
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Indices follow the order of the put calls here, from conversation_image at 1 to ivAddClass
    // at 6.
    sViewsWithIds.put(R.id.conversation_image, 1);
    sViewsWithIds.put(R.id.ivProfile, 2);
    sViewsWithIds.put(R.id.tvGymName, 3);
    sViewsWithIds.put(R.id.ivRefresh, 4);
    sViewsWithIds.put(R.id.ivEditClass, 5);
    sViewsWithIds.put(R.id.ivAddClass, 6);
  }
  // views
  public final android.widget.RelativeLayout rootView;
  // dirty flag
  public long mDirtyFlags = -1L;

  public GymConversationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      // 7 is the root plus six mapped views, one more than the highest index.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private GymConversationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // ivAddClass is bindings[6] and ivRefresh is bindings[4], matching the id table above.
      super(bindingComponent, root, 0
      , (android.widget.LinearLayout) bindings[1]
      , (android.widget.ImageView) bindings[6]
      , (android.widget.ImageView) bindings[5]
      , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
      , (android.widget.ImageView) bindings[4]
      , (com.cymeno.treadmill.trainer.custom.CustomFontTextView) bindings[3]
      );
    this.rootView = (android.widget.RelativeLayout) bindings[0];
    this.rootView.setTag(null);
    // DataBindingUtil.getBinding(root) finds this binding through this tag.
    root.setTag(R.id.dataBinding, this);
      // Comes last so every field is set before the first rebind request.
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // 0x1 is the only bit used; any nonzero value means pending.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Reads under the lock that guards every write to the long flag.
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
