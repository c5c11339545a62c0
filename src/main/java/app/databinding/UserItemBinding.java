/*
 * Binds a user list item. It maps an image and a name text by id, takes the root LinearLayout from
 * slot 0 and passes all three to LeaderboardItemBinding. After clearing the container's tag and
 * tagging the view with this binding, it requests a rebind, and that rebind only clears the dirty
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.fitway.skale.trainer.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserItemBinding extends LeaderboardItemBinding {

    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        // The image maps to slot 1 and the name to slot 2, and the super call reads them back by
        // those slots.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.img, 1);
        viewIds.put(R.id.name, 2);
    }

    public UserItemBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 3, null, viewIds));
    }

    // takes the views mapped once from the layout
    private UserItemBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0,
                (CircleImageView) bindings[1],
                (LinearLayout) bindings[0],
                (TextView) bindings[2]);

        dirtyFlags = -1L;

        // Clears the container's tag once mapping is done, as the other bindings here do for their
        // root.
        container.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }


}
