/*
 * Binds a workout-target form with a ConstraintLayout root to WeekdayFormBinding. Ten ids fill
 * slots 1 to 10 of an eleven-slot array. The private constructor passes the apply button, two edit
 * texts, the close image, four row layouts and two text views to the superclass. It then tags root
 * with this binding and marks it dirty; the dirty flag is the only state it keeps.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fitway.skale.trainer.R;

public class WorkoutTargetBindingImpl extends WeekdayFormBinding  {

    /**
     * Slot 0 is the root, so these ten ids account for the 11 slots requested from mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.llTarget, 2);
        sViewsWithIds.put(R.id.etTarget, 3);
        sViewsWithIds.put(R.id.llSet, 4);
        sViewsWithIds.put(R.id.etSet, 5);
        sViewsWithIds.put(R.id.llInterval, 6);
        sViewsWithIds.put(R.id.tvInterval, 7);
        sViewsWithIds.put(R.id.llRestTime, 8);
        sViewsWithIds.put(R.id.tvRestTime, 9);
        sViewsWithIds.put(R.id.btnApply, 10);
    }
    @NonNull
    public final ConstraintLayout mRootView;
    public long mDirtyFlags = -1L;

    public WorkoutTargetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private WorkoutTargetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four LinearLayouts arrive in the order interval, rest time, set, target (slots 6, 8,
        // 4, 2), and the two edit texts as set then target (slots 5, 3). Swapping a slot between
        // arguments of the same type would still compile but bind the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending while the flag is non-zero, which lasts from construction until the
        // scheduled executeBindings runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
