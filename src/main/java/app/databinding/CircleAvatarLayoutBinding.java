/*
 * Binding for a circular avatar layout with a status image; the constructor receives the
 * container, the status icon and the round image but keeps none of them, forwarding only the
 * base-class arguments.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CircleAvatarLayoutBinding extends ViewDataBinding {

    public CircleAvatarLayoutBinding(Object _bindingComponent, View _root,
                                        int _localFieldCount, android.widget.LinearLayout llCircle,
                                        android.widget.ImageView ivStatus,
                                        de.hdodenhof.circleimageview.CircleImageView profilePicCircularImageView) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
