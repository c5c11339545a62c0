package app.util;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.TextView;

/**
 * The app's small shared helpers for building text, inflating rows and simple view work.
 */
public class StringHelper {

    /**
     * newBuilder, builder and newStringBuilder all do the same: a new StringBuilder that starts
     * with the given text.
     */
    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder builder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder newStringBuilder(String start) {
        return new StringBuilder(start);
    }

    // Appends the number and the unit to the builder and shows the result in the view.
    public static void appendAndSet(StringBuilder builder, int value, String unit, TextView view) {
        // For example, a builder holding "Weight: " with value 72 and unit "kg" shows "Weight:
        // 72kg". The builder keeps the appended text.
        builder.append(value);
        builder.append(unit);
        view.setText(builder.toString());
    }

    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attachToRoot) {
        // parent is used only for its context. root and attachToRoot go to LayoutInflater
        // unchanged.
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attachToRoot);
    }

    public static ViewPropertyAnimator animateAlpha(View view, float alpha, long duration) {
        // The caller must call start(), after adding any listener.
        return view.animate().alpha(alpha).setDuration(duration);
    }

    // (a - b) * factor + offset
    public static float blend(float a, float b, float factor, float offset) {
        // For example, a 10, b 4, factor 0.5 and offset 1 give 4.
        return ((a - b) * factor) + offset;
    }

    public static void fillDisplayMetrics(Activity activity, DisplayMetrics metrics) {
        // Fills the given metrics in place with the default display's size and density.
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
    }
}
