/*
 * Concrete profile header binding: mapBindings spreads the root and its six ids over seven slots,
 * and the constructor hands slots 1 to 6 to the parent, tags this binding on the root and
 * invalidates. No variables are bound, so executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.cymeno.treadmill.trainer.custom.CustomFontTextView;
import com.fitway.skale.trainer.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileHeaderBindingImpl extends ProfileHeaderBinding {
    /**
     * Slot numbers for the six ids; 0 is left for the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        viewIdMap.put(R.id.clActionBar, 1);
        viewIdMap.put(R.id.ivProfile, 2);
        viewIdMap.put(R.id.tvMorning, 3);
        viewIdMap.put(R.id.tvName, 4);
        viewIdMap.put(R.id.tvGymName, 5);
        viewIdMap.put(R.id.ivNotification, 6);
    }

    public ProfileHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0 plus ids 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, (IncludedLayouts) null, viewIdMap));
    }

    private ProfileHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow the parent's parameter order, not slot order; for example, the
        // notification icon at slot 6 comes second.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (ImageView) bindings[6], (CircleImageView) bindings[2], (CustomFontTextView) bindings[5], (CustomFontTextView) bindings[3], (CustomFontTextView) bindings[4]);
        this.dirtyFlags = -1;
        // Slot 0 is the root, the only view this class keeps.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 flags a full rebind; executeBindings resets it to 0.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
