package com.cymeno.treadmill.trainer.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The test screen (declared in the manifest without a launcher entry, so opened by its component): a day picker
 * over a pager of 14 named pages; a tapped day is selected and handed to the activity.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void aPickedDayIsSelectedAndReportedToTheActivity() throws Exception {
        // Set by class name because this screen has no launcher entry. Its class is the
        // MainActivity in this test package, not the home screen.
        Intent intent = new Intent().setComponent(new ComponentName(RuntimeEnvironment.getApplication(),
                "com.cymeno.treadmill.trainer.test.MainActivity"));
        MainActivity screen = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        assertEquals(14, screen.viewPager.getAdapter().getItemCount());

        // Relies on the picker layout: child 1 is the scroll view and its only child holds one
        // view per day. Reordering these breaks the indexes.
        ViewGroup days = (ViewGroup) ((HorizontalScrollView) screen.datePicker.getChildAt(1)).getChildAt(0);
        // 120 days with today at index 60, so index 62 is today plus 2.
        assertEquals(120, days.getChildCount());
        // it opens on today, 60 days into the row
        assertTrue(days.getChildAt(60).isSelected());
        days.getChildAt(62).performClick();
        assertTrue(days.getChildAt(62).isSelected());
        assertFalse(days.getChildAt(60).isSelected());
        // Child 1 of a day view is its day-of-month text.
        assertEquals(String.valueOf(new org.joda.time.DateTime().plusDays(2).getDayOfMonth()),
                ((TextView) ((ViewGroup) days.getChildAt(62)).getChildAt(1)).getText().toString());
        // The listener is a private field, read by reflection. Renaming it breaks this test.
        Field listener = screen.datePicker.getClass().getDeclaredField("listener");
        listener.setAccessible(true);
        assertSame(screen, listener.get(screen.datePicker));
    }
}
