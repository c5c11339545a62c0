/*
 * Drives the nutrition plan screens in Robolectric against a backend started once per class.
 * Before each test a fresh trainer account is created through the API, logged in, and saved to the
 * session, so MainActivity opens as that trainer. Tests reach the plans list through the profile
 * tab, then create, fill, edit, delete and share plans through the app's dialogs and screens. They
 * check both what the screens show and what the server returns for the same trainer. The row,
 * withText and meals helpers find rows by their text, scrolling a RecyclerView so each position
 * gets bound.
 */
package com.cymeno.treadmill.trainer.activity.nutritioncard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.CompoundButton;
import java.util.Calendar;
import org.robolectric.shadows.ShadowLooper;
import com.cymeno.treadmill.trainer.activity.newworkoutplan.ShareWorkoutPlanActivity;
import com.cymeno.treadmill.trainer.model.nutrition.addd.AddFoodRequest;
import com.cymeno.treadmill.trainer.model.nutritionplan.create.NutritionInfo;
import android.widget.EditText;
import com.fitway.skale.trainer.R;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.activity.MainActivity;
import com.cymeno.treadmill.trainer.model.signup.MemberSignUP;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.google.gson.Gson;

import org.json.JSONObject;
import org.junit.After;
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
import app.trainer.db.TrainerDatabaseManager;
import app.trainer.util.UserSession;
import support.AppProcess;
import support.Backend;
import support.Wait;

/** Nutrition plans, opened from the profile menu: created with the add-week dialog, filled day by day with foods, edited, deleted, shared. */
@RunWith(RobolectricTestRunner.class)
public class AllNutritionPlanActivityTest {
    static {
        Backend.start();
    }

    /**
     * Shared by the helpers and tests; it is the application Robolectric created for the current
     * test.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final TrainerApi api = ApiClient.createRetrofit().create(TrainerApi.class);
    /**
     * Set fresh for each test in storeTrainer and used for its id in direct API calls.
     */
    private Member trainer;

    @Before
    public void storeTrainer() throws Exception {
        AppProcess.fresh();
        // A nanoTime suffix gives each test its own email, since the backend lives for the whole
        // class and a repeated address would be refused.
        String email = "nora" + System.nanoTime() + "@example.com";
        // The request is parsed from JSON with Gson so only the listed fields are set on the
        // sign-up model.
        api.createTrainerAccount(new Gson().fromJson("{\"name\":\"Nora Diet\",\"email\":\"" + email
                + "\",\"password\":\"nora1234\",\"gymId\":2,\"gender\":\"2\"}", MemberSignUP.class)).blockingGet();
        trainer = api.loginTrainer(email, "nora1234").blockingGet().getData();
        // Saving the logged-in member as JSON in the session lets MainActivity open already signed
        // in.
        UserSession.saveUser(app, new JSONObject(new Gson().toJson(trainer)));
    }

    @After
    public void forgetDatabaseManager() {
        // Clears the static database manager instance so the next test does not start with one
        // left from this test.
        TrainerDatabaseManager.instance = null;
    }

    /** The plans screen, opened with the intent the profile menu's "Nutrition plan" row sends. */
    private AllNutritionPlanActivity openPlans() {
        // Child 0 of the bottom navigation is its menu view, and its fifth item leads to the
        // profile fragment read on the next lines.
        MainActivity home = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        ((ViewGroup) home.bottomNavigation.getChildAt(0)).getChildAt(4).performClick();
        RecyclerView items = home.profileFragment.binding.rvItems;
        row(items, app.getString(com.fitway.skale.trainer.R.string.nutrition_plan)).performClick();
        // getNextStartedActivity takes the intent off the queue, so a second call would not see it
        // again.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(AllNutritionPlanActivity.class.getName(), next.getComponent().getClassName());
        AllNutritionPlanActivity plans = Robolectric.buildActivity(AllNutritionPlanActivity.class, next).setup().get();
        // The adapter is set only once the plans have loaded, so waiting on it means the list is
        // ready.
        Wait.until(() -> plans.adapter != null);
        return plans;
    }

