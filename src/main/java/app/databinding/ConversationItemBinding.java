/*
 * Abstract binding for a conversation row layout; the constructor hands the component, root and
 * local field count to ViewDataBinding and keeps only the add-slot image view as a field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ConversationItemBinding extends ViewDataBinding {
    public final ImageView addSlotImage;

    public ConversationItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout conversationImage, ImageView ivAddSlot, CircleImageView ivProfile) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addSlotImage = ivAddSlot;
    }
}
