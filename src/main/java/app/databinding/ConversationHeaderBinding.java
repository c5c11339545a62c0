/*
 * Keeps a single name text view from a header layout as mTvName, set by the constructor from the
 * tvName argument once the base ViewDataBinding is initialised.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ConversationHeaderBinding extends ViewDataBinding {

  @NonNull
  public final com.cymeno.treadmill.trainer.custom.CustomFontTextView mTvName;
  public ConversationHeaderBinding(Object bindingComponent, View root, int localFieldCount
    , android.widget.LinearLayout conversationImage
    , de.hdodenhof.circleimageview.CircleImageView view
    , com.cymeno.treadmill.trainer.custom.CustomFontTextView tvName
  ) {
    super(bindingComponent, root, localFieldCount);
    this.mTvName = tvName;
  }

}
