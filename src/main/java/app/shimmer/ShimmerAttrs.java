/*
 * Holds one shared, fixed-order array of twenty attribute resource ids used by the shimmer code.
 */
package app.shimmer;

public final class ShimmerAttrs {
    public static final int[] attrIds = new int[]{2130969514, 2130969515, 2130969516, 2130969517, 2130969518, 2130969519, 2130969520, 2130969521, 2130969522, 2130969523, 2130969524, 2130969525, 2130969526, 2130969527, 2130969528, 2130969529, 2130969530, 2130969531, 2130969532, 2130969533};
}
