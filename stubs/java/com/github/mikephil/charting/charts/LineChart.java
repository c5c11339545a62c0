// Stands in for MPAndroidChart's LineChart (com.github.mikephil.charting.charts; JitPack only, not served here).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * The line chart view of the exercise and weight screens: draws each data set as a line over
 * the range of all its points, with optional fill, circles, values, axes, grid and legend.
 */
public class LineChart extends Chart<LineData> {

    /**
     * Each axis gets five evenly spaced labels and grid lines (steps 0 to 4) over the raw data
     * range; the library's axes choose their own rounded steps, six labels by default.
     */
    private static final int GRID_LINES = 4;

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        super(context);
        init();
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        gridPaint.setColor(Color.LTGRAY);
        gridPaint.setStrokeWidth(1f);
        textPaint.setTextSize(10f * getResources().getDisplayMetrics().density);
        textPaint.setColor(Color.DKGRAY);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) {
            return;
        }
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (LineDataSet set : data.getDataSets()) {
            for (Entry e : set.getEntries()) {
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                minY = Math.min(minY, e.getY());
                maxY = Math.max(maxY, e.getY());
            }
        }
        if (minX > maxX) {
            return;
        }
        if (maxX == minX) {
            maxX = minX + 1f;
        }
        // The y range here runs exactly from the lowest to the highest value; the library's YAxis
        // by default adds 10 percent of the range as space above and below the data.
        if (maxY == minY) {
            maxY = minY + 1f;
        }

        RectF area = contentRect();
        float labelHeight = textPaint.getTextSize() * 1.5f;
        if (axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled()) {
            area.left += textPaint.measureText(label(maxY)) + 4f;
        }
        if (axisRight.isEnabled() && axisRight.isDrawLabelsEnabled()) {
            area.right -= textPaint.measureText(label(maxY)) + 4f;
        }
        if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) {
            if (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
                area.bottom -= labelHeight;
            } else {
                area.top += labelHeight;
            }
        }
        if (area.width() <= 0 || area.height() <= 0) {
            return;
        }

        drawAxes(canvas, area, minX, maxX, minY, maxY);

        List<Integer> legendColors = new ArrayList<>();
        List<String> legendLabels = new ArrayList<>();
        for (LineDataSet set : data.getDataSets()) {
            legendColors.add(set.getColor());
            legendLabels.add(set.getLabel());
            List<Entry> entries = set.getEntries();
            // phaseX draws only the first part of the line while animateX runs
            int count = (int) Math.ceil(entries.size() * phaseX);
            if (count == 0) {
                continue;
            }
            Path line = new Path();
            for (int i = 0; i < count; i++) {
                Entry e = entries.get(i);
                float px = area.left + (e.getX() - minX) / (maxX - minX) * area.width();
                float py = area.bottom - (e.getY() - minY) / (maxY - minY) * area.height() * phaseY;
                if (i == 0) {
                    line.moveTo(px, py);
                } else {
                    line.lineTo(px, py);
                }
            }
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(line);
                float lastX = area.left + (entries.get(count - 1).getX() - minX) / (maxX - minX) * area.width();
                float firstX = area.left + (entries.get(0).getX() - minX) / (maxX - minX) * area.width();
                fill.lineTo(lastX, area.bottom);
                fill.lineTo(firstX, area.bottom);
                fill.close();
                linePaint.setStyle(Paint.Style.FILL);
                linePaint.setColor(set.getFillColor());
                linePaint.setAlpha(85);
                canvas.drawPath(fill, linePaint);
                linePaint.setAlpha(255);
            }
            linePaint.setStyle(Paint.Style.STROKE);
            linePaint.setStrokeWidth(set.getLineWidth() * getResources().getDisplayMetrics().density);
            linePaint.setColor(set.getColor());
            canvas.drawPath(line, linePaint);

            for (int i = 0; i < count; i++) {
                Entry e = entries.get(i);
                float px = area.left + (e.getX() - minX) / (maxX - minX) * area.width();
                float py = area.bottom - (e.getY() - minY) / (maxY - minY) * area.height() * phaseY;
                if (set.isDrawCirclesEnabled()) {
                    linePaint.setStyle(Paint.Style.FILL);
                    // These are solid dots of 4 dp radius; the library's default line-chart circle
                    // is 8 dp across its radius with a 4 dp hole drawn in it.
                    canvas.drawCircle(px, py, 4f * getResources().getDisplayMetrics().density, linePaint);
                }
                if (set.isDrawValuesEnabled()) {
                    textPaint.setTextSize(set.getValueTextSize() * getResources().getDisplayMetrics().density);
                    textPaint.setColor(set.getValueTextColor());
                    canvas.drawText(label(e.getY()), px, py - 6f, textPaint);
                }
            }
        }
        textPaint.setTextSize(10f * getResources().getDisplayMetrics().density);
        textPaint.setColor(Color.DKGRAY);
        drawLegend(canvas, legendColors, legendLabels);
    }

    private void drawAxes(Canvas canvas, RectF area, float minX, float maxX, float minY, float maxY) {
        boolean yGrid = (axisLeft.isEnabled() && axisLeft.isDrawGridLinesEnabled())
                || (axisRight.isEnabled() && axisRight.isDrawGridLinesEnabled());
        for (int i = 0; i <= GRID_LINES; i++) {
            float y = area.bottom - area.height() * i / GRID_LINES;
            float value = minY + (maxY - minY) * i / GRID_LINES;
            if (yGrid) {
                canvas.drawLine(area.left, y, area.right, y, gridPaint);
            }
            if (axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled()) {
                String text = label(value);
                canvas.drawText(text, area.left - textPaint.measureText(text) - 4f, y, textPaint);
            }
            if (axisRight.isEnabled() && axisRight.isDrawLabelsEnabled()) {
                canvas.drawText(label(value), area.right + 4f, y, textPaint);
            }
        }
        if (xAxis.isEnabled()) {
            for (int i = 0; i <= GRID_LINES; i++) {
                float x = area.left + area.width() * i / GRID_LINES;
                if (xAxis.isDrawGridLinesEnabled()) {
                    canvas.drawLine(x, area.top, x, area.bottom, gridPaint);
                }
                if (xAxis.isDrawLabelsEnabled()) {
                    String text = label(minX + (maxX - minX) * i / GRID_LINES);
                    float y = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM
                            ? area.bottom + textPaint.getTextSize() * 1.2f : area.top - textPaint.getTextSize() * 0.4f;
                    canvas.drawText(text, x - textPaint.measureText(text) / 2f, y, textPaint);
                }
            }
        }
    }

    private static String label(float value) {
        return value == Math.round(value) ? String.valueOf(Math.round(value)) : String.format("%.1f", value);
    }
}
