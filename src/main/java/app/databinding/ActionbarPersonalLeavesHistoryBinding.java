/*
 * Abstract base for a conversation row binding. It passes only the component, root view and local
 * field count on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.cymeno.treadmill.trainer.custom.CustomFontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base for conversation items; the constructor takes the mapped views but keeps none of them as
 * fields.
 */
public abstract class ActionbarPersonalLeavesHistoryBinding extends ViewDataBinding {

    /**
     * Called by ActionbarPersonalLeavesHistoryBindingImpl with i set to 0 and the views cast from
     * mapped slots 1 to 3.
     */
    public ActionbarPersonalLeavesHistoryBinding(Object component, View view, int i,
            LinearLayout conversationImage, CircleImageView ivProfile,
            CustomFontTextView tvGymName) {
        // The view arguments are accepted and dropped; only component, root and the field count
        // reach the base.
        super(component, view, i);
    }

}
