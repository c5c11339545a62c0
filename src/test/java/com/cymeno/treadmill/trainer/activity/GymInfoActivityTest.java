/*
 * Builds GymInfoActivity with no extras and checks its content view: the root layout is visible
 * and its first child is a TextView reading "Gym info".
 */
package com.cymeno.treadmill.trainer.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** GymInfoActivity (declared in the manifest; no screen of the app starts it) shows its layout. */
@RunWith(RobolectricTestRunner.class)
public class GymInfoActivityTest {

    @Test
    public void itsLayoutShows() {
        GymInfoActivity screen = Robolectric.buildActivity(GymInfoActivity.class).setup().get();
        // android.R.id.content holds the inflated layout, so its first child is the layout root.
        ViewGroup content = screen.findViewById(android.R.id.content);
        View root = content.getChildAt(0);
        assertEquals(View.VISIBLE, root.getVisibility());
        assertEquals("Gym info", ((TextView) ((ViewGroup) root).getChildAt(0)).getText().toString());
    }
}
