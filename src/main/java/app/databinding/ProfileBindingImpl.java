/*
 * Binds a layout with an app bar, an image, an ExoPlayer view and a toolbar that holds an included
 * actionbar_profile_view layout. A 6-slot array holds the root in slot 0, the toolbar in 1, the
 * include's binding in 2, and the app bar, image and player view in 3–5. The private constructor
 * passes these to the VideoPlayerBinding superclass, links playerControls as a contained binding,
 * tags the root and invalidates. invalidateAll, executeBindings and hasPendingBindings each also
 * act on playerControls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fitway.skale.trainer.R;

import androidx.databinding.DataBindingComponent;

public class ProfileBindingImpl
        extends VideoPlayerBinding {
    public static final
            ViewDataBinding.IncludedLayouts
            sIncludes;
    public static final
            SparseIntArray
            sViewsWithIds;

    static {
        // Sized to the 6 slots; slot 1 holds the include, whose binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1,
                new String[]{"actionbar_profile_view"}, new int[]{2}, new int[]{
                        R.layout.actionbar_profile_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.ivProfileView, 4);
        sViewsWithIds.put(R.id.player_view, 5);
    }


    /**
     * Assigned after super() returns; invalidateAll in the constructor body then sets it to 2.
     */
    public long mDirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ProfileBindingImpl(
            DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is cast to NameItemBaseBinding and slot 5 to SimpleExoPlayerView; a different
        // type in the layout throws ClassCastException here.
        super(bindingComponent, root, 1, (com.google.android.material.appbar.AppBarLayout)bindings[3]
            , (android.widget.ImageView)bindings[4]
            , (app.databinding.NameItemBaseBinding) bindings[2]
            , (com.google.android.exoplayer2.ui.SimpleExoPlayerView)bindings[5]
            , (androidx.appcompat.widget.Toolbar)bindings[1]
            );
        // link the included layout's binding back to this one
        if (this.playerControls != null) {
            // Must run before invalidateAll, so the included binding's rebind requests go through
            // this binding.
            setContainedBinding(this.playerControls);
        }
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Clears this binding's flags, then runs the included binding's pending pass.
        executeBindingsOn(playerControls);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding alone makes this return true.
        if (playerControls.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        // Invalidating the include before requestRebind lets one rebind cover both bindings.
        playerControls.invalidateAll();
        requestRebind();
    }

}
