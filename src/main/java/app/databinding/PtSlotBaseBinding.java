/*
 * Base binding for the PtSlot screen. The subclass passes in the mapped views, and this class
 * keeps the included action-bar binding and the toolbar; the app bar and the three guidelines are
 * accepted but not stored.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PtSlotBaseBinding extends ViewDataBinding {
    /**
     * The included binding is the fifth parameter, so PtSlotBinding must pass bindings[2] in that
     * position.
     */
    public PtSlotBaseBinding(Object component, View root, int localFieldCount
         , com.google.android.material.appbar.AppBarLayout appbar
         , androidx.constraintlayout.widget.Guideline glEnd
         , androidx.constraintlayout.widget.Guideline glStart
         , androidx.constraintlayout.widget.Guideline glTop
         , app.databinding.ConversationItemBinding actionbarLayout
         , androidx.appcompat.widget.Toolbar toolbar
        ) {
            super(component, root, localFieldCount);
            this.actionbarLayout = actionbarLayout;
            this.toolbar = toolbar;
    }

  // views
  public final app.databinding.ConversationItemBinding actionbarLayout;

  public final androidx.appcompat.widget.Toolbar toolbar;
}
