// Stands in for the LoopView picker library's DatePickerPopWin (com.bruce.pickerview.popwindow; not served here).
package com.bruce.pickerview.popwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bruce.pickerview.LoopView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * A pop-up at the bottom of the screen with a year, a month and a day wheel and a cancel and a
 * confirm button. It opens at the date given to dateChose ("year-month-day", month 1 to 12;
 * today when unset or unreadable). Confirm tells the listener the year, month (1 to 12), day and
 * the date as "yyyy-MM-dd", then closes; cancel just closes.
 */
public class DatePickerPopWin extends PopupWindow {

    /** Told the picked date when confirm is pressed. */
    public interface OnDatePickedListener {
        void onDatePickCompleted(int year, int month, int day, String dateDesc);
    }

    private final OnDatePickedListener listener;
    private final int minYear;
    private final LoopView yearLoop;
    private final LoopView monthLoop;
    private final LoopView dayLoop;

    private DatePickerPopWin(final Builder builder) {
        super(builder.context);
        this.listener = builder.listener;
        this.minYear = builder.minYear;
        Context context = builder.context;

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = button(context, builder.textCancel, builder.colorCancel, builder.btnTextSize);
        TextView confirm = button(context, builder.textConfirm, builder.colorConfirm, builder.btnTextSize);
        buttons.addView(cancel);
        View space = new View(context);
        buttons.addView(space, new LinearLayout.LayoutParams(0, 1, 1f));
        buttons.addView(confirm);
        content.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        yearLoop = new LoopView(context);
        monthLoop = new LoopView(context);
        dayLoop = new LoopView(context);
        for (LoopView loop : new LoopView[]{yearLoop, monthLoop, dayLoop}) {
            loop.setTextSize(builder.viewTextSize);
            wheels.addView(loop, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        content.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        List<String> years = new ArrayList<>();
        for (int year = builder.minYear; year <= builder.maxYear; year++) {
            years.add(String.valueOf(year));
        }
        yearLoop.setItems(years);
        List<String> months = new ArrayList<>();
        for (int month = 1; month <= 12; month++) {
            months.add(String.format(Locale.US, "%02d", month));
        }
        monthLoop.setItems(months);

        int[] chosen = parseDate(builder.dateChose);
        yearLoop.setSelectedIndex(chosen[0] - builder.minYear);
        monthLoop.setSelectedIndex(chosen[1] - 1);
        updateDays();
        dayLoop.setSelectedIndex(chosen[2] - 1);

        LoopView.OnItemSelectedListener monthOrYearChanged = new LoopView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                updateDays();
            }
        };
        yearLoop.setOnItemSelectedListener(monthOrYearChanged);
        monthLoop.setOnItemSelectedListener(monthOrYearChanged);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int year = selectedYear();
                int month = monthLoop.getSelectedIndex() + 1;
                int day = dayLoop.getSelectedIndex() + 1;
                if (listener != null) {
                    listener.onDatePickCompleted(year, month, day,
                            String.format(Locale.US, "%d-%02d-%02d", year, month, day));
                }
                dismiss();
            }
        });

        setContentView(content);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private static TextView button(Context context, String text, int color, int textSize) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(textSize);
        button.setPadding(32, 24, 32, 24);
        return button;
    }

    private int selectedYear() {
        return minYear + yearLoop.getSelectedIndex();
    }

    /** The day wheel holds as many days as the selected month has. */
    private void updateDays() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(selectedYear(), monthLoop.getSelectedIndex(), 1);
        int count = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        List<String> days = new ArrayList<>();
        for (int day = 1; day <= count; day++) {
            days.add(String.format(Locale.US, "%02d", day));
        }
        dayLoop.setItems(days);
    }

    /** {year, month (1-12), day} of "year-month-day", or of today when it can't be read. */
    private static int[] parseDate(String date) {
        if (date != null) {
            String[] parts = date.trim().split("-");
            if (parts.length == 3) {
                try {
                    return new int[]{Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2])};
                } catch (NumberFormatException e) {
                    // today below
                }
            }
        }
        Calendar today = Calendar.getInstance();
        return new int[]{today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH)};
    }

    /** Shows the pop-up at the bottom of the activity's window. */
    public void showPopWin(Activity activity) {
        if (activity != null) {
            // Shown at once here, whereas the library's pop-up slides up from the bottom with an
            // animation.
            showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * The pop-up's settings, set one by one; build() makes the pop-up.
     */
    public static class Builder {

        private final Context context;
        private final OnDatePickedListener listener;
        private String textConfirm = "Confirm";
        private String textCancel = "Cancel";
        private int btnTextSize = 16;
        private int viewTextSize = 25;
        private int colorCancel = Color.parseColor("#999999");
        private int colorConfirm = Color.parseColor("#303F9F");
        private int minYear = 1900;
        private int maxYear = Calendar.getInstance().get(Calendar.YEAR) + 1;
        private String dateChose;

        public Builder(Context context, OnDatePickedListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder textConfirm(String textConfirm) {
            this.textConfirm = textConfirm;
            return this;
        }

        public Builder textCancel(String textCancel) {
            this.textCancel = textCancel;
            return this;
        }

        /** Button text size, in sp. */
        public Builder btnTextSize(int btnTextSize) {
            this.btnTextSize = btnTextSize;
            return this;
        }

        /** Wheel text size, in sp. */
        public Builder viewTextSize(int viewTextSize) {
            this.viewTextSize = viewTextSize;
            return this;
        }

        public Builder colorCancel(int colorCancel) {
            this.colorCancel = colorCancel;
            return this;
        }

        public Builder colorConfirm(int colorConfirm) {
            this.colorConfirm = colorConfirm;
            return this;
        }

        public Builder minYear(int minYear) {
            this.minYear = minYear;
            return this;
        }

        public Builder maxYear(int maxYear) {
            this.maxYear = maxYear;
            return this;
        }

        /** The date the wheels open at, "year-month-day". */
        public Builder dateChose(String dateChose) {
            this.dateChose = dateChose;
            return this;
        }

        public DatePickerPopWin build() {
            return new DatePickerPopWin(this);
        }
    }
}
