/*
 * Robolectric tests open a member's weigh-in list from the day's weight card, open one weigh-in's
 * body values and check rows, colours, the bottom sheet and paging. Before each test AppProcess
 * resets app state and the backend's trainer logs in. Extra weigh-ins go straight into the backend
 * store and are removed in finally blocks, so later tests see only the data file's rows. Rows are
 * read by scrolling to a position and waiting for its view holder, because the list only binds
 * positions that are laid out.
 */
package com.cymeno.treadmill.trainer.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fitway.skale.trainer.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import support.AppProcess;
import support.Backend;
import support.MemberDay;
import support.Wait;

/** A member's weigh-ins (the day's weight card), one weigh-in's body values, and the rules of both lists. */
@RunWith(RobolectricTestRunner.class)
public class NewWeightHistoryActivityTest {
    static {
        // Starts the backend once, when the class loads.
        Backend.start();
    }

    @Before
    public void freshStart() throws Exception {
        AppProcess.fresh();
        Backend.logInTrainer();
    }

    private static NewWeightHistoryActivity history(String email) {
        // The card at position 3 is checked below to open the weigh-in list.
        Intent intent = MemberDay.tapCard(email, 3);
        assertEquals(NewWeightHistoryActivity.class.getName(), intent.getComponent().getClassName());
        NewWeightHistoryActivity history = Robolectric.buildActivity(NewWeightHistoryActivity.class, intent).setup().get();
        // The adapter is set once the weigh-ins have loaded.
        Wait.until(() -> history.weightAdapter != null);
        return history;
    }

    private static View row(RecyclerView list, int position) {
        // Scrolling first makes the list bind the position, so its holder appears.
        list.scrollToPosition(position);
        Wait.until(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The background colour of the body value at this position. */
    private static int shade(RecyclerView values, int position) {
        // The shade is read from a plain colour background; any other drawable would fail the
        // cast.
        return ((ColorDrawable) row(values, position).findViewById(R.id.viewBase).getBackground()).getColor();
    }

    private static List<String> rows(RecyclerView list) {
        List<String> out = new ArrayList<>();
        // Every row is scrolled into view in turn; each becomes "date time: weight Kg, fat %".
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            out.add(text(row, R.id.tvDate) + " " + text(row, R.id.tvTime) + ": " + text(row, R.id.tvWeight) + ", " + text(row, R.id.tvFat));
        }
        return out;
    }

    @Test
    public void theWeighInsShowNewestFirstAndOneOpensWithItsBodyValues() {
        NewWeightHistoryActivity history = history("bella@example.com");
        // every weigh-in the server holds for Bella, newest first: the data file's two come last (later ones, if a
        // test added any, before them)
        List<String> rows = rows(history.weightList);
        // The count matches the store's weights rows for user_id 21, whatever other tests left
        // there.
        assertEquals(Backend.store().where("weights", "user_id", "21").size(), rows.size());
        assertEquals("[06-05-2024 12:00 AM: 62.4 Kg, 23.9 %, 01-05-2024 08:00 AM: 62.8 Kg, 24.1 %]",
                rows.subList(rows.size() - 2, rows.size()).toString());

        // The second-to-last row is the newer of the data file's two weigh-ins.
        row(history.weightList, rows.size() - 2).performClick();
        Intent intent = shadowOf(history).getNextStartedActivity();
        assertEquals(MemberWeightDetailsActivity.class.getName(), intent.getComponent().getClassName());
        MemberWeightDetailsActivity details = Robolectric.buildActivity(MemberWeightDetailsActivity.class, intent).setup().get();
        // The details screen adds "Kgs" after the weight.
        assertEquals("62.4 Kgs", details.weightText.getText().toString());
        RecyclerView values = details.weightInfoList;
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < values.getAdapter().getItemCount(); i++) {
            shown.add(text(row(values, i), R.id.tvGymName) + " " + text(row(values, i), R.id.tvValue));
        }
        // Ten values, in this order, for a weigh-in that carries them all.
        assertEquals("[WEIGHT 62.4, BMI 22.1, BODYFATRATE 23.9, MUSCLEMASS 44.2, BONEMASS 2.4, BODYWATERRATE 52.3, "
                + "VISCERALFAT 6, BMR 1352, PROTEIN 17.1, METABOLIC 24]", shown.toString());

        // a value opens the sheet with its name and value; back closes the sheet first
        row(values, 1).performClick();
        Wait.until(() -> details.bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED);
        assertEquals("BMI", details.measurementNameView.getText().toString());
        assertEquals("22.1", details.measurementValueView.getText().toString());
        // Back collapses the open sheet instead of closing the screen.
        details.onBackPressed();
        Wait.until(() -> details.bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED);
        assertEquals(false, details.isFinishing());
    }

