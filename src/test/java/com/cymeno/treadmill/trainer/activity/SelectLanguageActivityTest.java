/*
 * Drives the language switch end to end under Robolectric. A home screen is built, the profile
 * menu's language row is tapped, and the intent it records is replayed into a new
 * SelectLanguageActivity whose list is laid out by hand so its rows exist. After Done, the tests
 * check the language read through the app context, that the controller now holds a recreated
 * screen, and that strings resolve in the picked language. The first test also restarts the
 * stopped home screen to see it recreated in Russian.
 */
package com.cymeno.treadmill.trainer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.akexorcist.localizationactivity.ui.BlankDummyActivity;
import com.fitway.skale.trainer.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.trainer.ui.TrainerProfileFragment;
import support.AppProcess;
import support.Backend;

/** The app's language, picked from the profile menu's "Spoken language". */
@RunWith(RobolectricTestRunner.class)
public class SelectLanguageActivityTest {
    static {
        // Runs once when the class loads, before any @Before or test, so the backend serves every
        // test of this class.
        Backend.start();
    }

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void storeTrainer() throws Exception {
        // The process is reset before the trainer is logged in, so each test starts from the same
        // logged-in state.
        AppProcess.fresh();
        Backend.logInTrainer();
    }

    /**
     * Only attached children are read, so the list is empty unless layOut has run first; each
     * entry is the text of the view with textId in that row.
     */
    private static List<String> texts(RecyclerView list, int textId) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return texts;
    }

    /**
     * Returns the first attached row whose text equals exactly; with no match it fails listing
     * what it did find, e.g. "no row Russian in [English]".
     */
    private static View row(RecyclerView list, int textId, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (((TextView) row.findViewById(textId)).getText().toString().equals(text)) {
                return row;
            }
        }
        throw new AssertionError("no row " + text + " in " + texts(list, textId));
    }

    /**
     * Forces a 1080 by 4000 pixel measure and layout so the RecyclerView binds and attaches its
     * rows; the tall height leaves room for every menu row at once, which texts and row rely on.
     */
    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
    }

    @Test
    public void pickingRussianShowsTheScreensInRussianAfterTheRestart() {
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        // Runs work posted during setup before profileFragment.binding is read.
        ShadowLooper.idleMainLooper();
        RecyclerView menu = home.get().profileFragment.binding.rvItems;
        layOut(menu);
        row(menu, R.id.tvProfilePref, "Spoken language").performClick();
        // The click only records the intent in the shadow; nothing is launched, so the test builds
        // the next activity from this intent itself.
        Intent opened = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(SelectLanguageActivity.class.getName(), opened.getComponent().getClassName());
        // The home screen is left stopped in the background so restart() can bring it back later.
        home.pause().stop();

        ActivityController<SelectLanguageActivity> screen = Robolectric.buildActivity(SelectLanguageActivity.class, opened).setup();
        SelectLanguageActivity languages = screen.get();
        layOut(languages.binding.rvLanguage);
        RecyclerView list = languages.binding.rvLanguage;
        // Exactly two languages, in this order, with English ticked at the start.
        assertEquals(List.of("English", "Russian"), texts(list, R.id.tvLanguage));
        assertTrue(((RadioButton) row(list, R.id.tvLanguage, "English").findViewById(R.id.rb)).isChecked());
        // Ticking Russian only marks the choice; it takes effect on Done.
        row(list, R.id.tvLanguage, "Russian").findViewById(R.id.rb).performClick();
        languages.binding.btnDone.performClick();
        // Done's work is posted to the main looper, and idling runs it before the checks.
        ShadowLooper.idleMainLooper();

        // After Done, the language read through the app context must be "ru".
        assertEquals("ru", e.a.a.a.a.a(app).getLanguage());
        // A BlankDummyActivity is the next started activity and the controller holds a new
        // SelectLanguageActivity, so Done recreated the screen instead of updating it in place.
        assertEquals(BlankDummyActivity.class.getName(),
                shadowOf(languages).getNextStartedActivity().getComponent().getClassName());
        assertNotSame(languages, screen.get());
        layOut(screen.get().binding.rvLanguage);
        // The new instance ticks Russian, so its selection comes from the stored language and not
        // from the discarded screen.
        assertTrue(((RadioButton) row(screen.get().binding.rvLanguage, R.id.tvLanguage, "Russian")
                .findViewById(R.id.rb)).isChecked());

        // back on the home screen, its base activity sees the new locale and restarts it
        screen.pause().stop().destroy();
        // The old instance is kept to prove the restart produces a different one.
        MainActivity before = home.get();
        home.restart().resume();
        ShadowLooper.idleMainLooper();
        assertNotSame(before, home.get());
        // the pager shows the profile page it kept across the restart
        for (Fragment page : home.get().getSupportFragmentManager().getFragments()) {
            if (page instanceof TrainerProfileFragment) {
                menu = ((TrainerProfileFragment) page).binding.rvItems;
            }
        }
        layOut(menu);
        // Both the menu row and a string read through the new activity must now be Russian.
        assertTrue(texts(menu, R.id.tvProfilePref).contains("Язык общения"));
        assertEquals("Профиль", home.get().getString(R.string.title_profile));
    }

    @Test
    public void doneOnTheActiveLanguageStaysAndEnglishComesBack() {
        // Called with the app and a Russian locale before the screen is built; the lines below
        // expect the screen to open in Russian with Russian ticked.
        e.a.a.a.a.b(app, new Locale("ru"));
        ActivityController<SelectLanguageActivity> screen = Robolectric.buildActivity(SelectLanguageActivity.class).setup();
        SelectLanguageActivity languages = screen.get();
        assertEquals("Язык общения", languages.getString(R.string.spoken_language));
        layOut(languages.binding.rvLanguage);
        RecyclerView list = languages.binding.rvLanguage;
        assertTrue(((RadioButton) row(list, R.id.tvLanguage, "Russian").findViewById(R.id.rb)).isChecked());

        // Done on the language already active starts no activity and keeps the same instance in
        // the controller.
        languages.binding.btnDone.performClick();
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(languages).getNextStartedActivity());
        assertSame(languages, screen.get());

        // The list from the first instance is still valid here because the screen was not
        // recreated.
        row(list, R.id.tvLanguage, "English").findViewById(R.id.rb).performClick();
        languages.binding.btnDone.performClick();
        ShadowLooper.idleMainLooper();
        // Going back to English recreates the screen, and its strings resolve in English again.
        assertEquals("en", e.a.a.a.a.a(app).getLanguage());
        assertNotSame(languages, screen.get());
        assertEquals("Spoken language", screen.get().getString(R.string.spoken_language));
    }
}
