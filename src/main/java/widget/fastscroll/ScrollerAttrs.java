/*
 * Holds one constant array of three integer values, exposed as styleAttrs.
 */
package widget.fastscroll;

public final class ScrollerAttrs {
    public static final int[] styleAttrs = new int[]{
            2130969037,
            2130969038,
            2130969039
    };

}
