/*
 * Abstract ViewDataBinding base that keeps the submit button, the included action bar binding, the
 * selected-workout RecyclerView and the toolbar as public final fields, each set once after
 * ViewDataBinding is initialized. The app bar passed in is kept in no field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class SelectWorkoutBindingBase extends ViewDataBinding {
    public final MaterialButton btnSubmit;

    /**
     * Must be non-null after construction, as the subclass invalidates, polls and executes it
     * alongside its own flags.
     */
    public final NameItemLayoutBase includedActionBar;

    public final RecyclerView rvSelectedWorkout;

    public final Toolbar toolbar;

    public SelectWorkoutBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbar
        , com.google.android.material.button.MaterialButton btnSubmit
        , NameItemLayoutBase includedActionBar
        , androidx.recyclerview.widget.RecyclerView rvSelectedWorkout
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.btnSubmit = btnSubmit;
        this.includedActionBar = includedActionBar;
        this.rvSelectedWorkout = rvSelectedWorkout;
        this.toolbar = toolbar;
    }
}
