// Stands in for MPAndroidChart's PieChart (com.github.mikephil.charting.charts; JitPack only, not served here).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * The pie chart view of the nutrition screen: one slice per entry, sized by its share of the
 * total, with a hole, a see-through ring around it, centre text, values, labels and a legend.
 * A tap on a slice (touch enabled) moves it out by the data set's selection shift.
 */
public class PieChart extends Chart<PieData> {

    private boolean usePercentValues = false;
    private boolean drawEntryLabels = true;
    private float holeRadiusPercent = 50f;
    private float transparentCircleRadiusPercent = 55f;
    private int holeColor = Color.WHITE;
    private CharSequence centerText = "";
    private float dragDecelerationFrictionCoef = 0.9f;
    private int highlighted = -1;
    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Values drawn as percent of the total instead of as they are. */
    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    /** Deceleration of a fling-rotation, 0 (stops at once) to 1 (never stops); kept in [0, 1). The stand-in does not rotate the pie, so it is only kept. */
    public void setDragDecelerationFrictionCoef(float coef) {
        dragDecelerationFrictionCoef = Math.max(0f, Math.min(coef, 0.999f));
    }

    /** Radius of the see-through ring around the hole, in percent of the pie's radius. */
    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadiusPercent = percent;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
        invalidate();
    }

    /** Slice labels drawn on the slices. */
    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    private RectF pieBounds() {
        RectF area = contentRect();
        float shift = 0f;
        if (data != null) {
            for (IPieDataSet set : data.getDataSets()) {
                shift = Math.max(shift, set.getSelectionShift());
            }
        }
        float radius = Math.min(area.width(), area.height()) / 2f - shift;
        return new RectF(area.centerX() - radius, area.centerY() - radius,
                area.centerX() + radius, area.centerY() + radius);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getDataSets().isEmpty()) {
            return;
        }
        RectF pie = pieBounds();
        float radius = pie.width() / 2f;
        if (radius <= 0) {
            return;
        }
        IPieDataSet set = data.getDataSets().get(0);
        List<PieEntry> entries = set.getEntries();
        float total = data.getYValueSum();
        float density = getResources().getDisplayMetrics().density;
        // phaseY runs from 0 to 1 while animateY runs: the slices open up around the circle
        float start = 270f;
        List<Integer> legendColors = new ArrayList<>();
        List<String> legendLabels = new ArrayList<>();
        for (int i = 0; i < entries.size(); i++) {
            PieEntry entry = entries.get(i);
            float sweep = total == 0f ? 0f : entry.getValue() / total * 360f * phaseY;
            float gap = (float) Math.toDegrees(set.getSliceSpace() / radius);
            RectF bounds = new RectF(pie);
            if (i == highlighted) {
                double mid = Math.toRadians(start + sweep / 2f);
                bounds.offset((float) Math.cos(mid) * set.getSelectionShift(),
                        (float) Math.sin(mid) * set.getSelectionShift());
            }
            slicePaint.setColor(set.getColor(i));
            if (sweep > gap) {
                canvas.drawArc(bounds, start + gap / 2f, sweep - gap, true, slicePaint);
            }
            legendColors.add(set.getColor(i));
            legendLabels.add(entry.getLabel());

            double mid = Math.toRadians(start + sweep / 2f);
            float textRadius = radius * (1f + holeRadiusPercent / 100f) / 2f;
            float tx = bounds.centerX() + (float) Math.cos(mid) * textRadius;
            float ty = bounds.centerY() + (float) Math.sin(mid) * textRadius;
            if (set.isDrawValuesEnabled() && sweep > 0f) {
                float value = usePercentValues && total != 0f ? entry.getValue() / total * 100f : entry.getValue();
                String text = usePercentValues ? String.format("%.1f %%", value) : format(value);
                textPaint.setTextSize(set.getValueTextSize() * density);
                textPaint.setColor(set.getValueTextColor());
                canvas.drawText(text, tx - textPaint.measureText(text) / 2f, ty, textPaint);
                ty += textPaint.getTextSize();
            }
            if (drawEntryLabels && entry.getLabel() != null && sweep > 0f) {
                textPaint.setTextSize(10f * density);
                textPaint.setColor(Color.WHITE);
                canvas.drawText(entry.getLabel(), tx - textPaint.measureText(entry.getLabel()) / 2f, ty, textPaint);
            }
            start += sweep;
        }

        slicePaint.setColor(holeColor);
        slicePaint.setAlpha(100);
        canvas.drawCircle(pie.centerX(), pie.centerY(), radius * transparentCircleRadiusPercent / 100f, slicePaint);
        slicePaint.setAlpha(255);
        canvas.drawCircle(pie.centerX(), pie.centerY(), radius * holeRadiusPercent / 100f, slicePaint);

        if (centerText.length() > 0) {
            // The text is drawn as one line, from its plain string form, so any line breaks and
            // styling spans in it are lost; the library lays centre text out over several lines
            // inside the hole and keeps its styling.
            String text = centerText.toString();
            textPaint.setTextSize(12f * density);
            textPaint.setColor(Color.BLACK);
            canvas.drawText(text, pie.centerX() - textPaint.measureText(text) / 2f,
                    pie.centerY() + textPaint.getTextSize() / 3f, textPaint);
        }
        drawLegend(canvas, legendColors, legendLabels);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || data == null || data.getDataSets().isEmpty()) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // A second tap on the slice that is already out keeps it out here, while the library's
            // pie chart takes a re-tapped slice back in; a tap outside the ring clears the
            // highlight in both.
            highlighted = indexAt(event.getX(), event.getY());
            invalidate();
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** The slice under a point, or -1 outside the ring of slices. */
    private int indexAt(float x, float y) {
        RectF pie = pieBounds();
        float radius = pie.width() / 2f;
        double dx = x - pie.centerX();
        double dy = y - pie.centerY();
        double distance = Math.sqrt(dx * dx + dy * dy);
        if (distance > radius || distance < radius * holeRadiusPercent / 100f) {
            return -1;
        }
        double angle = (Math.toDegrees(Math.atan2(dy, dx)) - 270d + 720d) % 360d;
        List<PieEntry> entries = data.getDataSets().get(0).getEntries();
        float total = data.getYValueSum();
        float end = 0f;
        for (int i = 0; i < entries.size(); i++) {
            end += total == 0f ? 0f : entries.get(i).getValue() / total * 360f;
            if (angle < end) {
                return i;
            }
        }
        return -1;
    }

    private static String format(float value) {
        return value == Math.round(value) ? String.valueOf(Math.round(value)) : String.format("%.1f", value);
    }
}
