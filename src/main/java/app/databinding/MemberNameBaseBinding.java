/*
 * Abstract binding base that exposes one member name text view to concrete layout bindings; all
 * other setup goes to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cymeno.treadmill.trainer.custom.CustomFontTextView;

public abstract class MemberNameBaseBinding extends ViewDataBinding {

    // views
    public final CustomFontTextView memberNameText;

    public MemberNameBaseBinding(Object bindingComponent, View root,
            int localFieldCount, CustomFontTextView memberNameText) {
        // The count of observable local fields is passed through unchanged.
        super(bindingComponent, root, localFieldCount);
        this.memberNameText = memberNameText;
    }

}