    /** The row of a list that shows this text, scrolled into view. */
    static View row(RecyclerView list, String text) {
        // The adapter may be attached after loading, so this waits before counting items.
        Wait.until(() -> list.getAdapter() != null);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            final int p = i;
            // A RecyclerView binds holders only for positions it lays out, so each position is
            // scrolled to before its holder is looked up.
            list.scrollToPosition(p);
            Wait.until(() -> list.findViewHolderForAdapterPosition(p) != null);
            View v = list.findViewHolderForAdapterPosition(p).itemView;
            // Returns the first row whose subtree holds a TextView with exactly this text; the
            // AssertionError below fails the test when none matches.
            if (withText(v, text) != null) return v;
        }
        throw new AssertionError("no row " + text);
    }

    static View withText(View root, String text) {
        // contentEquals compares against any CharSequence, so styled text with the same characters
        // still matches. The root is checked before its children, depth first.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        // Null means no TextView in this subtree shows the text; row relies on that to move to the
        // next position.
        return null;
    }

    /** The meal rows of the plan's shown day, as "Breakfast 210 kcal: [Oatmeal 200 g]". */
    static String meals(RecyclerView list) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            final int p = i;
            list.scrollToPosition(p);
            // Same scroll-and-wait as in row, so every meal row is bound before it is read.
            Wait.until(() -> list.findViewHolderForAdapterPosition(p) != null);
            View row = list.findViewHolderForAdapterPosition(p).itemView;
            out.append(((TextView) row.findViewById(R.id.routineName)).getText()).append(" ")
                    .append(((TextView) row.findViewById(R.id.calorie)).getText()).append(":");
            RecyclerView foods = row.findViewById(R.id.planList);
            // Foods are read from the nested list's laid-out children, so a meal with no foods
            // adds nothing after its colon, giving "Lunch 0 kcal:".
            for (int j = 0; j < foods.getChildCount(); j++) {
                View food = foods.getChildAt(j);
                out.append(" [").append(((TextView) food.findViewById(R.id.name)).getText()).append(" ")
                        .append(((TextView) food.findViewById(R.id.calorieConsume)).getText()).append("]");
            }
            // The separator goes only between meals: with 4 meals, three "; " are written and none
            // after the last.
            out.append(i + 1 < list.getAdapter().getItemCount() ? "; " : "");
        }
        return out.toString();
    }

    /** Creates a plan from the add button's dialog and opens the plan screen the app then starts. */
    private NutritionPlanActivity createPlan(AllNutritionPlanActivity plans, String name, String days) {
        plans.binding.fabAddWeek.performClick();
        plans.dialogBinding.mPlanNameField.setText(name);
        plans.dialogBinding.mNumberOfDaysField.setText(days);
        plans.dialogBinding.mCreateButton.performClick();
        // peek waits for the start without consuming the intent, so the get on the next line can
        // still take it.
        Wait.until(() -> shadowOf(plans).peekNextStartedActivity() != null);
        Intent next = shadowOf(plans).getNextStartedActivity();
        assertEquals(NutritionPlanActivity.class.getName(), next.getComponent().getClassName());
        NutritionPlanActivity plan = Robolectric.buildActivity(NutritionPlanActivity.class, next).setup().get();
        // The plan screen sets dietAdapter after loading its days; waiting on it means the day
        // list is usable.
        Wait.until(() -> plan.dietAdapter != null);
        return plan;
    }

    @Test
    public void aNewPlansDayGetsAFoodFoundBySearch() {
        NutritionPlanActivity plan = createPlan(openPlans(), "Lean week", "3");
        assertEquals("Lean week", plan.binding.actionBar.mTitleText.getText().toString());
        // A plan created with "3" days lists exactly 3 day rows.
        assertEquals(3, plan.binding.dayNumberRecyclerView.getAdapter().getItemCount());
        // day 2, lunch: search "rice" and add 150 g
        withText(row(plan.binding.dayNumberRecyclerView, "Day 2"), "Day 2").performClick();
        assertEquals("Day 2", plan.binding.selectedDayText.getText().toString());
        // Each new day starts with the four meal types, all empty at 0 kcal.
        assertEquals("Breakfast 0 kcal:; Lunch 0 kcal:; Snacks 0 kcal:; Dinner 0 kcal:", meals(plan.binding.recyclerView));
        row(plan.binding.recyclerView, "Lunch").findViewById(R.id.addFood).performClick();
        Intent next = shadowOf(plan).getNextStartedActivity();
        NutritionSearchFoodActivity search = Robolectric.buildActivity(NutritionSearchFoodActivity.class, next).setup().get();
        search.binding.searchEdit.setText("rice");
        Wait.until(() -> search.recyclerView.getAdapter().getItemCount() > 0);
        row(search.recyclerView, "Brown rice").performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText quantity = dialog.findViewById(R.id.quantity);
        quantity.setText("200");
        // The dialog scales the food's values by quantity: 200 g gives 224 kcal (112 per 100 g),
        // and protein at 2.6 g per 100 g is 5.2, shown as 5.
        assertEquals("224", ((TextView) dialog.findViewById(R.id.calorie)).getText().toString());
        assertEquals("5", ((TextView) dialog.findViewById(R.id.protien)).getText().toString()); // 2.6 g per 100 g
        dialog.findViewById(R.id.add).performClick();
        // The search screen finishes once the food is added to the plan.
        Wait.until(search::isFinishing);
        assertEquals("Food added", ShadowToast.getTextOfLatestToast());

        // back on the plan, day 2's lunch holds it (the plan reloads on resume)
        Object before = plan.dietAdapter;
        // onResume is called directly, which makes the plan reload; the wait is for it to put a
        // new adapter instance in place.
        plan.onResume();
        Wait.until(() -> plan.dietAdapter != before);
        withText(row(plan.binding.dayNumberRecyclerView, "Day 2"), "Day 2").performClick();
        // Day 2's lunch now totals the food's 224 kcal, and the food line shows quantity and
        // calories as decimals.
        assertEquals("Breakfast 0 kcal:; Lunch 224 kcal: [Brown rice 200.0 g | 224.0 kcal]; Snacks 0 kcal:; Dinner 0 kcal:",
                meals(plan.binding.recyclerView));
        withText(row(plan.binding.dayNumberRecyclerView, "Day 1"), "Day 1").performClick();
        // Day 1 is still empty, so the food was attached only to the selected day and meal.
        assertEquals("Breakfast 0 kcal:; Lunch 0 kcal:; Snacks 0 kcal:; Dinner 0 kcal:", meals(plan.binding.recyclerView));
    }

    private NutritionInfo storedPlan(String name) {
        // Lists the trainer's plans from the server, not the screen, and returns the first with
        // the exact name, or null if there is none.
        for (Object p : api.getNutritionPrograms(trainer.getId(), 2).blockingGet().getData()) {
            if (((NutritionInfo) p).getName().equals(name)) return (NutritionInfo) p;
        }
        return null;
    }

    @Test
    public void aPlanIsEditedAndAnotherDeletedFromTheList() {
        api.createNutritionProgram(trainer.getId(), 2, "Bulk", "Bulk", 7, "").blockingGet();
        api.createNutritionProgram(trainer.getId(), 2, "Cut", "Cut", 5, "").blockingGet();
        AllNutritionPlanActivity plans = openPlans();
        // Both plans created through the API appear in the list once it loads.
        assertEquals(2, plans.binding.rvWeeklyPlan.getAdapter().getItemCount());

        row(plans.binding.rvWeeklyPlan, "Bulk").findViewById(R.id.tvEdit).performClick();
        assertEquals("Bulk", plans.dialogBinding.mPlanNameField.getText().toString());
        assertEquals("7", plans.dialogBinding.mNumberOfDaysField.getText().toString());
        // Opening the edit dialog fills it with the plan's name and day count and hides the create
        // button, so only update can be used.
        assertEquals(View.GONE, plans.dialogBinding.mCreateButton.getVisibility());
        plans.dialogBinding.mPlanNameField.setText("Bulk up");
        plans.dialogBinding.mNumberOfDaysField.setText("14");
        Object before = plans.adapter;
        plans.dialogBinding.mUpdateButton.performClick();
        // The list is rebuilt with a new adapter after the update, so the test waits for the
        // adapter instance to change.
        Wait.until(() -> plans.adapter != before);
        row(plans.binding.rvWeeklyPlan, "Bulk up");
        assertEquals(14, storedPlan("Bulk up").getNoOfDays());
        // The server still holds exactly 2 plans, so the edit changed the plan in place instead of
        // adding one.
        assertEquals(2, api.getNutritionPrograms(trainer.getId(), 2).blockingGet().getData().size());

        View delete = row(plans.binding.rvWeeklyPlan, "Cut").findViewById(R.id.tvDelete);
        delete.performClick();
        // The list shrinks to 1 once the server confirms the delete.
        Wait.until(() -> plans.binding.rvWeeklyPlan.getAdapter().getItemCount() == 1);
        // The view kept from the deleted row still takes the click, but the toast and the
        // remaining plan show no further effect.
        delete.performClick(); // tapped again while the row goes out: nothing happens
        assertEquals("Workout Plan Deleted Successfully !", ShadowToast.getTextOfLatestToast());
        assertNull(storedPlan("Cut"));
        // The activity's own plans list now starts with the renamed plan, the only one left.
        assertEquals("Bulk up", ((NutritionInfo) plans.plans.get(0)).getName());
    }

    @Test
    public void aPlanIsSharedWithAMemberFromAStartDate() {
        NutritionInfo lean = api.createNutritionProgram(trainer.getId(), 2, "Share me", "Share me", 2, "").blockingGet().getData();
        // Puts 50 of food 401 into day 2, meal type 1, of the new 2-day plan.
        AddFoodRequest food = new Gson().fromJson("{\"programId\":" + lean.getId() + ",\"day\":2,\"type\":1,"
                + "\"dietDetails\":[{\"foodId\":401,\"volumeToConsume\":50}]}", AddFoodRequest.class);
        api.addNutritionDiet(food).blockingGet();
        // The same request is sent again as type 4, so day 2 holds this food in two meals, of
        // which the share chooses only one.
        food.setType(4);
        api.addNutritionDiet(food).blockingGet();
        AllNutritionPlanActivity plans = openPlans();
        row(plans.binding.rvWeeklyPlan, "Share me").findViewById(R.id.ivShare).performClick();
        // The start-date dialog shows its done button only after the meal types have loaded.
        Wait.until(() -> plans.startDateDialogBinding.doneButton.getVisibility() == View.VISIBLE);
        RecyclerView types = plans.startDateDialogBinding.recyclerView;
        ((CompoundButton) row(types, "Breakfast").findViewById(R.id.cb)).setChecked(true);
        String start = pickDate(plans.startDateDialogBinding.startDateEdit);
        plans.startDateDialogBinding.doneButton.performClick();

        // Sharing a nutrition plan opens the same member-picking screen used for workout plans,
        // with the share details in the intent.
        Intent next = shadowOf(plans).getNextStartedActivity();
        assertEquals(ShareWorkoutPlanActivity.class.getName(), next.getComponent().getClassName());
        ShareWorkoutPlanActivity share = Robolectric.buildActivity(ShareWorkoutPlanActivity.class, next).setup().get();
        Wait.until(() -> share.membersAdapter != null);
        ((CompoundButton) row(share.membersList, "Chris Park").findViewById(R.id.checkedMember)).setChecked(true);
        share.shareButton.performClick();
        Wait.until(share::isFinishing);
        // The share screen finishes after the server accepts the assignment.
        assertEquals("Assigned To member !", ShadowToast.getTextOfLatestToast());

        // day 2 of the plan is Chris's second day: its breakfast, not its dinner (not chosen)
        String day2 = java.time.LocalDate.parse(start, java.time.format.DateTimeFormatter.ofPattern("yyyy-M-d")).plusDays(1).toString();
        com.cymeno.treadmill.trainer.model.nutrition.Data diet = api.getDiet(22, day2).blockingGet().getData();
        assertEquals("Breakfast", diet.getDiets().get(0).getTypeName());
        assertEquals("Oatmeal", diet.getDiets().get(0).getDietDetails().get(0).getName());
        assertEquals(0, diet.getDiets().get(3).getDietDetails().size());
        // Only the breakfast copy was shared, so the diet's first meal is Breakfast with the food,
        // the fourth meal is empty, and the day totals 34 kcal.
        assertEquals(34, diet.getCaloriesToConsume(), 0.01);
    }

    /** Taps a date field and picks the day a week from now. */
    static String pickDate(View field) {
        field.performClick();
        // A date field's click shows its picker at once, so no idle is needed before fetching it.
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar later = Calendar.getInstance();
        later.add(Calendar.DATE, 7);
        // Calendar handles month and year rollover when 7 days are added, so the picked date is
        // valid at any month end.
        dialog.updateDate(later.get(Calendar.YEAR), later.get(Calendar.MONTH), later.get(Calendar.DAY_OF_MONTH));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the positive button's handling write the date into the field before
        // returning.
        ShadowLooper.idleMainLooper();
        // Calendar months are zero-based, so 1 is added and the day number is left unpadded,
        // matching the "yyyy-M-d" pattern the share test parses with.
        return later.get(Calendar.YEAR) + "-" + (later.get(Calendar.MONTH) + 1) + "-" + later.get(Calendar.DAY_OF_MONTH);
    }

    @Test
    public void theDialogsCheckTheirInput() {
        api.createNutritionProgram(trainer.getId(), 2, "Checked", "Checked", 2, "").blockingGet();
        AllNutritionPlanActivity plans = openPlans();
        // no name, or 0 days: nothing is created
        plans.binding.fabAddWeek.performClick();
        plans.dialogBinding.mNumberOfDaysField.setText("3");
        plans.dialogBinding.mCreateButton.performClick();
        // The first attempt has a day count but no name and is refused with this toast.
        assertEquals("Enter Valid Input", ShadowToast.getTextOfLatestToast());
        plans.binding.fabAddWeek.performClick();
        plans.dialogBinding.mPlanNameField.setText("Zero");
        plans.dialogBinding.mNumberOfDaysField.setText("0");
        plans.dialogBinding.mCreateButton.performClick();
        // A name with 0 days is refused the same way.
        assertEquals("Enter Valid Input", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(plans).getNextStartedActivity());
        // Nothing was started, and the server still has only the one plan made at the top of the
        // test.
        assertEquals(1, api.getNutritionPrograms(trainer.getId(), 2).blockingGet().getData().size());
        // the add dialog offers no update
        assertEquals(View.GONE, plans.dialogBinding.mUpdateButton.getVisibility());

        // an edit without a day count: nothing is sent
        row(plans.binding.rvWeeklyPlan, "Checked").findViewById(R.id.tvEdit).performClick();
        plans.dialogBinding.mNumberOfDaysField.setText("");
        plans.dialogBinding.mUpdateButton.performClick();
        assertEquals("Enter Valid Input", ShadowToast.getTextOfLatestToast());
        // The refused edit left the stored day count at 2.
        assertEquals(2, storedPlan("Checked").getNoOfDays());

        // sharing needs a start date, then at least one meal type
        row(plans.binding.rvWeeklyPlan, "Checked").findViewById(R.id.ivShare).performClick();
        Wait.until(() -> plans.startDateDialogBinding.doneButton.getVisibility() == View.VISIBLE);
        // The start-date dialog always offers the four meal types, whatever the plan holds.
        assertEquals(4, plans.startDateDialogBinding.recyclerView.getAdapter().getItemCount());
        plans.startDateDialogBinding.doneButton.performClick();
        // Done without a start date is refused first.
        assertEquals("Select Date", ShadowToast.getTextOfLatestToast());
        pickDate(plans.startDateDialogBinding.startDateEdit);
        plans.startDateDialogBinding.doneButton.performClick();
        // With a date but no meal checked, done is refused with this toast, and no share screen is
        // started.
        assertEquals("Select at least one meal", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(plans).getNextStartedActivity());
    }
}
