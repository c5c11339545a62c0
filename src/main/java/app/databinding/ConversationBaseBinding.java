/*
 * Base for a conversation-row binding: the subclass passes in the mapped views, and only the image
 * view is kept as a field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ConversationBaseBinding extends ViewDataBinding {
    public ConversationBaseBinding(Object component, View root, int localFieldCount
         , android.widget.LinearLayout conversationImage
         , android.widget.ImageView ivImage
         , de.hdodenhof.circleimageview.CircleImageView ivProfile
        ) {
            // The container and profile view arguments are accepted but not stored.
            super(component, root, localFieldCount);
            this.ivImage = ivImage;
    }

  // views
  public final android.widget.ImageView ivImage;
}
