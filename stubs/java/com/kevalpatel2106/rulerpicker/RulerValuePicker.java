// Stands in for the RulerPicker library (com.kevalpatel2106.rulerpicker), which is not served here: the ruler the screens pick a height or weight on.
package com.kevalpatel2106.rulerpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * The ruler a height or weight is picked on: a horizontal scale of whole values (0 to 500) with
 * the current value under the centre mark. Dragging it sideways moves the value one per tick
 * and tells the listener's onIntermediateValueChange; letting go tells onValueChange.
 * selectValue() moves it straight to a value and tells onValueChange.
 */
public class RulerValuePicker extends FrameLayout {

    /**
     * The range is fixed at 0 to 500; the library's picker takes its range from setMinMaxValue,
     * which this stub lacks.
     */
    private static final int MIN_VALUE = 0;
    private static final int MAX_VALUE = 500;

    private int currentValue = MIN_VALUE;
    private RulerValuePickerListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float tickSpacing;
    private float dragStartX;
    private int dragStartValue;

    public RulerValuePicker(Context context) {
        this(context, null);
    }

    public RulerValuePicker(Context context, AttributeSet attrs) {
        // Custom layout attributes reach only FrameLayout here; the library reads its ruler
        // colours and sizes from them.
        super(context, attrs);
        setWillNotDraw(false);
        float density = getResources().getDisplayMetrics().density;
        tickSpacing = 10f * density;
        paint.setStrokeWidth(density);
        paint.setTextSize(12f * density);
    }

    public void setValuePickerListener(RulerValuePickerListener listener) {
        this.listener = listener;
    }

    public int getCurrentValue() {
        return currentValue;
    }

    public void selectValue(int value) {
        currentValue = clamp(value);
        invalidate();
        if (listener != null) {
            listener.onValueChange(currentValue);
        }
    }

    private static int clamp(int value) {
        return Math.max(MIN_VALUE, Math.min(MAX_VALUE, value));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragStartX = event.getX();
                dragStartValue = currentValue;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE: {
                // dragging the scale left brings higher values under the centre mark
                int value = clamp(dragStartValue + Math.round((dragStartX - event.getX()) / tickSpacing));
                if (value != currentValue) {
                    currentValue = value;
                    invalidate();
                    if (listener != null) {
                        listener.onIntermediateValueChange(currentValue);
                    }
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.onValueChange(currentValue);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centre = getWidth() / 2f;
        float height = getHeight();
        int halfCount = (int) (centre / tickSpacing) + 1;
        paint.setColor(Color.GRAY);
        for (int i = -halfCount; i <= halfCount; i++) {
            int value = currentValue + i;
            if (value < MIN_VALUE || value > MAX_VALUE) {
                continue;
            }
            float x = centre + i * tickSpacing;
            boolean major = value % 10 == 0;
            canvas.drawLine(x, 0, x, height * (major ? 0.5f : 0.25f), paint);
            if (major) {
                String text = String.valueOf(value);
                canvas.drawText(text, x - paint.measureText(text) / 2f, height * 0.5f + paint.getTextSize(), paint);
            }
        }
        paint.setColor(Color.RED);
        canvas.drawLine(centre, 0, centre, height * 0.6f, paint);
    }
}
