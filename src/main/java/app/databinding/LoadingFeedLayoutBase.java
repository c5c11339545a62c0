/*
 * Binding base for a loading feed screen that keeps the loading Group and the toolbar as public
 * final fields. Subclasses pass every view of the layout, from appbar to tvLoading, in a fixed
 * parameter order. The constructor first forwards the binding component, root and local field
 * count to ViewDataBinding, then stores the two fields. Setting the visibility of groupLoading
 * changes every view the Group references at once.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.cymeno.treadmill.trainer.custom.CustomFontTextView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class LoadingFeedLayoutBase extends ViewDataBinding {

    // views
    @NonNull
    public final Group groupLoading;
    @NonNull
    public final Toolbar toolbar;

    public LoadingFeedLayoutBase(Object bindingComponent, View root, int localFieldCount
        , AppBarLayout appbar, Guideline glEnd, Guideline glHorizontalMiddle, Guideline glStart, Guideline glTop, Group groupLoading, View includeActionBar, ProgressBar progressBar, RecyclerView rvFeed, ShimmerFrameLayout shimmerViewContainerFeed, Toolbar toolbar, CustomFontTextView tvLoading) {
        super(bindingComponent, root, localFieldCount);
        this.groupLoading = groupLoading;
        this.toolbar = toolbar;
    }
}
