package ui.navbar.listeners;

import android.view.View;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigationBehavior;

import d.h.j.t;

public class BottomNavHeightListener implements t {

  public final AHBottomNavigationBehavior behavior;

  public BottomNavHeightListener(AHBottomNavigationBehavior behavior) {
    this.behavior = behavior;
  }

  /**
   * Reports the visible height, e.g. a 56 px view translated 20 px down reports 36.
   */
  @Override public void a(final View view) {
    // Does nothing while the behavior has no target set.
    if (behavior.m != null) {
      behavior.m.a((int) (view.getMeasuredHeight() - view.getTranslationY()));
    }
  }
}