    @Test
    public void bodyValuesAreColouredByTheMembersBands() {
        NewWeightHistoryActivity history = history("bella@example.com");
        // Counting from the end keeps the index on the data file's rows when other tests added
        // newer ones.
        int last = history.weightList.getAdapter().getItemCount() - 1;
        row(history.weightList, last - 1).performClick();
        MemberWeightDetailsActivity details = Robolectric.buildActivity(MemberWeightDetailsActivity.class,
                shadowOf(history).getNextStartedActivity()).setup().get();
        // Bella: female, 168 cm: ideal weight (1.37*168-110)*.45 = 54.1, so 62.4 is "mid high"; BMI 22.1 and body fat
        // 23.9 % are standard; metabolic age 24 is above 18
        int[] expected = {R.color.orange_400, R.color.green_A400, R.color.green_A400};
        for (int i = 0; i < expected.length; i++) {
            assertEquals("value " + i, ContextCompat.getColor(details, expected[i]), shade(details.weightInfoList, i));
        }
        // Position 9 is METABOLIC.
        assertEquals(ContextCompat.getColor(details, R.color.green_A400), shade(details.weightInfoList, 9));

        // a weigh-in without body values opens with an empty grid
        row(history.weightList, last).performClick();
        MemberWeightDetailsActivity plain = Robolectric.buildActivity(MemberWeightDetailsActivity.class,
                shadowOf(history).getNextStartedActivity()).setup().get();
        assertEquals("62.8 Kgs", plain.weightText.getText().toString());
        assertEquals(0, plain.weightInfoList.getAdapter().getItemCount());

        // her protein 15 % and subcutaneous fat 22 % are standard too
        long id = Backend.store().insert("weights", new Gson().fromJson("{\"user_id\":21,\"weight\":62,\"body_fat\":24,"
                + "\"bmi\":22,\"others\":\"[{\\\"name\\\":\\\"PROTEIN\\\",\\\"value\\\":\\\"15\\\"},"
                + "{\\\"name\\\":\\\"SUBCUTANEOUSFAT\\\",\\\"value\\\":\\\"22\\\"}]\",\"local_created\":4102444800000}",
                JsonObject.class)).get("id").getAsLong();
        try {
            NewWeightHistoryActivity again = history("bella@example.com");
            row(again.weightList, 0).performClick();
            MemberWeightDetailsActivity newest = Robolectric.buildActivity(MemberWeightDetailsActivity.class,
                    shadowOf(again).getNextStartedActivity()).setup().get();
            // Both of the two values it carries are checked.
            for (int i = 0; i < 2; i++) {
                assertEquals("value " + i, ContextCompat.getColor(details, R.color.green_A400), shade(newest.weightInfoList, i));
            }
        } finally {
            // Removed even if a check fails, so Bella's list is as before for later tests.
            Backend.store().removeId("weights", id);
        }
    }

    @Test
    public void allPagesAreReadAndAMemberWithoutWeighInsGetsAnEmptyList() {
        // Eli gets 12 weigh-ins, more than one page of the server's (10), stored in the reverse order of their time
        List<Long> added = new ArrayList<>();
        try {
            for (int i = 0; i < 12; i++) {
                // Weight is 80 plus i and each row is one day (86,400,000 ms) earlier than the
                // last, so i 0 is newest at 80 kg and i 11 oldest at 91 kg; the list must sort,
                // not keep insertion order.
                JsonObject row = new Gson().fromJson("{\"user_id\":24,\"weight\":" + (80 + i) + ",\"body_fat\":20,\"bmi\":25,"
                        + "\"others\":\"[]\",\"local_created\":" + (1717200000000L - i * 86_400_000L) + "}", JsonObject.class);
                added.add(Backend.store().insert("weights", row).get("id").getAsLong());
            }
            NewWeightHistoryActivity history = history("eli@example.com");
            List<String> rows = rows(history.weightList);
            // All twelve show, so pages after the server's first ten were read too.
            assertEquals(12, rows.size());
            assertEquals("01-06-2024 12:00 AM: 80 Kg, 20 %", rows.get(0));
            assertEquals("21-05-2024 12:00 AM: 91 Kg, 20 %", rows.get(11));
        } finally {
            for (long id : added) Backend.store().removeId("weights", id);
        }

        // A member with no weigh-ins.
        NewWeightHistoryActivity none = history("dana@example.com");
        assertEquals(0, none.weightList.getAdapter().getItemCount());
        // The loading shimmer is hidden even when the list comes back empty.
        assertEquals(View.GONE, none.shimmerContainer.getVisibility());
    }
}
