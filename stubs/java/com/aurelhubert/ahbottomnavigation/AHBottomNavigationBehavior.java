// Stands in for AHBottomNavigation's AHBottomNavigationBehavior (com.aurelhubert.ahbottomnavigation; not served here).
package com.aurelhubert.ahbottomnavigation;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * The coordinator behaviour that slides the bar away on scroll; the app's own height listener
 * (ui.navbar.listeners.BottomNavHeightListener) reads its position listener, so that is public.
 */
public class AHBottomNavigationBehavior extends CoordinatorLayout.Behavior<View> {

    /**
     * Nothing is overridden here, so the bar never slides on scroll, unlike the library's
     * behaviour.
     */
    public AHBottomNavigation.OnNavigationPositionListener navigationPositionListener;
}
