/*
 * Abstract binding for the main tab screen that keeps the root layout, a group, the search icon
 * and search view, a switch, the tab layout and the view pager as fields, all supplied by a
 * subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cymeno.treadmill.trainer.custom.CustomFontTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class MainTabBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final Group group;
    public final ImageView searchIcon;
    public final SearchView searchView;
    public final SwitchCompat switchView;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    /**
     * The app bar, the card named constraintLayout, the three guidelines and both text views are
     * passed but not stored, so only the seven fields above can be reached.
     */
    public MainTabBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout2, AppBarLayout appbar, CardView constraintLayout, Group group2, Guideline glEnd, Guideline glStart, Guideline glTop, ImageView ivSearch, SearchView svSearch, SwitchCompat switchAB, TabLayout tabLayout2, CustomFontTextView tvCityName, CustomFontTextView tvTitle, ViewPager2 viewPager2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout2;
        this.group = group2;
        this.searchIcon = ivSearch;
        this.searchView = svSearch;
        this.switchView = switchAB;
        this.tabLayout = tabLayout2;
        // viewPager2 is a ViewPager2 from AndroidX, kept as is.
        this.viewPager = viewPager2;
    }
}
