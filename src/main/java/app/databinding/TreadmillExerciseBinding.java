/*
 * Concrete binding for the treadmill exercise layout, which includes an action bar layout inside
 * its toolbar. The static block declares that include and the view ids. The public constructor has
 * mapBindings fill 43 slots (the root at 0, the toolbar at 1, the included binding at 2 and the
 * ids at 3 to 42) and passes them to AbstractTreadmillExerciseBinding in its argument order. The
 * included binding is registered as a child, and each binding pass, pending check and invalidation
 * on this binding is forwarded to it, so the action bar is refreshed along with the screen.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.cymeno.treadmill.trainer.custom.CustomFontTextView;
import com.fitway.skale.trainer.R;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.appbar.AppBarLayout;

import androidx.databinding.DataBindingComponent;

public class TreadmillExerciseBinding extends AbstractTreadmillExerciseBinding {
    /**
     * Sized to the same 43 slots as the array that mapBindings fills.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(43);

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * Field initializers run just after super returns, so this -1 is replaced by 2 when
     * invalidateAll runs at the end of the constructor.
     */
    public long dirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    public TreadmillExerciseBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 43, INCLUDES, VIEW_IDS));
    }

    // Receives the views of the layout, mapped once by the public constructor.
    private TreadmillExerciseBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The third argument, 1, is the local field count handed to ViewDataBinding. The views
        // follow as casts of slots chosen by id; for example, bindings[10] (calory1) and
        // bindings[41] (calory2) become the seventh and eighth labels.
        super(
                bindingComponent, view, 1, (ImageView) bindings[18], (ImageView) bindings[20], (ImageView) bindings[22], (CustomFontTextView) bindings[19], (CustomFontTextView) bindings[21], (CustomFontTextView) bindings[23], (MemberNameBaseBinding) bindings[2], (AppBarLayout) bindings[3], (CustomFontTextView) bindings[37], (CustomFontTextView) bindings[32], (CustomFontTextView) bindings[39], (CustomFontTextView) bindings[10], (CustomFontTextView) bindings[41], (LinearLayout) bindings[40], (LineChart) bindings[28], (LineChart) bindings[42], (CustomFontTextView) bindings[6], (ConstraintLayout) bindings[15], (CustomFontTextView) bindings[17], (ImageView) bindings[16], (CustomFontTextView) bindings[13], (CustomFontTextView) bindings[9], (CustomFontTextView) bindings[27], (Group) bindings[24], (LinearLayout) bindings[26], (CustomFontTextView) bindings[25], (LineChart) bindings[38], (LinearLayout) bindings[36], (Group) bindings[34], (CustomFontTextView) bindings[35], (LinearLayout) bindings[11], (TextView) bindings[12], (ProgressBar) bindings[5], (LinearLayout) bindings[14], (LineChart) bindings[33], (LinearLayout) bindings[31], (Group) bindings[29], (CustomFontTextView) bindings[30], (CustomFontTextView) bindings[8], (Toolbar) bindings[1], (LinearLayout) bindings[7], (CustomFontTextView) bindings[4]);
        // Links the included action bar binding back to this one.
        ViewDataBinding included = this.actionBar;
        if (included != null) {
            setContainedBinding(included);
        }
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The toolbar is slot 1 and is not in VIEW_IDS, so like the root it was found by its tag;
        // both tags are cleared once the views are mapped.
        this.toolbar.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        // Slot 1 (the toolbar) contains the include: the actionbar_tredmill_exercise layout is
        // bound into slot 2, which the constructor casts to MemberNameBaseBinding.
        INCLUDES.setIncludes(1, new String[] {"actionbar_tredmill_exercise"}, new int[] {2}, new int[] {R.layout.actionbar_tredmill_exercise});
        VIEW_IDS.put(R.id.appbar, 3);
        VIEW_IDS.put(R.id.tvWorkoutName, 4);
        VIEW_IDS.put(R.id.progress, 5);
        VIEW_IDS.put(R.id.date_and_time, 6);
        VIEW_IDS.put(R.id.top_layout, 7);
        VIEW_IDS.put(R.id.time1, 8);
        VIEW_IDS.put(R.id.hearRate1, 9);
        VIEW_IDS.put(R.id.calory1, 10);
        VIEW_IDS.put(R.id.mapSec, 11);
        VIEW_IDS.put(R.id.mapText, 12);
        VIEW_IDS.put(R.id.header_heart_rate_zone, 13);
        VIEW_IDS.put(R.id.second_layout, 14);
        VIEW_IDS.put(R.id.firstBg, 15);
        VIEW_IDS.put(R.id.firtImg, 16);
        VIEW_IDS.put(R.id.firstText, 17);
        VIEW_IDS.put(R.id.Img2, 18);
        VIEW_IDS.put(R.id.Text2, 19);
        VIEW_IDS.put(R.id.Img3, 20);
        VIEW_IDS.put(R.id.Text3, 21);
        VIEW_IDS.put(R.id.Img4, 22);
        VIEW_IDS.put(R.id.Text4, 23);
        VIEW_IDS.put(R.id.heart_rate_group, 24);
        VIEW_IDS.put(R.id.heartrate_title, 25);
        VIEW_IDS.put(R.id.heartrate_graph, 26);
        VIEW_IDS.put(R.id.hearRate2, 27);
        VIEW_IDS.put(R.id.chart, 28);
        VIEW_IDS.put(R.id.speed_group, 29);
        VIEW_IDS.put(R.id.speed_title, 30);
        VIEW_IDS.put(R.id.speed_graph, 31);
        VIEW_IDS.put(R.id.avg_speed, 32);
        VIEW_IDS.put(R.id.speed_chart, 33);
        VIEW_IDS.put(R.id.incline_group, 34);
        VIEW_IDS.put(R.id.incline_title, 35);
        VIEW_IDS.put(R.id.incline_graph, 36);
        VIEW_IDS.put(R.id.avg_incline, 37);
        VIEW_IDS.put(R.id.incline_chart, 38);
        VIEW_IDS.put(R.id.calories_title, 39);
        VIEW_IDS.put(R.id.calory_graph, 40);
        VIEW_IDS.put(R.id.calory2, 41);
        VIEW_IDS.put(R.id.chart2, 42);
    }

    @Override
    public void executeBindings() {
        // Clears this binding's flags under the lock, then has executeBindingsOn run the action
        // bar's pending bindings outside it.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.actionBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0)
                return true;
        }
        // Checked after the lock is released; pending work in the included action bar counts as
        // pending for the whole screen.
        if (this.actionBar.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the dirty value, then invalidates the included action bar before requestRebind,
            // so the scheduled pass finds both of them dirty.
            this.dirtyFlags = 2L;
        }
        this.actionBar.invalidateAll();
        requestRebind();
    }
}
