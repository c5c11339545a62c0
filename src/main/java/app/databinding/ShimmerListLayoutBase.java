/*
 * Binding base for a list screen with a shimmer placeholder that keeps the RecyclerView, the
 * ShimmerFrameLayout and the toolbar as public final fields. Subclasses also pass the appbar and
 * three guidelines. The constructor forwards the binding component, root and local field count to
 * ViewDataBinding, then stores the three views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ShimmerListLayoutBase extends ViewDataBinding {

    // views
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ShimmerFrameLayout shimmerContainer;
    @NonNull
    public final Toolbar toolbar;

    public ShimmerListLayoutBase(Object bindingComponent, View root, int localFieldCount
        , AppBarLayout appbar, Guideline glEnd, Guideline glStart, Guideline glTop, RecyclerView recyclerView, ShimmerFrameLayout shimmerContainer, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.shimmerContainer = shimmerContainer;
        this.toolbar = toolbar;
    }
}
