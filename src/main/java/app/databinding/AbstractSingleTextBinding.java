/*
 * Base binding for a layout with one CustomFontTextView, kept in the public final txt field after
 * ViewDataBinding receives the root and local field count.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cymeno.treadmill.trainer.custom.CustomFontTextView;

public abstract class AbstractSingleTextBinding extends ViewDataBinding {
    public final CustomFontTextView txt;

    public AbstractSingleTextBinding(Object paramObject, View paramView, int paramInt, CustomFontTextView paramCustomFontTextView) {
        super(paramObject, paramView, paramInt);
        this.txt = paramCustomFontTextView;
    }
}
