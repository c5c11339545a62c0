/*
 * Binds one leaderboard row. mapBindings fills a 6-slot array with the root LinearLayout in slot 0
 * and, by id, the rank, picture, name, calories and heart-rate views in slots 1–5. The private
 * constructor passes them to the InfoBinding superclass, clears a tag, registers the binding on
 * root and schedules a pass. The dirty flag reads 1 afterwards, and executeBindings only clears
 * it.
 */
package app.databinding;

import android.view.View;

import com.fitway.skale.trainer.R;

import androidx.databinding.DataBindingComponent;

public class LeaderboardItemBindingImpl extends InfoBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rank, 1);
        sViewsWithIds.put(R.id.profilePic, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.calories, 4);
        sViewsWithIds.put(R.id.heartrate, 5);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public LeaderboardItemBindingImpl(DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private LeaderboardItemBindingImpl(DataBindingComponent bindingComponent, View root,
                                       Object[] bindings) {
        // The arguments run calories, heart rate, root, name, picture, rank (slots 4, 5, 0, 3, 2,
        // 1) to match the superclass parameters. The name view must be a CustomFontTextView.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.LinearLayout) bindings[0]
                , (com.cymeno.treadmill.trainer.custom.CustomFontTextView) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        // contentLayout is declared by the superclass.
        this.contentLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();

    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
            // Sets the flag to 1 under the lock, then requests the rebind outside it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }


}
