/*
 * A ViewPager whose swipe paging can be turned off with setPagingEnabled.
 */
package com.cymeno.treadmill.trainer.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoSwipePager extends ViewPager {

    /**
     * Starts true, so the pager swipes like a normal ViewPager until setPagingEnabled(false) is
     * called.
     */
    public boolean pagingEnabled = true;

    public NoSwipePager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // When paging is off, both touch methods return false, so the pager neither takes touches
        // from its children nor handles drags itself.
        if (pagingEnabled == true) {
            return super.onInterceptTouchEvent(event);
        } else {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if (pagingEnabled == true) {
            return super.onTouchEvent(event);
        } else {
            return false;
        }

    }

    public void setPagingEnabled(boolean enabled)
    {
        this.pagingEnabled = enabled;
    }
}
