/*
 * Binds a chat layout whose toolbar holds an included actionbar_chat layout with its own binding.
 * Static tables describe a 12-slot array: slot 1 is the toolbar hosting the include, slot 2 is the
 * include's binding, and slots 3–11 are views found by id. The private constructor passes the
 * typed slots to the SearchToolbarBinding superclass, links the included binding, tags the root
 * and invalidates. invalidateAll, executeBindings and hasPendingBindings each also act on
 * includedToolbar, so the two bindings are dirtied, run and queried together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fitway.skale.trainer.R;

import androidx.databinding.DataBindingComponent;

public class ChatActivityBindingImpl
        extends SearchToolbarBinding {
    public static final
            ViewDataBinding.IncludedLayouts
            sIncludes;
    public static final
            SparseIntArray
            sViewsWithIds;

    static {
        // Sized to the 12 binding slots. setIncludes records that the view in slot 1 holds one
        // actionbar_chat include, whose binding goes in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1,
                new String[]{"actionbar_chat"}, new int[]{2}, new int[]{
                        R.layout.actionbar_chat});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.ivSent, 4);
        sViewsWithIds.put(R.id.etMessage, 5);
        sViewsWithIds.put(R.id.menuChatContainer, 6);
        sViewsWithIds.put(R.id.menu_chat, 7);
        sViewsWithIds.put(R.id.rvChat, 8);
        sViewsWithIds.put(R.id.glStart, 9);
        sViewsWithIds.put(R.id.glTop, 10);
        sViewsWithIds.put(R.id.glEnd, 11);
    }


    /**
     * Assigned after super() returns; invalidateAll in the constructor body then sets it to 2.
     */
    public long mDirtyFlags = -1L;

    public ChatActivityBindingImpl(
            DataBindingComponent bindingComponent, View root) {
        // With sIncludes given, mapBindings puts the included layout's binding in slot 2 instead
        // of a plain view.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ChatActivityBindingImpl(DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        // Slot 0 becomes the root ConstraintLayout, and slot 2 is cast to GymNameBindingBase as
        // the toolbar include's binding.
        super(bindingComponent, root, 1, (com.google.android.material.appbar.AppBarLayout)bindings[3]
            , (com.github.wellalin.softkeyboard.widget.MenuEditText)bindings[5]
            , (androidx.constraintlayout.widget.Guideline)bindings[11]
            , (androidx.constraintlayout.widget.Guideline)bindings[9]
            , (androidx.constraintlayout.widget.Guideline)bindings[10]
            , (app.databinding.GymNameBindingBase) bindings[2]
            , (android.widget.ImageView)bindings[4]
            , (android.widget.ImageView)bindings[7]
            , (android.widget.FrameLayout)bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout)bindings[0]
            , (androidx.recyclerview.widget.RecyclerView)bindings[8]
            , (androidx.appcompat.widget.Toolbar)bindings[1]
            );
        // link the included layout's binding back to this one
        if (this.includedToolbar != null) {
            // Makes the included binding route its rebind requests through this one, so both bind
            // in the same pass.
            setContainedBinding(this.includedToolbar);
        }
        // rootLayout and toolbar are superclass fields that super() has already set from slots 0
        // and 1.
        this.rootLayout.setTag(null);
        this.toolbar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs after setContainedBinding, so the include is already linked when invalidateAll
        // dirties it.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Clears this binding's flags, then runs the included binding's pending pass through the
        // library helper for contained bindings.
        executeBindingsOn(includedToolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding is clean, pending work in the included toolbar binding makes this
        // return true.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        // Dirties the include first, so the single requestRebind that follows covers both
        // bindings.
        includedToolbar.invalidateAll();
        requestRebind();
    }
}
