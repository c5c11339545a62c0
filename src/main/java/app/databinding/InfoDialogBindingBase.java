/*
 * Abstract ViewDataBinding base that keeps the edit field, close image and apply text view as
 * public final fields, each set once after ViewDataBinding is initialized. The type text view it
 * also receives is kept in no field.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.cymeno.treadmill.trainer.custom.CustomFontTextView;

public abstract class InfoDialogBindingBase extends ViewDataBinding {
    public final EditText etInfo;

    public final ImageView ivClose;

    public final CustomFontTextView tvApply;

    public InfoDialogBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etInfo
        , android.widget.ImageView ivClose
        , com.cymeno.treadmill.trainer.custom.CustomFontTextView tvApply
        , com.cymeno.treadmill.trainer.custom.CustomFontTextView tvType
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.etInfo = etInfo;
        this.ivClose = ivClose;
        this.tvApply = tvApply;
    }
}
