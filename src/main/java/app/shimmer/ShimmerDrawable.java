/*
 * Paints a gradient band that slides across the drawable's area. updateShader builds the gradient
 * in a small local box whose size comes from the config, either fixed pixels or a ratio of the
 * bounds. On each frame, draw rotates that box by the tilt angle around the centre of the bounds
 * and shifts it by the animator's fraction. onBoundsChange keeps a zero-origin copy of the bounds,
 * rebuilds the shader and then tries to start the animator. A null config or a missing shader
 * makes draw paint nothing.
 */
package app.shimmer;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

public final class ShimmerDrawable extends Drawable {
    /**
     * May be null; draw, getOpacity, updateShader and startAnimation all check for it before using
     * it.
     */
    public ShimmerConfig config;
    public ValueAnimator animator;
    public final Paint paint;
    /**
     * Zero-origin copy of the bounds, so drawRect fills from (0,0) at the current width and height
     * whatever offset getBounds has.
     */
    public final Rect bounds;
    public final Matrix matrix;
    public final ValueAnimator.AnimatorUpdateListener updateListener;

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        // Returns -3 when the config marks itself transparent or translucent, and -1 otherwise,
        // including when config is null.
        return this.config != null && (this.config.transparent || this.config.translucent) ? -3 : -1;
    }

    public final void updateShader() {
        Rect bounds = this.getBounds();
        int boundsWidth = bounds.width();
        int boundsHeight = bounds.height();
        // An empty width or height returns early and keeps the previous shader, since a gradient
        // over zero size is meaningless.
        if (boundsWidth != 0 && boundsHeight != 0) {
            ShimmerConfig cfg = this.config;
            if (cfg != null) {
                // A positive fixed size wins over the ratio; for example fixedWidth 0, widthRatio
                // 0.5 and a 400-pixel-wide bound give 200.
                int width = cfg.fixedWidth > 0 ? cfg.fixedWidth : Math.round(cfg.widthRatio * (float) boundsWidth);
                int height = cfg.fixedHeight > 0 ? cfg.fixedHeight : Math.round(cfg.heightRatio * (float) boundsHeight);

                Shader shader;
                // shape 1 is radial, every other shape is linear
                if (cfg.shape != 1) {
                    // directions 1 and 3 run vertically
                    boolean vertical = cfg.direction == 1 || cfg.direction == 3;
                    // colors and positions go straight to the gradient, so their lengths must
                    // match, and positions may be null for even spacing.
                    shader = new LinearGradient(0.0F, 0.0F, vertical ? 0.0F : (float) width, vertical ? (float) height : 0.0F, cfg.colors, cfg.positions, Shader.TileMode.CLAMP);
                } else {
                    // The centre sits in the middle of the box, and the radius max/√2 reaches the
                    // corners of a square with side max(width, height); a 200×100 box gives about
                    // 141.4.
                    shader = new RadialGradient(width / 2.0F, height / 2.0F, (float) (Math.max(width, height) / Math.sqrt(2.0D)), cfg.colors, cfg.positions, Shader.TileMode.CLAMP);
                }

                this.paint.setShader(shader);
            }
        }
    }

    public void startAnimation() {
        if (this.animator != null && !this.animator.isStarted()) {
            ShimmerConfig cfg = this.config;
            // getCallback is non-null only when a host holds the drawable, so without one the
            // animator stays stopped; each bounds change tries again.
            if (cfg != null && cfg.autoStart && this.getCallback() != null) {
                this.animator.start();
            }
        }
    }

    /**
     * Linear blend of from and to; progress 0.25 between -300 and 300 gives -150.
     */
    public final float interpolate(float from, float to, float progress) {
        return from + (to - from) * progress;
    }

    @Override
    public void draw(Canvas canvas) {
        if (this.config != null) {
            Shader shader = this.paint.getShader();
            if (shader != null) {
                float tan = (float) Math.tan(Math.toRadians(this.config.tilt));
                // The tilt adds tan(tilt) of the other side to the travel distance so the rotated
                // band fully leaves the area. With 300×100 bounds and a 20° tilt, tiltedWidth ≈
                // 300 + 100·0.364 ≈ 336.4, so the default direction runs dx from -336.4 to 336.4
                // and is 0 at fraction 0.5.
                float tiltedHeight = (float) this.bounds.height() + (float) this.bounds.width() * tan;
                float tiltedWidth = (float) this.bounds.width() + (float) this.bounds.height() * tan;
                float v = this.animator != null ? this.animator.getAnimatedFraction() : 0.0F;
                float dx = 0.0F;
                float dy = 0.0F;
                // 1 and 3 move vertically, 2 moves right to left, anything else left to right
                switch (this.config.direction) {
                    case 1:
                        dy = this.interpolate(-tiltedHeight, tiltedHeight, v);
                        break;
                    case 2:
                        dx = this.interpolate(tiltedWidth, -tiltedWidth, v);
                        break;
                    case 3:
                        dy = this.interpolate(tiltedHeight, -tiltedHeight, v);
                        break;
                    default:
                        dx = this.interpolate(-tiltedWidth, tiltedWidth, v);
                }

                Matrix matrix = this.matrix;
                matrix.reset();
                matrix.setRotate(this.config.tilt, (float) this.bounds.width() / 2.0F, (float) this.bounds.height() / 2.0F);
                // postTranslate applies after the rotation, so the slide follows the canvas x and
                // y axes and not the tilted axis.
                matrix.postTranslate(dx, dy);
                this.paint.getShader().setLocalMatrix(matrix);
                canvas.drawRect(this.bounds, this.paint);
            }
        }
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        int width = bounds.width();
        int height = bounds.height();
        this.bounds.set(0, 0, width, height);
        this.updateShader();
        this.startAnimation();
    }

    public ShimmerDrawable() {
        this.paint = new Paint();
        this.bounds = new Rect();
        this.matrix = new Matrix();
        // Invalidates on each animator frame that reaches it, so draw runs again and reads the new
        // fraction.
        this.updateListener = new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator it) {
                ShimmerDrawable.this.invalidateSelf();
            }
        };
        this.paint.setAntiAlias(true);
    }
}
