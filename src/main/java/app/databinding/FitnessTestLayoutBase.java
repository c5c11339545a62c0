/*
 * Binding base whose fields expose an included name-item binding, a RecyclerView and a Toolbar,
 * for subclasses that look up these views. The included action bar is held as a
 * NameItemLayoutBase, so its tvName field is reachable through includedActionBar.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class FitnessTestLayoutBase extends ViewDataBinding {

    // views
    @NonNull
    public final NameItemLayoutBase includedActionBar;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final Toolbar toolbar;

    public FitnessTestLayoutBase(Object bindingComponent, View root, int localFieldCount
        , AppBarLayout appbar, NameItemLayoutBase includedActionBar, RecyclerView rv, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.includedActionBar = includedActionBar;
        this.rv = rv;
        this.toolbar = toolbar;
    }
}
