/*
 * Abstract binding base that stores a single CustomFontTextView as its public final field, after
 * passing the binding component, root view and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cymeno.treadmill.trainer.custom.CustomFontTextView;

public abstract class NameItemBaseBinding extends ViewDataBinding {

    // views
    public final CustomFontTextView tvName;

    public NameItemBaseBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount
        , CustomFontTextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;

    }
}
