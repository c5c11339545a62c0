/*
 * Abstract base for a chat-list layout binding: its constructor takes the app bar, three
 * guidelines, the list and the toolbar, forwards the component, root and field count to
 * ViewDataBinding, and keeps only the toolbar in a public field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ChatMainBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.Toolbar toolbar;


    public ChatMainBinding(Object bindingComponent, View root, int localFieldCount
            , com.google.android.material.appbar.AppBarLayout appbar
            , androidx.constraintlayout.widget.Guideline glEnd
            , androidx.constraintlayout.widget.Guideline glStart
            , androidx.constraintlayout.widget.Guideline glTop
            , androidx.recyclerview.widget.RecyclerView rvChat
            , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;


    }

}
