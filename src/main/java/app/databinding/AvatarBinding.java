/*
 * Abstract binding base for an avatar layout that keeps one image view reference and leaves view
 * mapping and the bind cycle to a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AvatarBinding extends ViewDataBinding {

    // views
    public final ImageView avatarImage;

    public AvatarBinding(Object bindingComponent, View root,
            int localFieldCount, LinearLayout rootFrame, ImageView bottomAvatar,
            CircleImageView avatarIcon) {
        super(bindingComponent, root, localFieldCount);
        // Callers reach the view passed in as bottomAvatar through avatarImage.
        this.avatarImage = bottomAvatar;

    }

}
