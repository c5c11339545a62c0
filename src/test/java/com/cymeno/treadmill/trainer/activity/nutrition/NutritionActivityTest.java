/*
 * Drives a member's diet screen end to end against a running backend. A member's daily workout
 * screen is opened for a chosen day and its nutrition card is tapped, and the intent it records is
 * built into the diet screen. Foods are then added through the search screen and its quantity
 * dialog. Results are checked in the rendered meal rows and pie chart, and on the server through
 * the API client. Rows are always found by scrolling a RecyclerView one position at a time,
 * because only bound positions have view holders.
 */
package com.cymeno.treadmill.trainer.activity.nutrition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.activity.DailyWorkoutActivity;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.fitway.skale.trainer.R;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.network.api.ApiClient;
import app.network.api.TrainerApi;
import support.AppProcess;
import support.Backend;
import support.Wait;

/** A member's diet for a day, opened from the nutrition card of the member's day; foods are found by search and added. */
@RunWith(RobolectricTestRunner.class)
public class NutritionActivityTest {
    static {
        // Runs once when the class loads, so every test of this class talks to the same started
        // backend.
        Backend.start();
    }

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Calls the server directly, outside any screen, both to look up the member and to read back
     * the stored diet.
     */
    private final TrainerApi api = ApiClient.createRetrofit().create(TrainerApi.class);

    /**
     * Runs before every test, so each one starts from AppProcess.fresh() with a trainer logged in
     * before any screen is built.
     */
    @Before
    public void storeTrainer() throws Exception {
        AppProcess.fresh();
        Member trainer = Backend.logInTrainer();
    }

    /** The diet screen with the intent the member's day sends from its nutrition card, for Bella on that date. */
    private NutritionActivity open(int year, int month, int dayOfMonth) {
        // Keeps the last listed member whose id is 21; if no member has that id, the intent
        // carries null.
        Member bella = null;
        for (Member m : api.getOnlineMemberDetails("trainer@example.com").blockingGet().getData()) {
            if (m.getId() == 21) bella = m;
        }
        DailyWorkoutActivity day = Robolectric.buildActivity(DailyWorkoutActivity.class,
                new Intent(app, DailyWorkoutActivity.class).putExtra("member", bella)).setup().get();
        Wait.until(() -> day.workoutAdapter != null);
        // The date change installs a new adapter object, so waiting for a reference different from
        // this one tells that the reload for the chosen day is done.
        Object before = day.workoutAdapter;
        day.datePicker.setDate(new DateTime(year, month, dayOfMonth, 0, 0));
        Wait.until(() -> day.workoutAdapter != before);
        // The nutrition card sits at adapter position 1. It is scrolled in and waited for because
        // findViewHolderForAdapterPosition returns null for positions not yet bound.
        day.workoutList.scrollToPosition(1);
        Wait.until(() -> day.workoutList.findViewHolderForAdapterPosition(1) != null);
        day.workoutList.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Robolectric records started intents instead of launching them, so the diet screen is
        // built from exactly the extras the day screen sent.
        Intent next = shadowOf(day).getNextStartedActivity();
        NutritionActivity diet = Robolectric.buildActivity(NutritionActivity.class, next).setup().get();
        Wait.until(() -> diet.dietAdapter != null);
        return diet;
    }

