/*
 * Abstract base for a language-selection layout binding that passes the component, root and field
 * count to ViewDataBinding, then keeps a sliding-menu list and a font text view in public final
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cymeno.treadmill.trainer.custom.CustomFontTextView;
import com.cymeno.treadmill.trainer.custom.simrv.SlidingItemMenuRecyclerView;

public abstract class LanguageSelectBinding extends ViewDataBinding {
    public final SlidingItemMenuRecyclerView slidingRecyclerView;
    public final CustomFontTextView textView;


    public LanguageSelectBinding(Object bindingComponent, View root, int localFieldCount
            , com.cymeno.treadmill.trainer.custom.simrv.SlidingItemMenuRecyclerView chipGroup
            , com.cymeno.treadmill.trainer.custom.CustomFontTextView tv
    ) {
        super(bindingComponent, root, localFieldCount);
        // The list arrives in the parameter named chipGroup and the text view in the parameter
        // named tv.
        this.slidingRecyclerView = chipGroup;
        this.textView = tv;


    }

}
