/*
 * Abstract ViewDataBinding base that keeps the name and save text views as public final fields,
 * assigned once after ViewDataBinding is set up. The container and profile image views it receives
 * are kept in no field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cymeno.treadmill.trainer.custom.CustomFontTextView;

public abstract class EditNameBindingBase extends ViewDataBinding {
    public final CustomFontTextView tvName;

    public final CustomFontTextView tvSave;

    public EditNameBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout conversationImage
        , de.hdodenhof.circleimageview.CircleImageView ivProfile
        , com.cymeno.treadmill.trainer.custom.CustomFontTextView tvName
        , com.cymeno.treadmill.trainer.custom.CustomFontTextView tvSave
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.tvName = tvName;
        this.tvSave = tvSave;
    }
}
