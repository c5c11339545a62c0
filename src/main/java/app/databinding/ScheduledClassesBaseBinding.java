/*
 * Abstract binding base whose constructor accepts a SlidingItemMenuRecyclerView and a
 * CustomFontTextView with the root view, and passes the binding component, root and local field
 * count on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cymeno.treadmill.trainer.custom.CustomFontTextView;
import com.cymeno.treadmill.trainer.custom.simrv.SlidingItemMenuRecyclerView;

public abstract class ScheduledClassesBaseBinding extends ViewDataBinding {

    public ScheduledClassesBaseBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount
        , SlidingItemMenuRecyclerView scheduledClassList
        , CustomFontTextView noDataText
    ) {
        super(_bindingComponent, _root, _localFieldCount);

    }
}
