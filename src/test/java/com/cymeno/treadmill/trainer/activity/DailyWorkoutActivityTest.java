/*
 * Robolectric tests open DailyWorkoutActivity for a member found through the trainer API, passed
 * under "member" as the app's member lists do. They check the day's cards, the PT session chips,
 * each card's destination, the attendance icon and a missing member. open looks up the member and
 * waits for today's adapter. pick changes the date and waits for a new adapter. card scrolls a
 * position into view, and cards reads each card's texts into one line, so assertions compare whole
 * lists. A shared backend starts once and the shared trainer is logged in before every test.
 */
package com.cymeno.treadmill.trainer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.activity.attendance.AttendanceActivity;
import com.cymeno.treadmill.trainer.activity.fitnesstest.FitnessTestHistoryActivity;
import com.cymeno.treadmill.trainer.activity.newworkoutplan.member.MemberWorkoutPlanActivity;
import com.cymeno.treadmill.trainer.activity.nutrition.NutritionActivity;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.cymeno.treadmill.trainer.model.workoutsummary.CurrentWeight;
import com.fitway.skale.trainer.R;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.network.api.ApiClient;
import app.network.api.TrainerApi;
import support.Backend;
import support.Wait;

/** A member's day: opened as the members lists open it, with the member the server lists. */
@RunWith(RobolectricTestRunner.class)
public class DailyWorkoutActivityTest {
    static {
        // Starts the shared backend once, when the class loads.
        Backend.start();
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private final TrainerApi api = ApiClient.createRetrofit().create(TrainerApi.class);

    @Before
    public void storeTrainer() throws Exception {
        // Makes the shared trainer the session user before each test, so the API calls and the
        // activity act for that trainer.
        Member trainer = Backend.logInTrainer();
    }

    /** The member as the online members tab has it (from getOnlineMemberDetails), sent under "member". */
    private DailyWorkoutActivity open(String email) {
        // Looks first in the trainer's online members, then in gym 2's list. The last match wins,
        // and if neither list has the email the extra is sent as null.
        Member member = null;
        for (Member m : api.getOnlineMemberDetails("trainer@example.com").blockingGet().getData()) {
            if (m.getEmail().equals(email)) member = m;
        }
        if (member == null) {
            for (Member m : api.getMembersByGym(2).blockingGet().getData()) {
                if (m.getEmail().equals(email)) member = m;
            }
        }
        Intent intent = new Intent(app, DailyWorkoutActivity.class).putExtra("member", member);
        DailyWorkoutActivity day = Robolectric.buildActivity(DailyWorkoutActivity.class, intent).setup().get();
        // the picker is set up 500 ms after onCreate and selects today, whose cards load first
        Wait.until(() -> day.workoutAdapter != null);
        return day;
    }

    /** Picks a day on the date picker and waits for its cards. */
    private static void pick(DailyWorkoutActivity day, int year, int month, int dayOfMonth) {
        // Completion is detected by identity: a newly loaded date installs a new workoutAdapter,
        // so the wait ends once the field no longer refers to the old one.
        Object before = day.workoutAdapter;
        // Joda months are 1-based, so (2024, 5, 1) is 1 May 2024.
        day.datePicker.setDate(new DateTime(year, month, dayOfMonth, 0, 0));
        Wait.until(() -> day.workoutAdapter != before);
    }

    /** The card at this position, scrolled into view as a user would. */
    private static View card(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // findViewHolderForAdapterPosition returns null until the scrolled position is laid out,
        // hence the wait.
        Wait.until(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static List<String> cards(RecyclerView list) {
        // Each card becomes "title: achieved unit of goal", where the goal view already holds its
        // own unit and "/GOAL", for example "Steps: 7421 Steps of 8000 Steps /GOAL". Cards with an
        // empty unit and goal give "0  of " with two spaces.
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = card(list, i);
            out.add(((TextView) row.findViewById(R.id.tvTypeOfActivityTitleExercise)).getText() + ": "
                    + ((TextView) row.findViewById(R.id.tvDailyAchivedExercise)).getText() + " "
                    + ((TextView) row.findViewById(R.id.tvUnit)).getText() + " of "
                    + ((TextView) row.findViewById(R.id.tvGoalExercise)).getText());
        }
        return out;
    }

    @Test
    public void aMembersDayShowsGoalsWorkoutsSummaryAndPtSessions() {
        DailyWorkoutActivity day = open("bella@example.com");
        pick(day, 2024, 5, 1);

        assertEquals("Bella Jones", day.tvName.getText().toString());
        assertEquals("[Exercise: 45 Mins of 45 Mins /GOAL, Calories: 0 Calories of 45 Kcal /GOAL, "
                        + "Steps: 7421 Steps of 8000 Steps /GOAL, Weight: 62.8 Kgs of 70 Kgs /GOAL, "
                        + "Water: 2.5 Ltrs of 3 Ltrs /GOAL, Sleep: 7 Hrs of 8 Hrs /GOAL, Today's workout: 0  of , "
                        + "Fitness test: 0  of ]",
                cards(day.workoutList).toString());
        // The PT chips fill in after the cards, so the wait is for text to appear in them.
        Wait.until(() -> day.binding.chipTotalSession.getText().length() > 0);
        assertEquals("Total Session : 12", day.binding.chipTotalSession.getText().toString());
        assertEquals("Remaining Session : 8", day.binding.chipRemainingSession.getText().toString());
    }

    @Test
    public void eachCardOpensTheDetailScreenItNames() {
        // Indexed by card position. null marks a card that starts no activity, which are the water
        // (4) and sleep (5) cards.
        String[] screens = {MemberExerciseDetailsActivity.class.getName(), NutritionActivity.class.getName(),
                MemberStepsDetailsActivity.class.getName(), NewWeightHistoryActivity.class.getName(), null, null,
                MemberWorkoutPlanActivity.class.getName(), FitnessTestHistoryActivity.class.getName()};
        // a card's scene transition pauses the day's layout until the user comes back, so the cards below the
        // first screenful are tapped on a second visit, scrolled down first
        DailyWorkoutActivity day = null;
        for (int i = 0; i < screens.length; i++) {
            // The day is opened at i == 0 and again at i == 5. On the second visit it scrolls to
            // the last card (position 7) first, so cards 5 to 7 are laid out before they are
            // tapped.
            if (i == 0 || i == 5) {
                day = open("bella@example.com");
                pick(day, 2024, 5, 1);
                card(day.workoutList, i == 0 ? 0 : screens.length - 1);
            }
            card(day.workoutList, i).performClick();
            Intent next = shadowOf(day).getNextStartedActivity();
            if (screens[i] == null) {
                assertEquals("card " + i, null, next);
                continue;
            }
            assertEquals(screens[i], next.getComponent().getClassName());
            // The first four cards pass the Member object. The later ones pass only user_id, 21
            // here.
            if (i < 4) {
                assertEquals(21, ((Member) next.getSerializableExtra("member")).getId());
            } else {
                assertEquals(21, next.getIntExtra("user_id", 0));
            }
            // Nutrition (1), the workout plan (6) and the fitness test (7) also carry the picked
            // date as yyyy-MM-dd.
            if (i == 1 || i >= 6) {
                assertEquals("2024-05-01", next.getStringExtra("current_date"));
            }
            if (i == 3) {
                // The weight card passes the day's CurrentWeight, 62.8, compared within 0.001.
                assertEquals(62.8, ((CurrentWeight) next.getSerializableExtra("currentWeight")).getWeight(), 0.001);
            }
        }
    }

    @Test
    public void theAttendanceIconOpensTheMembersAttendance() {
        DailyWorkoutActivity day = open("bella@example.com");
        day.addAttendanceButton.performClick();
        Intent next = shadowOf(day).getNextStartedActivity();
        assertEquals(AttendanceActivity.class.getName(), next.getComponent().getClassName());
        AttendanceActivity attendance = Robolectric.buildActivity(AttendanceActivity.class, next).setup().get();
        // The attendance screen's toolbar shows the member's name and keeps the same member id,
        // 21.
        assertEquals("Bella Jones", ((TextView) attendance.findViewById(R.id.toolbar).findViewById(R.id.tvName)).getText().toString());
        assertEquals(21, attendance.member.getId());
    }

    @Test
    public void aDayOpenedWithoutItsMemberCanBeLeft() {
        // the exercise group screen sends no member when its name is tapped before the member has loaded
        Robolectric.buildActivity(DailyWorkoutActivity.class, new Intent(app, DailyWorkoutActivity.class)
                .putExtra("member", (Member) null)).setup().pause().stop().destroy();
    }

    @Test
    public void aMemberWithoutPtSessionsAndAnEmptyDayShowsZerosAgainstTheDefaultGoals() {
        // Dana is in the gym but not this trainer's: the gym list has no PT flag for her
        DailyWorkoutActivity day = open("dana@example.com");
        pick(day, 2024, 5, 1);
        // With no PT flag the PT sessions section is hidden.
        assertEquals(View.GONE, day.binding.llForPersonalTraining.getVisibility());
        // An empty day gives 0 achieved everywhere. Exercise and calories goals are 0 as well,
        // while steps, weight, water and sleep fall back to 8000, 70, 3 and 8.
        assertEquals("[Exercise: 0 Mins of 0 Mins /GOAL, Calories: 0 Calories of 0 Kcal /GOAL, "
                        + "Steps: 0 Steps of 8000 Steps /GOAL, Weight: 0 Kgs of 70 Kgs /GOAL, "
                        + "Water: 0 Ltrs of 3 Ltrs /GOAL, Sleep: 0 Hrs of 8 Hrs /GOAL, Today's workout: 0  of , "
                        + "Fitness test: 0  of ]",
                cards(day.workoutList).toString());
    }
}
