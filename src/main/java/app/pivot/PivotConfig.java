/*
 * Both pivots default to the view centre (-1); the ratios default to 0.80 and 0.20.
 */
package app.pivot;

public class PivotConfig implements Pivotable {

  public PivotRule pivotX = new PivotRule(0, -1);
  public PivotRule pivotY = new PivotRule(1, -1);
  public float highRatio = 0.80f;
  public float lowRatio = 0.20f;

}
