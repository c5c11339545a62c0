/*
 * Base binding for the fitness-test screen. It receives the mapped views from a subclass and keeps
 * the add-week button, the included action-bar binding, the progress bar, the list and the toolbar
 * as fields, storing pb and rv under the names progressBar and recyclerView.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FitnessTestBaseBinding extends ViewDataBinding {
    /**
     * The parameter order must match FitnessTestBinding's call, which passes the included binding
     * third, as bindings[2].
     */
    public FitnessTestBaseBinding(Object component, View root, int localFieldCount
         , com.google.android.material.appbar.AppBarLayout appbar
         , com.google.android.material.floatingactionbutton.FloatingActionButton fabAddWeek
         , app.databinding.CircleItemLayoutBase actionbarLayout
         , android.widget.ProgressBar pb
         , androidx.recyclerview.widget.RecyclerView rv
         , androidx.appcompat.widget.Toolbar toolbar
        ) {
            // The app bar argument is accepted but not kept.
            super(component, root, localFieldCount);
            this.fabAddWeek = fabAddWeek;
            this.actionbarLayout = actionbarLayout;
            this.progressBar = pb;
            this.recyclerView = rv;
            this.toolbar = toolbar;
    }

  // views
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fabAddWeek;

  public final app.databinding.CircleItemLayoutBase actionbarLayout;

  public final android.widget.ProgressBar progressBar;

  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  public final androidx.appcompat.widget.Toolbar toolbar;
}
