/*
 * Binds the update sheet together with its included language action bar. The static tables
 * describe one included layout and ten id-mapped views. mapBindings fills a thirteen-slot array,
 * and the constructor links the include's binding as a child. Every bind-cycle method also acts on
 * that child: invalidateAll invalidates it, executeBindings runs its bindings after clearing this
 * flag, and hasPendingBindings reports its pending work too.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.cymeno.treadmill.trainer.custom.CustomFontTextView;
import com.fitway.skale.trainer.R;
import com.google.android.material.appbar.AppBarLayout;
import com.nex3z.togglebuttongroup.MultiSelectToggleGroup;

import androidx.databinding.DataBindingComponent;

public class UpdateSheetBinding extends UpdateSheetBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Sized 13 to match the binding array. setIncludes says the view in slot 1 holds an
        // include of actionbar_language whose binding lands in slot 2.
        includedLayouts = new ViewDataBinding.IncludedLayouts(13);
        includedLayouts.setIncludes(1
                , new String[]{"actionbar_language"}
                , new int[]{2}
                , new int[]{R.layout.actionbar_language});
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 12 hold the plain ids; slots 0 to 2 are taken by the root, the include's host
        // and the include's binding.
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.tv, 4);
        sViewsWithIds.put(R.id.pb, 5);
        sViewsWithIds.put(R.id.sv, 6);
        sViewsWithIds.put(R.id.chipGroup, 7);
        sViewsWithIds.put(R.id.group, 8);
        sViewsWithIds.put(R.id.btnUpdate, 9);
        sViewsWithIds.put(R.id.glStart, 10);
        sViewsWithIds.put(R.id.glTop, 11);
        sViewsWithIds.put(R.id.glEnd, 12);
    }
    // views
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public UpdateSheetBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includedLayouts, sViewsWithIds));
    }

    // The views are mapped once and handed to the super constructor from this array.
    private UpdateSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 here rather than 0. Slot 2 arrives as the include's binding, and
        // slot 1, the include's host view, is cast to Toolbar.
        super(bindingComponent, root, 1
                , (AppBarLayout) bindings[3]
                , (Button) bindings[9]
                , (MultiSelectToggleGroup) bindings[7]
                , (Guideline) bindings[12]
                , (Guideline) bindings[10]
                , (Guideline) bindings[11]
                , (Group) bindings[8]
                , (ProfileImageBinding) bindings[2]
                , (ProgressBar) bindings[5]
                , (ScrollView) bindings[6]
                , (Toolbar) bindings[1]
                , (CustomFontTextView) bindings[4]);
        // Link the included layout's binding back to this one.
        ViewDataBinding languageBar = this.languageBar;
        if (languageBar != null) {
            // Makes this binding the parent of the included one.
            setContainedBinding(languageBar);
        }
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The toolbar is the include's host from slot 1, and its tag is cleared like the root's.
        this.toolbar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Runs after this flag is cleared, so the included bar's pending bindings execute in the
        // same pass.
        executeBindingsOn(languageBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // This binding's flag is checked first; even when it is clear, the method returns true if
        // the included bar has pending work.
        if (languageBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set to 2 rather than 1; hasPendingBindings only checks for a nonzero value.
            mDirtyFlags = 2L;
        }
        // The child is invalidated before the rebind request, so one pass refreshes both bindings.
        languageBar.invalidateAll();
        this.requestRebind();
    }

}
