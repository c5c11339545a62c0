/*
 * Concrete binding for a members screen layout. The public constructor walks the inflated view
 * tree once with mapBindings and hands the resulting views to MainTabBinding in its argument
 * order. VIEW_IDS maps each view id to a slot, and slot 0 is the root, so 13 ids plus the root
 * need an array of 14. With no variables to bind, executeBindings only clears dirtyFlags, and
 * hasPendingBindings reports whether invalidateAll has set it since the last pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cymeno.treadmill.trainer.custom.CustomFontTextView;
import com.fitway.skale.trainer.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import androidx.databinding.DataBindingComponent;

public class MembersFragmentBinding extends MainTabBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * Starts at -1, but the constructor's invalidateAll sets it to 1 at once; hasPendingBindings
     * only tests zero against non-zero.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.appbar, 1);
        VIEW_IDS.put(R.id.cardView, 2);
        VIEW_IDS.put(R.id.searchView, 3);
        VIEW_IDS.put(R.id.ivAddMember, 4);
        VIEW_IDS.put(R.id.tvSelf, 5);
        VIEW_IDS.put(R.id.swFilter, 6);
        VIEW_IDS.put(R.id.tvAll, 7);
        VIEW_IDS.put(R.id.tabs, 8);
        VIEW_IDS.put(R.id.viewPager, 9);
        VIEW_IDS.put(R.id.glStart, 10);
        VIEW_IDS.put(R.id.glTop, 11);
        VIEW_IDS.put(R.id.glEnd, 12);
        VIEW_IDS.put(R.id.filter, 13);
    }

    public MembersFragmentBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, null, VIEW_IDS));
    }

    // Receives the views of the layout, mapped once by the public constructor.
    private MembersFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are cast by id, not in index order: bindings[12], [10] and [11] are glEnd, glStart
        // and glTop, and bindings[13] is the filter Group.
        super(
                bindingComponent, view, 0, (ConstraintLayout) bindings[0], (AppBarLayout) bindings[1], (CardView) bindings[2], (Group) bindings[13], (Guideline) bindings[12], (Guideline) bindings[10], (Guideline) bindings[11], (ImageView) bindings[4], (SearchView) bindings[3], (SwitchCompat) bindings[6], (TabLayout) bindings[8], (CustomFontTextView) bindings[7], (CustomFontTextView) bindings[5], (ViewPager2) bindings[9]);
        // Clears the tag on rootLayout, then stores this binding on the root view under
        // R.id.dataBinding so it can be looked up from the view.
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
