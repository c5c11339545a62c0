/*
 * Base binding for a time dialog that stores the close icon and the time list, both passed in by a
 * subclass and set once in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TimeDialogBaseBinding extends ViewDataBinding {
    /**
     * The parameter order must match TimeListBinding's call, which passes bindings[1] and then
     * bindings[2].
     */
    public TimeDialogBaseBinding(Object component, View root, int localFieldCount
         , android.widget.ImageView ivClose
         , androidx.recyclerview.widget.RecyclerView rvTime
        ) {
            super(component, root, localFieldCount);
            this.ivClose = ivClose;
            this.rvTime = rvTime;
    }

  // views
  public final android.widget.ImageView ivClose;

  public final androidx.recyclerview.widget.RecyclerView rvTime;
}
