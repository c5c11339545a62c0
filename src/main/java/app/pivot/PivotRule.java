/*
 * Sets a view's scaling pivot on one axis, resolving -2 and -1 to the full or half size at call
 * time.
 */
package app.pivot;

import android.view.View;

/**
 * 基线约束类(缩放的某个方向上的基线).
 *
 */
public class PivotRule {

  /**
   * 0: pivotX, 1: pivotY
   */
  public int axis;

  /**
   * 设定值: -2 使用整个宽/高, -1 使用宽/高的一半, 其他值直接作为基线位置
   */
  public int value;

  public PivotRule(int pivotType, int value) {
    this.axis = pivotType;
    this.value = value;
  }

  /**
   * Reads the size when called, so call it after layout. For example, -1 on a 200-pixel-wide view
   * sets pivotX to 100. Axis values other than 0 or 1 change nothing.
   */
  public void applyTo(View view) {

    if (this.axis == 0) {
      float min = this.value;
      if (min == -2) {
        min = view.getWidth();
      } else if (min == -1) {
        min = view.getWidth() * 0.5f;
      }
      view.setPivotX(min);
      return;
    }

    if (this.axis == 1) {
      float min = this.value;
      if (min == -2) {
        min = view.getHeight();
      } else if (min == -1) {
        min = view.getHeight() * 0.5f;
      }
      view.setPivotY(min);
    }
  }

}
