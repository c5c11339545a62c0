/*
 * Concrete binding for the conversation row: the root is split into view slots by id, this object
 * is tagged onto the root, and a rebind is requested at once. The layout has no variables, so a
 * rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.fitway.skale.trainer.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ConversationItemBindingImpl extends ConversationItemBinding {
    /**
     * View id to slot index for mapBindings; slot 0 is the root, so the ids take 1 to 3.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;
    public final RelativeLayout rootLayout;

    static {
        viewIdMap.put(R.id.conversation_image, 1);
        viewIdMap.put(R.id.ivProfile, 2);
        viewIdMap.put(R.id.ivAddSlot, 3);
    }

    public ConversationItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, (IncludedLayouts) null, viewIdMap));
    }

    private ConversationItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (ImageView) bindings[3], (CircleImageView) bindings[2]);
        this.dirtyFlags = -1;
        this.rootLayout = (RelativeLayout) bindings[0];
        // Drops the tag the layout gave the root view once the views are mapped.
        this.rootLayout.setTag((Object) null);
        // Registers this binding on the root view under R.id.dataBinding, where data binding looks
        // it up later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 marks a full rebind as due; executeBindings sets it back to 0.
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
