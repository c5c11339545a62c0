/*
 * Holds typed references to the add-trainer-slots screen's views for a subclass that maps the
 * layout. The constructor receives every mapped view, but only the included action-bar binding and
 * the toolbar are stored as final fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AddTrainerSlotsBaseBinding extends ViewDataBinding {
    public AddTrainerSlotsBaseBinding(Object component, View root, int localFieldCount
         , app.databinding.AvatarBinding actionbarLayout
         , com.google.android.material.appbar.AppBarLayout appbar
         , androidx.constraintlayout.widget.Guideline glEnd
         , androidx.constraintlayout.widget.Guideline glStart
         , androidx.constraintlayout.widget.Guideline glTop
         , androidx.appcompat.widget.Toolbar toolbar
        ) {
            // localFieldCount is handed to the superclass unchanged; AddTrainerSlotsBinding passes
            // 1.
            super(component, root, localFieldCount);
            this.actionbarLayout = actionbarLayout;
            this.toolbar = toolbar;
    }

  // views
  public final app.databinding.AvatarBinding actionbarLayout;

  public final androidx.appcompat.widget.Toolbar toolbar;
}
