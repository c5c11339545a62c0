package app.shimmer;

import android.graphics.Color;

/**
 * How a ShimmerDrawable draws its band: the sweep direction, the band's size and tilt, its
 * gradient, and whether the animation starts by itself.
 */
public class ShimmerConfig {
    /** 0 left to right, 1 top to bottom, 2 right to left, 3 bottom to top. */
    public int direction = 0;
    /** 0 linear band, 1 radial. */
    public int shape = 0;
    /** A positive fixed size in px wins over the ratio of the bounds. */
    public int fixedWidth = 0;
    /**
     * Width and height are decided separately, so one side can be fixed while the other follows
     * its ratio.
     */
    public int fixedHeight = 0;
    public float widthRatio = 1.0f;
    public float heightRatio = 1.0f;
    /** The band's tilt in degrees. */
    public float tilt = 20.0f;
    /** The gradient's colours, at the matching positions (0..1). */
    public int[] colors = new int[]{Color.TRANSPARENT, Color.WHITE, Color.WHITE, Color.TRANSPARENT};
    /**
     * Keep both arrays the same length. With these values the band is solid white from 0.45 to
     * 0.55 and fades out to transparent at 0.25 and 0.75.
     */
    public float[] positions = new float[]{0.25f, 0.45f, 0.55f, 0.75f};
    /** Set when the band's colours let what is beneath show through. */
    public boolean transparent = true;
    public boolean translucent = false;
    /** Start the sweep as soon as the drawable has bounds and a callback. */
    public boolean autoStart = true;
}
