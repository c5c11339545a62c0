/*
 * Binding base for a list screen that holds four views as public final fields: an add button, a
 * progress bar, a SlidingItemMenuRecyclerView and a toolbar. The constructor hands the binding
 * component, root and local field count to ViewDataBinding before it stores the views. Each field
 * is assigned once, so it stays fixed for the life of the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.cymeno.treadmill.trainer.custom.simrv.SlidingItemMenuRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ListScreenLayoutBase extends ViewDataBinding {

    // views
    @NonNull
    public final FloatingActionButton fabAddWeek;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final SlidingItemMenuRecyclerView recyclerView;
    @NonNull
    public final Toolbar toolbar;

    public ListScreenLayoutBase(Object bindingComponent, View root, int localFieldCount
        , AppBarLayout appbar, FloatingActionButton fabAddWeek, ProgressBar progressBar, SlidingItemMenuRecyclerView recyclerView, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.fabAddWeek = fabAddWeek;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
