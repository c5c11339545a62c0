/*
 * Abstract binding base whose constructor takes nine views and keeps the two Chips, the
 * MovableFloatingActionButton, a LinearLayout and the Toolbar as public final fields. It does this
 * after forwarding the binding component, root and field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.cymeno.treadmill.trainer.util.MovableFloatingActionButton;
import com.github.jhonnyx2012.horizontalpicker.HorizontalPicker;
import com.google.android.material.chip.Chip;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class DashboardBaseBinding extends ViewDataBinding {

    // views
    public final Chip chipRemainingSession;
    public final Chip chipTotalSession;
    public final MovableFloatingActionButton fabChat;
    public final LinearLayout llForPersonalTraining;
    public final Toolbar toolbar;

    /**
     * DashboardBinding fills these parameters from slots 5, 4, 6, 10, 9, 3, 8, 7 and 1 in order,
     * so toolbar is set here before the subclass clears its tag.
     */
    public DashboardBaseBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount
        , Chip chipRemainingSession
        , Chip chipTotalSession
        , HorizontalPicker datePicker
        , FloatingActionButton fabAddWorkout
        , MovableFloatingActionButton fabChat
        , LinearLayout llForPersonalTraining
        , RecyclerView rvDailyActivity
        , ShimmerFrameLayout shimmerViewContainerDailyWorkout
        , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chipRemainingSession = chipRemainingSession;
        this.chipTotalSession = chipTotalSession;
        this.fabChat = fabChat;
        this.llForPersonalTraining = llForPersonalTraining;
        this.toolbar = toolbar;

    }
}
