/*
 * Binding base for a weekly plan screen that keeps the add button, progress bar,
 * SlidingItemMenuRecyclerView and toolbar as public final fields. Subclasses also pass the appbar,
 * and the included layout as a plain View. The constructor forwards the binding component, root
 * and local field count to ViewDataBinding, then assigns each field once.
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

public abstract class WeeklyPlanLayoutBase extends ViewDataBinding {

    // views
    @NonNull
    public final FloatingActionButton fabAddWeek;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final SlidingItemMenuRecyclerView rvWeeklyPlan;
    @NonNull
    public final Toolbar toolbar;

    public WeeklyPlanLayoutBase(Object bindingComponent, View root, int localFieldCount
        , AppBarLayout appbar, FloatingActionButton fabAddWeek, View include, ProgressBar progressBar, SlidingItemMenuRecyclerView rvWeeklyPlan, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.fabAddWeek = fabAddWeek;
        this.progressBar = progressBar;
        this.rvWeeklyPlan = rvWeeklyPlan;
        this.toolbar = toolbar;
    }
}
