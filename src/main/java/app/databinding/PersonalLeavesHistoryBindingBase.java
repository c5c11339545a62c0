/*
 * Abstract ViewDataBinding base that keeps the included action bar binding, the history
 * RecyclerView, the toolbar and the no-history text view as public final fields, set once after
 * ViewDataBinding is initialized. The app bar and three guidelines it receives are kept in no
 * field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.custom.CustomFontTextView;

public abstract class PersonalLeavesHistoryBindingBase extends ViewDataBinding {
    /**
     * The subclass invalidates, polls and executes this binding along with its own, so it has to
     * be non-null by the end of construction.
     */
    public final ActionbarPersonalLeavesHistoryBinding includedActionBar;

    public final RecyclerView rvLeaveHistory;

    public final Toolbar toolbar;

    public final CustomFontTextView tvNoHistory;

    public PersonalLeavesHistoryBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbar
        , androidx.constraintlayout.widget.Guideline glEnd
        , androidx.constraintlayout.widget.Guideline glStart
        , androidx.constraintlayout.widget.Guideline glTop
        , ActionbarPersonalLeavesHistoryBinding includedActionBar
        , androidx.recyclerview.widget.RecyclerView rvLeaveHistory
        , androidx.appcompat.widget.Toolbar toolbar
        , com.cymeno.treadmill.trainer.custom.CustomFontTextView tvNoHistory
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.includedActionBar = includedActionBar;
        this.rvLeaveHistory = rvLeaveHistory;
        this.toolbar = toolbar;
        this.tvNoHistory = tvNoHistory;
    }
}
