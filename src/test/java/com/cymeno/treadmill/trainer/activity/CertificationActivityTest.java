/*
 * After a fresh process and a trainer login, checks that the profile menu's "Certification" row
 * opens `CertificationActivity`, that its layout root is visible, and that the layout's first
 * child reads "Certification".
 */
package com.cymeno.treadmill.trainer.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import support.AppProcess;
import support.Backend;
import support.ProfileMenu;

/** CertificationActivity, opened from the profile menu's "Certification" row, shows its layout. */
@RunWith(RobolectricTestRunner.class)
public class CertificationActivityTest {
    static {
        Backend.start();
    }

    @Before
    public void logIn() throws Exception {
        AppProcess.fresh();
        Backend.logInTrainer();
    }

    @Test
    public void theProfileMenusRowOpensIt() {
        CertificationActivity screen = ProfileMenu.open("Certification", CertificationActivity.class);
        // The first child of `android.R.id.content` is the root of the layout the activity set as
        // its content.
        ViewGroup content = screen.findViewById(android.R.id.content);
        View root = content.getChildAt(0);
        assertEquals(View.VISIBLE, root.getVisibility());
        // The layout is expected to begin with a TextView holding the title.
        assertEquals("Certification", ((TextView) ((ViewGroup) root).getChildAt(0)).getText().toString());
    }
}
