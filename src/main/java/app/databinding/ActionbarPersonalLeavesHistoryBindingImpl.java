/*
 * Binds a conversation row whose RelativeLayout root holds three tagged views and no variables.
 * The public constructor maps four slots through viewIds. The private constructor casts slots 1 to
 * 3 for the base class, sets dirtyFlags, keeps the root, stores this binding on it and calls
 * invalidateAll. dirtyFlags is read and written only inside synchronized blocks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.cymeno.treadmill.trainer.custom.CustomFontTextView;
import com.fitway.skale.trainer.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for a conversation item whose root is a RelativeLayout in slot 0.
 */
public class ActionbarPersonalLeavesHistoryBindingImpl extends ActionbarPersonalLeavesHistoryBinding {

    /**
     * Filled in the static block below. Class initialization completes it before any constructor
     * can read it.
     */
    public static final SparseIntArray viewIds;
    public final RelativeLayout rootLayout;
    /**
     * Has no initializer, so it holds 0 until the private constructor assigns it after super
     * returns.
     */
    public long dirtyFlags;

    static {
        // Slots 1 to 3 must match the casts in the private constructor.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.conversation_image, 1);
        viewIds.put(R.id.ivProfile, 2);
        viewIds.put(R.id.tvGymName, 3);
    }

    public ActionbarPersonalLeavesHistoryBindingImpl(DataBindingComponent component, View view) {
        // Four slots: the root plus the three ids in viewIds.
        this(component, view, mapBindings(component, view, 4, null, viewIds));
    }

    // takes the views mapped once from the layout
    private ActionbarPersonalLeavesHistoryBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0,
                (LinearLayout) bindings[1],
                (CircleImageView) bindings[2],
                (CustomFontTextView) bindings[3]);

        // Starts fully dirty so a rebind is pending before the first execution.
        dirtyFlags = -1L;

        rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's plain tag. The keyed dataBinding tag set next is stored separately.
        rootLayout.setTag(null);
        // Links this binding to the root for lookup from the view.
        view.setTag(R.id.dataBinding, this);
        // Replaces the -1 assigned above with 1 and requests a rebind.
        invalidateAll();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One pending bit, as no variables are bound.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Executing only clears the pending flag.
            this.dirtyFlags = 0;
        }
    }


}
