/*
 * Eases animation progress along a two-branch curve of x * 6.66, which the constructor scales so
 * that input 1 maps to 1; getInterpolation adds offset only to positive results.
 */
package app.animation;

import android.view.animation.Interpolator;

import app.util.StringHelper;

public class ExpDecayInterpolator implements Interpolator {
    public final float offset;
    public final float scale;

    public final float easeCurve(float x) {
        float scale2 = x * 6.66f;
        // Example: x = 0.1 gives 0.666, so the first branch returns 0.666 - (1 - e^-0.666) ≈
        // 0.180; from x ≈ 0.150 upward the second branch is used.
        return scale2 < 1.0f ? scale2 - (1.0f - ((float) Math.exp((double) (-scale2)))) : StringHelper.blend(1.0f, (float) Math.exp((double) (1.0f - scale2)), 0.63212055f, 0.36787945f);
    }

    public ExpDecayInterpolator(float maxAmount) {
        // Normalize the curve so that an input of 1 maps to 1.
        this.scale = 1.0f / easeCurve(1.0f);
        this.offset = 1.0f - (easeCurve(1.0f) * this.scale);
    }

    @Override
    public float getInterpolation(float t) {
        float v = this.scale * easeCurve(t);
        if (v > 0.0f) {
            return this.offset + v;
        }
        return v;
    }
}
