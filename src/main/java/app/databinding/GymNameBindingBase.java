/*
 * Abstract ViewDataBinding base that stores the gym name text view given to its constructor in a
 * public final field, set once after ViewDataBinding is initialized.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cymeno.treadmill.trainer.custom.CustomFontTextView;

public abstract class GymNameBindingBase extends ViewDataBinding {
    public final CustomFontTextView tvGymName;

    public GymNameBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , com.cymeno.treadmill.trainer.custom.CustomFontTextView tvGymName
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.tvGymName = tvGymName;
    }
}
