/*
 * Base binding for a video-call list item whose constructor accepts four views and stores none of
 * them. As a result, this class exposes no view fields of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;

import com.cymeno.treadmill.trainer.custom.CustomFontTextView;
import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class VideoCallItemBinding extends ViewDataBinding {

    public VideoCallItemBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnDone, CircleImageView ivProfilePic, CustomFontTextView tvMemberName, ImageButton videoCallButton) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
