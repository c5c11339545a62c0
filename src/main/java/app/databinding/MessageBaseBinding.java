/*
 * Base binding for a chat message row, holding the two message text views a subclass passes in;
 * the two guideline arguments are accepted but not kept.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MessageBaseBinding extends ViewDataBinding {
    public MessageBaseBinding(Object component, View root, int localFieldCount
         , androidx.constraintlayout.widget.Guideline gl
         , androidx.constraintlayout.widget.Guideline glSelf
         , android.widget.TextView tvMessage
         , android.widget.TextView tvSelfMessage
        ) {
            super(component, root, localFieldCount);
            this.tvMessage = tvMessage;
            this.tvSelfMessage = tvSelfMessage;
    }

  // views
  public final android.widget.TextView tvMessage;

  public final android.widget.TextView tvSelfMessage;
}
