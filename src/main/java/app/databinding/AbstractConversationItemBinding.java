/*
 * Base binding for a conversation row layout; it passes the root view and local field count to
 * ViewDataBinding and keeps none of its view arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AbstractConversationItemBinding extends ViewDataBinding {
    public AbstractConversationItemBinding(Object paramObject, View paramView, int paramInt, LinearLayout paramLinearLayout, ImageView paramImageView, CircleImageView paramCircleImageView) {
        super(paramObject, paramView, paramInt);
    }
}
