/*
 * Gives typed access to the class screen's date strip, tab bar, pager and toolbar, plus the
 * binding of the included action bar. The subclass passes views in parameter order; the app bar
 * and three guidelines are accepted but not kept as fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class ClassTabsLayoutBinding extends ViewDataBinding {
    @NonNull
    public final com.github.jhonnyx2012.horizontalpicker.HorizontalPicker datePicker;
    @NonNull
    public final GymConversationBaseBinding actionBarClass;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Arguments are positional. actionBarClass must be the binding object made for the include,
     * not a view, because the subclass stores it and uses it as a child binding.
     */
    public ClassTabsLayoutBinding(Object _bindingComponent, View _root,
                                     int _localFieldCount, com.google.android.material.appbar.AppBarLayout appbar,
                                     com.github.jhonnyx2012.horizontalpicker.HorizontalPicker datePicker,
                                     androidx.constraintlayout.widget.Guideline glEnd,
                                     androidx.constraintlayout.widget.Guideline glStart,
                                     androidx.constraintlayout.widget.Guideline glTop,
                                     GymConversationBaseBinding actionBarClass, TabLayout tabs,
                                     Toolbar toolbar, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.datePicker = datePicker;
        this.actionBarClass = actionBarClass;
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
}
