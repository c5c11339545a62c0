// Stands in for MPAndroidChart's Chart base view (com.github.mikephil.charting.charts; JitPack only, not served here).
package com.github.mikephil.charting.charts;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;

import java.util.List;

/**
 * A chart view: holds its data, legend, description, extra offsets and the animation phases the
 * drawing is scaled by (1 = fully drawn).
 */
public abstract class Chart<T> extends View {

    protected T data;
    /**
     * The description is stored here but never drawn; the library draws its description text in
     * the bottom-right corner of the chart while the description is enabled.
     */
    protected final Description description = new Description();
    protected final Legend legend = new Legend();
    protected boolean touchEnabled = true;
    protected float extraLeft, extraTop, extraRight, extraBottom;
    protected float phaseX = 1f;
    protected float phaseY = 1f;
    protected final Paint legendPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        super(context);
        init();
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        legendPaint.setTextSize(12f * getResources().getDisplayMetrics().density);
    }

    public void setData(T data) {
        this.data = data;
        invalidate();
    }

    public T getData() {
        return data;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setExtraLeftOffset(float offset) {
        extraLeft = offset * getResources().getDisplayMetrics().density;
    }

    public void setExtraTopOffset(float offset) {
        extraTop = offset * getResources().getDisplayMetrics().density;
    }

    public void setExtraRightOffset(float offset) {
        extraRight = offset * getResources().getDisplayMetrics().density;
    }

    public void setExtraBottomOffset(float offset) {
        extraBottom = offset * getResources().getDisplayMetrics().density;
    }

    /** Draws the data from left to right over the given time. */
    public void animateX(int durationMillis) {
        animatePhase(true, durationMillis, new LinearInterpolator());
    }

    /** Grows the data from the bottom (for a pie: around the circle) with the given easing. */
    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        animatePhase(false, durationMillis, easing);
    }

    private void animatePhase(final boolean x, int durationMillis, TimeInterpolator interpolator) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(interpolator);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                if (x) {
                    phaseX = value;
                } else {
                    phaseY = value;
                }
                invalidate();
            }
        });
        if (x) {
            phaseX = 0f;
        } else {
            phaseY = 0f;
        }
        animator.start();
    }

    /** The area left for the data once padding, offsets and the legend row are taken off. */
    protected RectF contentRect() {
        float bottom = getHeight() - getPaddingBottom() - extraBottom;
        if (legend.isEnabled()) {
            bottom -= legendPaint.getTextSize() * 1.8f;
        }
        return new RectF(getPaddingLeft() + extraLeft, getPaddingTop() + extraTop,
                getWidth() - getPaddingRight() - extraRight, bottom);
    }

    /** One colour square and label per key, in a row along the bottom. */
    protected void drawLegend(Canvas canvas, List<Integer> colors, List<String> labels) {
        if (!legend.isEnabled()) {
            return;
        }
        float size = legendPaint.getTextSize();
        float x = getPaddingLeft() + extraLeft;
        float y = getHeight() - getPaddingBottom() - extraBottom - size * 0.4f;
        for (int i = 0; i < labels.size(); i++) {
            String label = labels.get(i) == null ? "" : labels.get(i);
            legendPaint.setStyle(Paint.Style.FILL);
            legendPaint.setColor(colors.get(i));
            canvas.drawRect(x, y - size * 0.8f, x + size * 0.8f, y, legendPaint);
            x += size * 1.2f;
            legendPaint.setColor(0xFF000000);
            canvas.drawText(label, x, y, legendPaint);
            x += legendPaint.measureText(label) + size;
        }
    }
}
