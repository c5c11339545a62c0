/*
 * Abstract binding base for a screen with a collapsing toolbar and a scrollable list. It keeps the
 * list, a switch, two text views and the toolbar as public fields for subclasses to fill.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.cymeno.treadmill.trainer.custom.CustomFontTextView;
import com.cymeno.treadmill.trainer.custom.simrv.SlidingItemMenuRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class ScrollableToolbarBinding extends ViewDataBinding {

    // views
    public final SlidingItemMenuRecyclerView faceRecyclerView;
    public final Switch faceRecognitionSwitch;
    public final CustomFontTextView removeAllButton;
    public final Toolbar toolbar;
    public final CustomFontTextView titleText;

    /**
     * Parameter order matters to subclasses. titleText comes first, before the app bar, and
     * removeAllButton sits just before toolbar. CustomFontTextView appears twice, so swapping
     * those two arguments compiles but binds the wrong views.
     */
    public ScrollableToolbarBinding(Object bindingComponent, View root,
            int localFieldCount, CustomFontTextView titleText,
            AppBarLayout appBarLayout,
            CollapsingToolbarLayout collapsingToolbar,
            SlidingItemMenuRecyclerView faceRecyclerView,
            Switch faceRecognitionSwitch, NestedScrollView nestedScrollView,
            LinearLayout primaryAction, CustomFontTextView removeAllButton,
            Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.faceRecyclerView = faceRecyclerView;
        this.faceRecognitionSwitch = faceRecognitionSwitch;
        this.removeAllButton = removeAllButton;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

}
