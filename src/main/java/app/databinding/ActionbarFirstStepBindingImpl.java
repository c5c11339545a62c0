/*
 * Binds a layout whose RelativeLayout root holds three id-tagged views and no bound variables. The
 * public constructor maps the root view into a four-slot array through sViewsWithIds. The private
 * constructor casts slots 1 to 3 into the base class and keeps slot 0 itself, then stores this
 * binding on the root and marks it dirty. invalidateAll, hasPendingBindings and executeBindings
 * share mDirtyFlags under the object's lock: invalidate sets a bit, execute clears it, and the
 * pending check tests for nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fitway.skale.trainer.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for a conversation item row whose views are handed to the base class in its constructor
 * order.
 */
public class ActionbarFirstStepBindingImpl extends CircleAvatarLayoutBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root; the tagged views take slots 1 to 3.
        sViewsWithIds.put(R.id.conversation_image, 1);
        sViewsWithIds.put(R.id.ivProfile, 2);
        sViewsWithIds.put(R.id.ivAddSlot, 3);
    }

    // views
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * All bits are set when the object is created. The constructor's invalidateAll then replaces
     * this with 1.
     */
    public long mDirtyFlags = -1L;

    public ActionbarFirstStepBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three views mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActionbarFirstStepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base parameters, so slots 1, 3 and 2 are not passed in
        // ascending order.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (ImageView) bindings[3],
                (CircleImageView) bindings[2]);
        // The mapping pass puts the root view itself in slot 0.
        this.rootLayout = (RelativeLayout) bindings[0];
        // The plain tag and the keyed R.id.dataBinding tag are stored separately on a View, so
        // clearing one leaves the other free for this binding.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Called last, after every final field is assigned, so the rebind it requests sees a
        // finished object.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        // The lock keeps this read consistent with the writes made by invalidateAll and
        // executeBindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the single dirty bit and then schedules a rebind.
            mDirtyFlags = 0x1L;
        }
        // requestRebind is called only after the lock has been released.
        requestRebind();
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no variables to apply, so a pass only clears the flags. hasPendingBindings
            // then returns false until the next invalidateAll.
            mDirtyFlags = 0x0L;
        }
    }
}
