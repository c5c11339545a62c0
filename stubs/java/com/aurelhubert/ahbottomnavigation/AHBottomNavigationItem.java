// Stands in for AHBottomNavigation's AHBottomNavigationItem (com.aurelhubert.ahbottomnavigation; not served here).
package com.aurelhubert.ahbottomnavigation;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

/**
 * One tab of the bottom navigation: its title, icon and colour, as resources (the colour is the
 * tab's background in the library's coloured mode, which the app doesn't use).
 */
public class AHBottomNavigationItem {

    private final int titleRes;
    private final int drawableRes;
    /**
     * This stub has no getColor, unlike the library's item, so the colour is never read.
     */
    private final int colorRes;

    public AHBottomNavigationItem(int titleRes, int drawableRes, int colorRes) {
        this.titleRes = titleRes;
        this.drawableRes = drawableRes;
        this.colorRes = colorRes;
    }

    public String getTitle(Context context) {
        return context.getString(titleRes);
    }

    public Drawable getDrawable(Context context) {
        return AppCompatResources.getDrawable(context, drawableRes);
    }
}
