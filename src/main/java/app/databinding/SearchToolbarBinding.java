/*
 * Base binding for a screen with a search toolbar that stores seven of the twelve objects passed
 * to its constructor. Besides plain views it keeps includedToolbar, which is a GymNameBindingBase
 * rather than a View, so whatever that type holds is reached through that object.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.wellalin.softkeyboard.widget.MenuEditText;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Search toolbar base. Several fields are renamed from their parameters, for example
 * recyclerViewToSearch becomes itemList and editText becomes messageInput.
 */
public abstract class SearchToolbarBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final MenuEditText messageInput;
    @NonNull
    public final GymNameBindingBase includedToolbar;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final Toolbar toolbar;

    /**
     * appbar, the three Guidelines and image are dropped. backImage and image are both ImageViews,
     * so passing them in the wrong order compiles and keeps the wrong one.
     */
    public SearchToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appbar, MenuEditText editText, Guideline glEnd, Guideline glStart, Guideline glTop, GymNameBindingBase includeToolbarTitle, ImageView backImage, ImageView image, FrameLayout container, ConstraintLayout mainContent, RecyclerView recyclerViewToSearch, Toolbar searchToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.container = container;
        this.itemList = recyclerViewToSearch;
        this.messageInput = editText;
        this.includedToolbar = includeToolbarTitle;
        // mainContent is stored as rootLayout, and searchToolbar as toolbar.
        this.rootLayout = mainContent;
        this.toolbar = searchToolbar;
    }

}
