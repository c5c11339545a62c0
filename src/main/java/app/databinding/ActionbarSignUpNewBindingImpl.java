/*
 * Binds a conversation row with a RelativeLayout root, three tagged views and no variables.
 * VIEW_IDS assigns slots 1 to 3, and the public constructor maps four slots. The private
 * constructor passes slots 1, 3 and 2 to AbstractConversationItemBinding in that class's parameter
 * order, keeps slot 0, stores this binding on the root and calls invalidateAll. dirtyFlags is
 * shared by the three overrides under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.fitway.skale.trainer.R;

import androidx.databinding.DataBindingComponent;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for a conversation row with a RelativeLayout root.
 */
public class ActionbarSignUpNewBindingImpl extends AbstractConversationItemBinding {
    /**
     * Filled by the static block further down. Static initializers run at class load, before any
     * constructor, so the table is complete by the time mapBindings reads it.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * Starts with all bits set. The constructor's invalidateAll then replaces this with 1.
     */
    public long dirtyFlags = -1L;

    public final RelativeLayout rootLayout;

    public ActionbarSignUpNewBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Four slots: the root plus the three mapped ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, VIEW_IDS));
    }

    // Receives the views of the layout, mapped once by the public constructor.
    private ActionbarSignUpNewBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(
                bindingComponent, view, 0, (LinearLayout) bindings[1], (ImageView) bindings[3], (CircleImageView) bindings[2]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Keyed under R.id.dataBinding so code holding the view can look this binding up.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        VIEW_IDS.put(R.id.conversation_image, 1);
        VIEW_IDS.put(R.id.ivProfile, 2);
        VIEW_IDS.put(R.id.ivAddSlot, 3);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass, so hasPendingBindings returns false
            // afterwards.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only one flag bit, as the layout has no variables.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
