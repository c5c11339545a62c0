/*
 * Gives typed access to the weekly plan screen's add button, progress bar, sliding-menu list and
 * toolbar. The app bar is accepted by position but not kept.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.cymeno.treadmill.trainer.custom.simrv.SlidingItemMenuRecyclerView;

public abstract class WeeklyPlanLayoutBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fabAddWeek;
    @NonNull
    public final ProgressBar pb;
    @NonNull
    public final SlidingItemMenuRecyclerView rvWeeklyPlan;
    @NonNull
    public final Toolbar toolbar;

    /**
     * The subclass supplies each view by position; only fabAddWeek, pb, rvWeeklyPlan and toolbar
     * are stored.
     */
    public WeeklyPlanLayoutBinding(Object _bindingComponent, View _root,
                                      int _localFieldCount, com.google.android.material.appbar.AppBarLayout appbar,
                                      com.google.android.material.floatingactionbutton.FloatingActionButton fabAddWeek,
                                      ProgressBar pb, SlidingItemMenuRecyclerView rvWeeklyPlan, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fabAddWeek = fabAddWeek;
        this.pb = pb;
        this.rvWeeklyPlan = rvWeeklyPlan;
        this.toolbar = toolbar;
    }
}
