/*
 * During a view property animation, reports the view's visible height to the behavior's position
 * listener, if one is set.
 */
package ui.navbar.listeners;

import android.view.View;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigationBehavior;

import androidx.core.view.ViewPropertyAnimatorUpdateListener;

public class BottomNavHeightListener implements ViewPropertyAnimatorUpdateListener {

  public final AHBottomNavigationBehavior behavior;

  public BottomNavHeightListener(AHBottomNavigationBehavior behavior) {
    this.behavior = behavior;
  }

  @Override public void onAnimationUpdate(final View view) {
    if (behavior.navigationPositionListener != null) {
      // The visible height is the measured height minus the downward translation: 56 px tall with
      // translationY 20 reports 36.
      behavior.navigationPositionListener.onPositionChange((int) (view.getMeasuredHeight() - view.getTranslationY()));
    }
  }
}