    /**
     * Visits positions in order and returns the first row whose view tree holds a TextView with
     * exactly this text; fails the test with AssertionError when no row matches.
     */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            final int p = i;
            list.scrollToPosition(p);
            Wait.until(() -> list.findViewHolderForAdapterPosition(p) != null);
            View v = list.findViewHolderForAdapterPosition(p).itemView;
            if (withText(v, text) != null) return v;
        }
        throw new AssertionError("no row " + text);
    }

    private static View withText(View root, String text) {
        // contentEquals compares the whole text, so "yog" would not match "Greek yogurt".
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        // Searches depth-first in child order, and the first match wins.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** "Breakfast 88 kcal: [Greek yogurt 150 g | 88.5 kcal]; ..." */
    private static String meals(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            final int p = i;
            list.scrollToPosition(p);
            Wait.until(() -> list.findViewHolderForAdapterPosition(p) != null);
            View row = list.findViewHolderForAdapterPosition(p).itemView;
            // Each meal row gives its name and calorie total, and the nested planList adds one
            // bracketed entry for each food view laid out in it.
            StringBuilder meal = new StringBuilder().append(((TextView) row.findViewById(R.id.routineName)).getText()).append(" ")
                    .append(((TextView) row.findViewById(R.id.calorie)).getText()).append(":");
            RecyclerView foods = row.findViewById(R.id.planList);
            for (int j = 0; j < foods.getChildCount(); j++) {
                meal.append(" [").append(((TextView) foods.getChildAt(j).findViewById(R.id.name)).getText()).append(" ")
                        .append(((TextView) foods.getChildAt(j).findViewById(R.id.calorieConsume)).getText()).append("]");
            }
            out.add(meal.toString());
        }
        return String.join("; ", out);
    }

    private static String chart(NutritionActivity diet) {
        List<String> out = new ArrayList<>();
        // Reads only the chart's first data set; List.toString joins the entries as "[calories
        // 88.5, ...]".
        for (PieEntry e : diet.pieChart.getData().getDataSets().get(0).getEntries()) out.add(e.getLabel() + " " + e.getValue());
        return out.toString();
    }

    /** Opens the food search from a meal's add button, as the app does. */
    private SearchFoodActivity search(NutritionActivity diet, String meal) {
        // Taps the add button inside the row that shows the meal name; the intent that tap records
        // becomes the search screen.
        row(diet.binding.rv, meal).findViewById(R.id.addFood).performClick();
        Intent next = shadowOf(diet).getNextStartedActivity();
        return Robolectric.buildActivity(SearchFoodActivity.class, next).setup().get();
    }

    @Test
    public void aFoodFoundBySearchIsAddedToTheMembersMealOfThatDay() {
        NutritionActivity diet = open(2030, 3, 4);
        // The label shows the chosen day in year-month-day form, with the month and day
        // zero-padded.
        assertEquals("2030-03-04", diet.binding.btnToday.getText().toString());
        assertEquals("Breakfast 0 kcal:; Lunch 0 kcal:; Snacks 0 kcal:; Dinner 0 kcal:", meals(diet.binding.rv));

        SearchFoodActivity search = search(diet, "Snacks");
        search.binding.searchEdit.setText("yog");
        Wait.until(() -> search.adapter.getItemCount() > 0);
        row(search.recyclerView, "Greek yogurt").performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.quantity)).setText("150");
        dialog.findViewById(R.id.add).performClick();
        // Adding closes the search screen; waiting for isFinishing keeps the toast check after the
        // save has been answered.
        Wait.until(search::isFinishing);
        assertEquals("Food added", ShadowToast.getTextOfLatestToast());

        Object before = diet.dietAdapter;
        // A built activity is not resumed again on its own, so calling onResume triggers the
        // reload the diet screen does when it returns to the front.
        diet.onResume();
        Wait.until(() -> diet.dietAdapter != before);
        // The meal header shows 88 for the 88.5 kcal food: the header is a whole number, while the
        // food row keeps the decimal.
        assertEquals("Breakfast 0 kcal:; Lunch 0 kcal:; Snacks 88 kcal: [Greek yogurt 150 g | 88.5 kcal]; Dinner 0 kcal:",
                meals(diet.binding.rv));
        assertEquals("[calories 88.5, protiens 15.0, fats 0.6, carbs 5.4]", chart(diet));
    }

    @Test
    public void theQuantityFieldRescalesTheFoodAndAnEmptyQueryIsNotSearched() {
        // Uses a day the other test never touches, so the final server check sees only this test's
        // actions.
        NutritionActivity diet = open(2030, 3, 5);
        SearchFoodActivity search = search(diet, "Breakfast");
        search.binding.searchEdit.setText("ban");
        Wait.until(() -> search.adapter.getItemCount() == 1);
        // clearing the field sends no search: the last results stay
        search.binding.searchEdit.setText("");
        // Waits a fixed 600 ms of wall-clock time, so that a search, had clearing sent one, could
        // have replaced the single result.
        long end = System.currentTimeMillis() + 600;
        Wait.until(() -> System.currentTimeMillis() > end);
        assertEquals(1, search.adapter.getItemCount());

        row(search.recyclerView, "Banana").performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView calories = dialog.findViewById(R.id.calorie), carbs = dialog.findViewById(R.id.carbs);
        // The dialog starts at the food's own values, 105 kcal. With quantity 3 it shows 105 × 3 =
        // 315 kcal, 81 g carbs (27 each), and 1.3 × 3 = 3.9 g protein shown as 4.
        assertEquals("105", calories.getText().toString());
        EditText quantity = dialog.findViewById(R.id.quantity);
        quantity.setText("3");
        assertEquals("315", calories.getText().toString());
        assertEquals("81", carbs.getText().toString());
        assertEquals("4", ((TextView) dialog.findViewById(R.id.protien)).getText().toString()); // 1.3 g a piece
        // an empty field shows the food's own values; an empty quantity adds nothing
        quantity.setText("");
        // With an empty quantity the raw value comes back as "105.0", not the rounded form the
        // scaled display uses.
        assertEquals("105.0", calories.getText().toString());
        // Add with no quantity leaves both the dialog and the search screen open, and cancel then
        // closes the dialog. The server's first meal of that day holds no foods.
        dialog.findViewById(R.id.add).performClick();
        dialog.findViewById(R.id.cancel).performClick();
        assertEquals(false, dialog.isShowing());
        assertEquals(false, search.isFinishing());
        assertEquals(0, api.getDiet(21, "2030-03-05").blockingGet().getData().getDiets().get(0).getDietDetails().size());
    }
}
