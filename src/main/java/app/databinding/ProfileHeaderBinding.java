/*
 * Abstract binding for the profile header; the action bar layout, notification icon, profile image
 * and three text views are passed in, but only the component, root and field count reach
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cymeno.treadmill.trainer.custom.CustomFontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileHeaderBinding extends ViewDataBinding {
    public ProfileHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout cLActionBar, ImageView ivNotification, CircleImageView ivProfile, CustomFontTextView tvGymName, CustomFontTextView tvMorning, CustomFontTextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
