// Stands in for the LoopView picker library (com.bruce.pickerview), which is not served here: the looping wheel the layouts hold and the date pop-up uses.
package com.bruce.pickerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * The wheel a value is picked from: a looping list of texts with the selected one in the middle
 * and its neighbours above and below. Dragging up or down moves the selection one item per item
 * height (wrapping round at the ends); a tap above or below the middle moves it by one. The
 * listener is told each new selection.
 */
public class LoopView extends android.view.View {

    /** Told the index of the newly selected item. */
    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private static final int VISIBLE_ITEMS = 5;

    private List<String> items = new ArrayList<>();
    private int selectedIndex;
    private OnItemSelectedListener listener;
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint otherPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float downY;
    private int downIndex;
    private boolean moved;

    public LoopView(Context context) {
        super(context);
        init();
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        selectedPaint.setColor(Color.BLACK);
        otherPaint.setColor(Color.GRAY);
        setTextSize(16f);
    }

    public void setItems(List<String> items) {
        this.items = new ArrayList<>(items);
        selectedIndex = Math.max(0, Math.min(selectedIndex, this.items.size() - 1));
        requestLayout();
        invalidate();
    }

    /** Selects an item without telling the listener. */
    public void setSelectedIndex(int index) {
        if (!items.isEmpty()) {
            selectedIndex = Math.max(0, Math.min(index, items.size() - 1));
            invalidate();
        }
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /** Text size, in sp. */
    public void setTextSize(float size) {
        float px = size * getResources().getDisplayMetrics().scaledDensity;
        selectedPaint.setTextSize(px);
        otherPaint.setTextSize(px * 0.85f);
        requestLayout();
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private float itemHeight() {
        return selectedPaint.getTextSize() * 2f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = 0f;
        for (String item : items) {
            widest = Math.max(widest, selectedPaint.measureText(item));
        }
        int width = resolveSize((int) widest + getPaddingLeft() + getPaddingRight() + 1, widthMeasureSpec);
        int height = resolveSize((int) (itemHeight() * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (items.isEmpty()) {
            return;
        }
        float centreY = getHeight() / 2f;
        float centreX = getWidth() / 2f;
        for (int i = -VISIBLE_ITEMS / 2; i <= VISIBLE_ITEMS / 2; i++) {
            String text = items.get(wrap(selectedIndex + i));
            Paint paint = i == 0 ? selectedPaint : otherPaint;
            float y = centreY + i * itemHeight() + paint.getTextSize() / 3f;
            canvas.drawText(text, centreX - paint.measureText(text) / 2f, y, paint);
        }
        float half = itemHeight() / 2f;
        canvas.drawLine(0, centreY - half, getWidth(), centreY - half, otherPaint);
        canvas.drawLine(0, centreY + half, getWidth(), centreY + half, otherPaint);
    }

    private int wrap(int index) {
        int size = items.size();
        return ((index % size) + size) % size;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.isEmpty()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                downIndex = selectedIndex;
                moved = false;
                return true;
            case MotionEvent.ACTION_MOVE: {
                // dragging up brings the next items into the middle
                int steps = Math.round((downY - event.getY()) / itemHeight());
                if (steps != 0) {
                    moved = true;
                }
                select(wrap(downIndex + steps));
                return true;
            }
            case MotionEvent.ACTION_UP:
                if (!moved) {
                    float centreY = getHeight() / 2f;
                    if (event.getY() < centreY - itemHeight() / 2f) {
                        select(wrap(selectedIndex - 1));
                    } else if (event.getY() > centreY + itemHeight() / 2f) {
                        select(wrap(selectedIndex + 1));
                    }
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void select(int index) {
        if (index != selectedIndex) {
            selectedIndex = index;
            invalidate();
            if (listener != null) {
                listener.onItemSelected(index);
            }
        }
    }
}
