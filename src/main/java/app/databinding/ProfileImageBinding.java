/*
 * Base binding that keeps one view, profileImage. The constructor also takes a LinearLayout and a
 * CircleImageView but stores neither.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileImageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView profileImage;

    /**
     * profileImage is the second view parameter, between the LinearLayout and the CircleImageView.
     */
    public ProfileImageBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout conversationImage, ImageView profileImage, CircleImageView ivProfile) {
        super(_bindingComponent, _root, _localFieldCount);
        this.profileImage = profileImage;
    }

}
