/*
 * Click listener that makes the navigation's item at the stored index current, passing true as the
 * second argument.
 */
package ui.navbar.listeners;

import android.view.View;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

public class ItemReselectListener implements View.OnClickListener {
  public final int index;
  public final AHBottomNavigation navigation;

  public ItemReselectListener(AHBottomNavigation navigation, int index) {
    this.navigation = navigation;
    this.index = index;
  }

  @Override public void onClick(View v) {
    navigation.setCurrentItem(index, true);
  }
}
