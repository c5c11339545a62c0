/*
 * Abstract binding for a key and a value text view; only the component, root and field count go on
 * to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cymeno.treadmill.trainer.custom.CustomFontTextView;

public abstract class DualLabelBinding extends ViewDataBinding {
    public DualLabelBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomFontTextView value, CustomFontTextView key) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
