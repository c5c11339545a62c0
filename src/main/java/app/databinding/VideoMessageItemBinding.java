/*
 * Concrete binding for a row with a left and a right video area, each made of a RelativeLayout and
 * two ImageViews. The constructor maps the six views to slots 1 to 6, passes them to
 * ImageGridLayoutBinding, clears the root tag, registers itself on the root and requests a first
 * rebind. A dirty-flag field guarded by the instance lock tracks pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fitway.skale.trainer.R;

public class VideoMessageItemBinding extends ImageGridLayoutBinding {

    /**
     * Slots follow the left group (1 to 3), then the right group (4 to 6). Slot 0 is the tagged
     * root, so the array has 7 slots.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlLeftVideo, 1);
        sViewsWithIds.put(R.id.leftVideoMessage, 2);
        sViewsWithIds.put(R.id.ivPlayLeft, 3);
        sViewsWithIds.put(R.id.rlRightVideo, 4);
        sViewsWithIds.put(R.id.rightVideoMessage, 5);
        sViewsWithIds.put(R.id.ivPlayRight, 6);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public VideoMessageItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private VideoMessageItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from slot order: play icons (slots 3 and 6), then message
        // images (2 and 5), then containers (1 and 4).
        super(bindingComponent, root, 0, (ImageView) bindings[3], (ImageView) bindings[6], (ImageView) bindings[2],
                (ImageView) bindings[5], (RelativeLayout) bindings[1], (RelativeLayout) bindings[4]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }
}
