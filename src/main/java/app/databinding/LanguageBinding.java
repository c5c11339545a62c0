/*
 * Concrete binding for a screen with a toolbar, a language RecyclerView and a done button. Its
 * constructor collects the views into an array, passes eight of them to LanguageLayoutBase, clears
 * the view tags on the root and the toolbar, registers itself on the root and schedules a first
 * rebind. Its three overrides share a dirty-flag field that is read and written under the instance
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.fitway.skale.trainer.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public class LanguageBinding extends LanguageLayoutBase {

    /**
     * Slots 2 to 8 come from these ids. Slots 0 and 1, the root and the toolbar, are not listed
     * and are found by mapBindings through their view tags, which is why it is asked for 9 slots.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.rvLanguage, 3);
        sViewsWithIds.put(R.id.btnDone, 4);
        sViewsWithIds.put(R.id.tvText, 5);
        sViewsWithIds.put(R.id.glStart, 6);
        sViewsWithIds.put(R.id.glTop, 7);
        sViewsWithIds.put(R.id.glEnd, 8);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public LanguageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private LanguageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppBarLayout) bindings[2], (MaterialButton) bindings[4],
                (Guideline) bindings[8], (Guideline) bindings[6], (Guideline) bindings[7],
                (RecyclerView) bindings[3], (Toolbar) bindings[1], (TextView) bindings[5]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the tag that mapBindings used to place the toolbar in slot 1; the super call has
        // already set the toolbar field.
        this.toolbar.setTag(null);
        // Stored under the dataBinding key, which is separate from the plain tag cleared above, so
        // the binding can later be found from the root view.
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
