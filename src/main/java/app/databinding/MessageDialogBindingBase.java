/*
 * Abstract ViewDataBinding base whose constructor takes two buttons and a message text view but
 * forwards only the component, root and field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MessageDialogBindingBase extends ViewDataBinding {
    public MessageDialogBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnCancel
        , android.widget.Button btnOk
        , com.cymeno.treadmill.trainer.custom.CustomFontTextView tvMsg
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
}
