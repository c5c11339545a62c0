/*
 * Base binding for a gym conversation row. A subclass passes in all six mapped views, and this
 * class keeps only the add-class and refresh image views as fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class GymConversationBaseBinding extends ViewDataBinding {
    public GymConversationBaseBinding(Object component, View root, int localFieldCount
         , android.widget.LinearLayout conversationImage
         , android.widget.ImageView ivAddClass
         , android.widget.ImageView ivEditClass
         , de.hdodenhof.circleimageview.CircleImageView ivProfile
         , android.widget.ImageView ivRefresh
         , com.cymeno.treadmill.trainer.custom.CustomFontTextView tvGymName
        ) {
            // The container, the edit-class icon, the profile image and the gym name text are
            // received but not stored.
            super(component, root, localFieldCount);
            this.ivAddClass = ivAddClass;
            this.ivRefresh = ivRefresh;
    }

  // views
  public final android.widget.ImageView ivAddClass;

  public final android.widget.ImageView ivRefresh;
}
