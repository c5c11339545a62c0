package app.pivot;

/**
 * 动态缩放的基线控制.
 *
 */
public interface Pivotable {
}
