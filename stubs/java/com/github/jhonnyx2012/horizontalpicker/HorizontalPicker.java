// Stands in for the HorizontalPicker library (com.github.jhonnyx2012), which is not served here: the day picker the screens set up and listen to.
package com.github.jhonnyx2012.horizontalpicker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.joda.time.DateTime;

import java.util.Locale;

/**
 * The row of days a date is picked from: after the setters, init() builds `days` day cells
 * starting `offset` days before today, under a month/year title and an optional "Today" button.
 * Tapping a day, the Today button or setDate() selects that day and tells the listener.
 */
public class HorizontalPicker extends LinearLayout {

    private DatePickerListener listener;
    private int days = 120;
    private int offset = 7;
    private int dateSelectedColor = Color.DKGRAY;
    private int dateSelectedTextColor = Color.WHITE;
    private int monthAndYearTextColor = Color.DKGRAY;
    private int todayButtonTextColor = Color.DKGRAY;
    private int todayDateTextColor = Color.BLACK;
    private int todayDateBackgroundColor = Color.LTGRAY;
    private int unselectedDayTextColor = Color.DKGRAY;
    private int dayOfWeekTextColor = Color.DKGRAY;
    private boolean showTodayButton = true;

    private DateTime firstDay;
    private DateTime selectedDay;
    private TextView monthAndYear;
    private TextView todayButton;
    private HorizontalScrollView scroller;
    private LinearLayout dayRow;

    public HorizontalPicker(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public HorizontalPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public HorizontalPicker setListener(DatePickerListener listener) {
        this.listener = listener;
        return this;
    }

    /** How many days the row holds. */
    public HorizontalPicker setDays(int days) {
        this.days = days;
        return this;
    }

    /** How many of them lie before today. */
    public HorizontalPicker setOffset(int offset) {
        this.offset = offset;
        return this;
    }

    public HorizontalPicker setDateSelectedColor(int color) {
        dateSelectedColor = color;
        return this;
    }

    public HorizontalPicker setDateSelectedTextColor(int color) {
        dateSelectedTextColor = color;
        return this;
    }

    public HorizontalPicker setMonthAndYearTextColor(int color) {
        monthAndYearTextColor = color;
        return this;
    }

    public HorizontalPicker setTodayButtonTextColor(int color) {
        todayButtonTextColor = color;
        return this;
    }

    public HorizontalPicker setTodayDateTextColor(int color) {
        todayDateTextColor = color;
        return this;
    }

    public HorizontalPicker setTodayDateBackgroundColor(int color) {
        todayDateBackgroundColor = color;
        return this;
    }

    public HorizontalPicker setUnselectedDayTextColor(int color) {
        unselectedDayTextColor = color;
        return this;
    }

    public HorizontalPicker setDayOfWeekTextColor(int color) {
        dayOfWeekTextColor = color;
        return this;
    }

    public HorizontalPicker showTodayButton(boolean show) {
        showTodayButton = show;
        return this;
    }

    /** Builds the day row with the settings made so far. */
    public void init() {
        removeAllViews();
        LinearLayout header = new LinearLayout(getContext());
        header.setOrientation(HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        monthAndYear = new TextView(getContext());
        monthAndYear.setTextColor(monthAndYearTextColor);
        header.addView(monthAndYear, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        todayButton = new TextView(getContext());
        todayButton.setText("Today");
        todayButton.setTextColor(todayButtonTextColor);
        todayButton.setVisibility(showTodayButton ? VISIBLE : GONE);
        todayButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setDate(new DateTime());
            }
        });
        header.addView(todayButton);
        addView(header);

        scroller = new HorizontalScrollView(getContext());
        scroller.setHorizontalScrollBarEnabled(false);
        dayRow = new LinearLayout(getContext());
        dayRow.setOrientation(HORIZONTAL);
        scroller.addView(dayRow);
        addView(scroller);

        firstDay = new DateTime().withTimeAtStartOfDay().minusDays(offset);
        // Every day cell is built up front in a HorizontalScrollView, so the default 120 days make
        // 120 cell views at once; the library's picker shows its days in a RecyclerView, which
        // only creates views for the cells on screen.
        for (int i = 0; i < days; i++) {
            final DateTime day = firstDay.plusDays(i);
            LinearLayout cell = new LinearLayout(getContext());
            cell.setOrientation(VERTICAL);
            cell.setGravity(Gravity.CENTER);
            cell.setPadding(16, 8, 16, 8);
            TextView weekDay = new TextView(getContext());
            weekDay.setText(day.dayOfWeek().getAsShortText(Locale.getDefault()).substring(0, 1));
            weekDay.setTextColor(dayOfWeekTextColor);
            weekDay.setGravity(Gravity.CENTER);
            TextView dayOfMonth = new TextView(getContext());
            dayOfMonth.setText(String.valueOf(day.getDayOfMonth()));
            dayOfMonth.setGravity(Gravity.CENTER);
            cell.addView(weekDay);
            cell.addView(dayOfMonth);
            cell.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setDate(day);
                }
            });
            dayRow.addView(cell);
        }
        selectedDay = null;
        updateDays();
    }

    /**
     * Selects the day of this date (at its start), scrolls it into view and tells the listener.
     * A day outside the row is still reported but nothing is highlighted.
     */
    public void setDate(DateTime date) {
        selectedDay = date.withTimeAtStartOfDay();
        updateDays();
        if (listener != null) {
            listener.onDateSelected(selectedDay);
        }
    }

    private void updateDays() {
        if (dayRow == null) {
            return;
        }
        DateTime today = new DateTime().withTimeAtStartOfDay();
        DateTime shown = selectedDay != null ? selectedDay : today;
        monthAndYear.setText(shown.monthOfYear().getAsText(Locale.getDefault()) + " " + shown.getYear());
        for (int i = 0; i < dayRow.getChildCount(); i++) {
            final View cell = dayRow.getChildAt(i);
            DateTime day = firstDay.plusDays(i);
            TextView dayOfMonth = (TextView) ((LinearLayout) cell).getChildAt(1);
            GradientDrawable background = new GradientDrawable();
            background.setShape(GradientDrawable.OVAL);
            if (day.equals(selectedDay)) {
                background.setColor(dateSelectedColor);
                dayOfMonth.setTextColor(dateSelectedTextColor);
                cell.setSelected(true);
                scroller.post(new Runnable() {
                    @Override
                    public void run() {
                        scroller.smoothScrollTo(cell.getLeft() - (scroller.getWidth() - cell.getWidth()) / 2, 0);
                    }
                });
            } else if (day.equals(today)) {
                background.setColor(todayDateBackgroundColor);
                dayOfMonth.setTextColor(todayDateTextColor);
                cell.setSelected(false);
            } else {
                background.setColor(Color.TRANSPARENT);
                dayOfMonth.setTextColor(unselectedDayTextColor);
                cell.setSelected(false);
            }
            dayOfMonth.setBackground(background);
        }
    }
}
