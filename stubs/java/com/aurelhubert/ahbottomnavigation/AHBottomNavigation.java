// Stands in for AHBottomNavigation's AHBottomNavigation view (com.aurelhubert.ahbottomnavigation; not served here).
package com.aurelhubert.ahbottomnavigation;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * The bottom navigation bar: a row of tabs (icon over title). The current tab is drawn in the
 * accent colour, the others in the inactive colour. Choosing a tab (a tap, or setCurrentItem)
 * asks the tab-selected listener first; when it returns false the current tab stays.
 */
public class AHBottomNavigation extends FrameLayout {

    /** When the tab titles are shown. */
    public enum TitleState {
        /**
         * This stub has only ALWAYS_SHOW. The library's TitleState also has other modes, such as
         * ALWAYS_HIDE and SHOW_WHEN_ACTIVE.
         */
        ALWAYS_SHOW
    }

    /** Told when a tab is chosen; wasSelected is true when it was the current tab already. */
    public interface OnTabSelectedListener {
        boolean onTabSelected(int position, boolean wasSelected);
    }

    /** Told of the bar's visible height while it slides (see AHBottomNavigationBehavior). */
    public interface OnNavigationPositionListener {
        void onPositionChange(int y);
    }

    private final List<AHBottomNavigationItem> items = new ArrayList<>();
    private final LinearLayout row;
    private int currentItem = -1;
    private TitleState titleState = TitleState.ALWAYS_SHOW;
    private int accentColor = Color.BLACK;
    private int inactiveColor = Color.GRAY;
    private OnTabSelectedListener tabSelectedListener;

    public AHBottomNavigation(Context context) {
        this(context, null);
    }

    public AHBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void addItem(AHBottomNavigationItem item) {
        items.add(item);
        final int index = items.size() - 1;
        LinearLayout tab = new LinearLayout(getContext());
        tab.setOrientation(LinearLayout.VERTICAL);
        tab.setGravity(Gravity.CENTER);
        tab.setPadding(0, 8, 0, 8);
        ImageView icon = new ImageView(getContext());
        TextView title = new TextView(getContext());
        title.setGravity(Gravity.CENTER);
        title.setText(item.getTitle(getContext()));
        tab.addView(icon);
        tab.addView(title);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setCurrentItem(index, true);
            }
        });
        row.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        updateItems();
    }

    public void setTitleState(TitleState titleState) {
        this.titleState = titleState;
        updateItems();
    }

    public void setAccentColor(int color) {
        accentColor = color;
        updateItems();
    }

    public void setInactiveColor(int color) {
        inactiveColor = color;
        updateItems();
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        tabSelectedListener = listener;
    }

    /** Chooses a tab, telling the listener. */
    public void setCurrentItem(int position) {
        setCurrentItem(position, true);
    }

    /** Chooses a tab; the listener is told only when useCallback is true. */
    public void setCurrentItem(int position, boolean useCallback) {
        if (position < 0 || position >= items.size()) {
            return;
        }
        if (useCallback && tabSelectedListener != null) {
            boolean allowed = tabSelectedListener.onTabSelected(position, position == currentItem);
            if (!allowed) {
                return;
            }
        }
        currentItem = position;
        updateItems();
    }

    private void updateItems() {
        for (int i = 0; i < row.getChildCount(); i++) {
            LinearLayout tab = (LinearLayout) row.getChildAt(i);
            int color = i == currentItem ? accentColor : inactiveColor;
            ImageView icon = (ImageView) tab.getChildAt(0);
            Drawable drawable = items.get(i).getDrawable(getContext());
            if (drawable != null) {
                drawable = DrawableCompat.wrap(drawable.mutate());
                DrawableCompat.setTint(drawable, color);
            }
            icon.setImageDrawable(drawable);
            TextView title = (TextView) tab.getChildAt(1);
            title.setTextColor(color);
            title.setVisibility(titleState == TitleState.ALWAYS_SHOW ? VISIBLE : GONE);
            tab.setSelected(i == currentItem);
        }
    }
}
