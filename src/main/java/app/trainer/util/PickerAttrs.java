/*
 * Holds a constant array of seven integer resource attribute identifiers.
 */
package app.trainer.util;

public final class PickerAttrs {

  public static final int[] ATTRS = new int[] {
    2130968712,
    2130968774,
    2130968972,
    2130969123,
    2130969273,
    2130969680,
    2130969718,
  };

}
