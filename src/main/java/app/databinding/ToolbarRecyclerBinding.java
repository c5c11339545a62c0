/*
 * Abstract base for a layout with a toolbar, a list and a Material button. The constructor
 * forwards the component, root and field count to ViewDataBinding and stores those three views in
 * public final fields. The app bar argument is accepted but not kept.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ToolbarRecyclerBinding extends ViewDataBinding {
    public final MaterialButton button;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;


    public ToolbarRecyclerBinding(Object bindingComponent, View root, int localFieldCount
            , com.google.android.material.appbar.AppBarLayout appbar
            , com.google.android.material.button.MaterialButton button
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;


    }

}
