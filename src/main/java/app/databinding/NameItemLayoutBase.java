/*
 * Binding base that exposes one field, the tvName text view, which a subclass passes in after
 * looking it up; the rest of the setup is forwarded to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cymeno.treadmill.trainer.custom.CustomFontTextView;

public abstract class NameItemLayoutBase extends ViewDataBinding {

    // views
    @NonNull
    public final CustomFontTextView tvName;

    public NameItemLayoutBase(Object bindingComponent, View root, int localFieldCount
        , CustomFontTextView tvName) {
        super(bindingComponent, root, localFieldCount);
        this.tvName = tvName;
    }
}
