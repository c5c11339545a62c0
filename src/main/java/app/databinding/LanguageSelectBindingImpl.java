/*
 * Binds a language-selection layout whose toolbar holds an included actionbar_language layout.
 * mapBindings fills an 11-slot array: sIncludes puts the include's binding in slot 2 under the
 * toolbar in slot 1, and sViewsWithIds places the other views in slots 3–10. The private
 * constructor hands these to the ToggleGroupBinding superclass, links the include as a contained
 * binding, keeps slot 0 as the root and invalidates. invalidateAll, executeBindings and
 * hasPendingBindings each also act on headerBinding, so the two bindings are dirtied, run and
 * queried together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fitway.skale.trainer.R;

import androidx.databinding.DataBindingComponent;

public class LanguageSelectBindingImpl
        extends ToggleGroupBinding {
    public static final
            ViewDataBinding.IncludedLayouts
            sIncludes;
    public static final
            SparseIntArray
            sViewsWithIds;

    static {
        // Sized to the 11 slots; the include in slot 1 uses the actionbar_language layout
        // resource, and its binding goes to slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1,
                new String[]{"actionbar_language"}, new int[]{2}, new int[]{
                        R.layout.actionbar_language});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.tv, 4);
        sViewsWithIds.put(R.id.sv, 5);
        sViewsWithIds.put(R.id.chipGroup, 6);
        sViewsWithIds.put(R.id.btnNext, 7);
        sViewsWithIds.put(R.id.glStart, 8);
        sViewsWithIds.put(R.id.glTop, 9);
        sViewsWithIds.put(R.id.glEnd, 10);
    }


    /**
     * Assigned after super() returns; invalidateAll in the constructor body then makes it 2.
     */
    public long mDirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LanguageSelectBindingImpl(
            DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private LanguageSelectBindingImpl(DataBindingComponent bindingComponent, View root,
                                      Object[] bindings) {
        // The first argument is the include's binding, cast to ProfileImageBinding. Slot 6 must be
        // a MultiSelectToggleGroup and slot 5 a ScrollView, or the cast throws.
        super(bindingComponent, root, 1, (app.databinding.ProfileImageBinding) bindings[2]
            , (com.google.android.material.appbar.AppBarLayout)bindings[3]
            , (android.widget.Button)bindings[7]
            , (com.nex3z.togglebuttongroup.MultiSelectToggleGroup)bindings[6]
            , (androidx.constraintlayout.widget.Guideline)bindings[10]
            , (androidx.constraintlayout.widget.Guideline)bindings[8]
            , (androidx.constraintlayout.widget.Guideline)bindings[9]
            , (android.widget.ScrollView)bindings[5]
            , (androidx.appcompat.widget.Toolbar)bindings[1]
            , (com.cymeno.treadmill.trainer.custom.CustomFontTextView) bindings[4]
            );
        // link the included layout's binding back to this one
        if (this.headerBinding != null) {
            // Linking before invalidateAll lets the header's rebind requests pass through this
            // binding.
            setContainedBinding(this.headerBinding);
        }
        // The root is kept in this class's own field, while toolbar was set by the superclass.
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
        // Clears this binding's flags, then runs the header binding's pending pass.
        executeBindingsOn(headerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header alone is enough to return true.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        // Dirties the header before the single rebind request that covers both bindings.
        headerBinding.invalidateAll();
        requestRebind();
    }
}
