/*
 * Binds the conversation layout, whose root is a RelativeLayout, to ConversationBinding. The view
 * ids are mapped into a six-slot array, the slots are handed to the superclass, and root is tagged
 * with this binding. A single dirty flag is set by invalidateAll and cleared by executeBindings,
 * and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fitway.skale.trainer.R;

public class ConversationSaveBindingImpl extends ConversationBinding  {

    /**
     * Five ids take slots 1 to 5, and slot 0 holds the root, which gives the six slots requested
     * in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.conversation_image, 1);
        sViewsWithIds.put(R.id.ivProfile, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.tvSave, 4);
        sViewsWithIds.put(R.id.ivAdd, 5);
    }
    @NonNull
    public final RelativeLayout mRootView;
    public long mDirtyFlags = -1L;

    public ConversationSaveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ConversationSaveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5, filled by R.id.ivAdd, goes into the ivAddSlot parameter and so ends up as
        // menuButton. Slots 3 and 4 become the title and the subtitle.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (com.cymeno.treadmill.trainer.custom.CustomFontTextView) bindings[3]
            , (com.cymeno.treadmill.trainer.custom.CustomFontTextView) bindings[4]
            );
        // Throws ClassCastException if the inflated root is not a RelativeLayout.
        this.mRootView = (android.widget.RelativeLayout) bindings[0];
        this.mRootView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
