/*
 * Binds one food list item. Ten ids are mapped into an eleven-slot array, the slots are cast and
 * passed to the list-item base, and the CardView root is kept here. invalidateAll sets the dirty
 * flag to 1 and requests a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.fitway.skale.trainer.R;

import androidx.databinding.DataBindingComponent;

public class FoodItemBinding extends AbstractListItemBinding {

    /**
     * Slots 1 to 10 hold the mapped ids; slot 0 is read as the CardView root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.foodLayout, 1);
        sViewsWithIds.put(com.karumi.dexter.R.id.image, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.veg, 4);
        sViewsWithIds.put(R.id.calorieConsume, 5);
        sViewsWithIds.put(R.id.check, 6);
        sViewsWithIds.put(R.id.protien, 7);
        sViewsWithIds.put(R.id.carbs, 8);
        sViewsWithIds.put(R.id.fat, 9);
        sViewsWithIds.put(R.id.notes, 10);
    }
    // views
    public final CardView rootView;
    public long mDirtyFlags = -1L;

    public FoodItemBinding(DataBindingComponent bindingComponent, View root) {
        // The array length 11 covers the largest slot, 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    // The views are mapped once and handed to the super constructor from this array.
    private FoodItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor. calorieConsume (slot 5) comes first and the veg
        // image (slot 4) comes last, so reordering the ids or the arguments changes which view
        // each base field holds.
        super(bindingComponent, root, 0
                , (TextView) bindings[5]
                , (TextView) bindings[8]
                , (CheckBox) bindings[6]
                , (TextView) bindings[9]
                , (LinearLayout) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[10]
                , (TextView) bindings[7]
                , (ImageView) bindings[4]);
        this.rootView = (CardView) bindings[0];
        this.rootView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs last, after every view field is set, so the requested rebind finds a complete
        // binding.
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
