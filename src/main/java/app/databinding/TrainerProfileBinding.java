/*
 * Binds the trainer profile screen. Nineteen ids are mapped into twenty slots and passed to the
 * home-screen base. They cover a card, upload images, a progress bar, a view flipper, several text
 * views, a recycler view and three guidelines. This class keeps the ConstraintLayout root and the
 * dirty flag. Construction ends with invalidateAll, so a new binding reports pending work until
 * executeBindings resets the flag to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.custom.CustomFontTextView;
import com.fitway.skale.trainer.R;
import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.databinding.DataBindingComponent;

public class TrainerProfileBinding extends AbstractHomeScreenBinding {

    /**
     * Slots 1 to 19 hold the mapped ids; slot 0 is read as the root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clMaterial, 1);
        sViewsWithIds.put(R.id.ivDiagonal, 2);
        sViewsWithIds.put(R.id.ivPlay, 3);
        sViewsWithIds.put(R.id.viewFlipper, 4);
        sViewsWithIds.put(R.id.ivVideoUpload, 5);
        sViewsWithIds.put(R.id.pbVideo, 6);
        sViewsWithIds.put(R.id.tvVideoProgress, 7);
        sViewsWithIds.put(R.id.tvImageProgress, 8);
        sViewsWithIds.put(R.id.ivProfile, 9);
        sViewsWithIds.put(R.id.ivImageUpload, 10);
        sViewsWithIds.put(R.id.tvTrainerName, 11);
        sViewsWithIds.put(R.id.tvTrainerInfo, 12);
        sViewsWithIds.put(R.id.tvTotalMember, 13);
        sViewsWithIds.put(R.id.tvMember, 14);
        sViewsWithIds.put(R.id.rvProfilePref, 15);
        sViewsWithIds.put(R.id.tvVersion, 16);
        // The guidelines are mapped in the order top, start, end (slots 17, 18, 19) but passed to
        // the base as end, start, top.
        sViewsWithIds.put(R.id.glTop, 17);
        sViewsWithIds.put(R.id.glStart, 18);
        sViewsWithIds.put(R.id.glEnd, 19);
    }
    // views
    public final ConstraintLayout rootView;
    public long mDirtyFlags = -1L;

    public TrainerProfileBinding(DataBindingComponent bindingComponent, View root) {
        // The array length 20 exceeds the largest slot, 19.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    // The views are mapped once and handed to the super constructor from this array.
    private TrainerProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor sets the argument order. Slot 1 (clMaterial) must be a
        // MaterialCardView and slot 9 (ivProfile) a CircleImageView, or the cast throws
        // ClassCastException while the binding is built.
        super(bindingComponent, root, 0
                , (MaterialCardView) bindings[1]
                , (Guideline) bindings[19]
                , (Guideline) bindings[18]
                , (Guideline) bindings[17]
                , (ImageView) bindings[2]
                , (ImageView) bindings[10]
                , (ImageView) bindings[3]
                , (CircleImageView) bindings[9]
                , (ImageView) bindings[5]
                , (ProgressBar) bindings[6]
                , (RecyclerView) bindings[15]
                , (CustomFontTextView) bindings[8]
                , (CustomFontTextView) bindings[14]
                , (CustomFontTextView) bindings[13]
                , (CustomFontTextView) bindings[12]
                , (CustomFontTextView) bindings[11]
                , (CustomFontTextView) bindings[16]
                , (CustomFontTextView) bindings[7]
                , (ViewFlipper) bindings[4]);
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs after the root tags are set, leaving the flag at 1 with a rebind requested.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the flag; this pass sets no view values.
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
            // Overwrites the initial -1 with 1; any nonzero value reads as pending.
            mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

}
