/*
 * Binds the face recognition screen layout. Views are located once by id into a ten-slot array,
 * cast, and stored through the scrollable-toolbar base, while this class adds the root field and a
 * one-word dirty state. The constructor ends by invalidating, so a new binding has pending work
 * until executeBindings clears the flag. That pass pushes no values to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.cymeno.treadmill.trainer.custom.CustomFontTextView;
import com.cymeno.treadmill.trainer.custom.simrv.SlidingItemMenuRecyclerView;
import com.fitway.skale.trainer.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import androidx.databinding.DataBindingComponent;

public class FaceRecognitionBinding extends ScrollableToolbarBinding {

    /**
     * Slots 1 to 9 hold the mapped ids; slot 0 is read as the root CoordinatorLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.collapsing_toolbar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.nested_Scroll_view, 4);
        sViewsWithIds.put(R.id.face_recognition_switch, 5);
        sViewsWithIds.put(R.id.face_recognition_recycler_view, 6);
        sViewsWithIds.put(R.id.primary_action, 7);
        sViewsWithIds.put(R.id.add_face, 8);
        sViewsWithIds.put(R.id.remove_all, 9);
    }
    // views
    public final CoordinatorLayout rootView;
    public long mDirtyFlags = -1L;

    public FaceRecognitionBinding(DataBindingComponent bindingComponent, View root) {
        // The array length 10 is one more than the largest slot, 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    // The views are mapped once and handed to the super constructor from this array.
    private FaceRecognitionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are passed in the base's parameter order. Slot 8 (add_face) comes first and
        // becomes the base's titleText, and slot 9 (remove_all) becomes removeAllButton. A view of
        // another type in any slot throws ClassCastException here.
        super(bindingComponent, root, 0
                , (CustomFontTextView) bindings[8]
                , (AppBarLayout) bindings[1]
                , (CollapsingToolbarLayout) bindings[2]
                , (SlidingItemMenuRecyclerView) bindings[6]
                , (Switch) bindings[5]
                , (NestedScrollView) bindings[4]
                , (LinearLayout) bindings[7]
                , (CustomFontTextView) bindings[9]
                , (Toolbar) bindings[3]);
        this.rootView = (CoordinatorLayout) bindings[0];
        this.rootView.setTag(null);
        // Tagging the root with this binding lets the binding be found again from the view.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

}
