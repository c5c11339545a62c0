/*
 * Checks the member steps screen against the stub server. Each test reaches the screen through
 * steps(), which taps a card on the member's day view, checks that the intent targets
 * MemberStepsDetailsActivity and builds that activity from the intent. rows() turns every adapter
 * position into "day date: steps" text, so a whole list can be compared as one string. The backend
 * is started once for the class. Each test begins from a fresh app process with the trainer logged
 * in, and any rows a test adds to the store are removed before it ends.
 */
package com.cymeno.treadmill.trainer.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fitway.skale.trainer.R;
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

/** A member's steps (the day's steps card): every page the server holds, newest day first. */
@RunWith(RobolectricTestRunner.class)
public class MemberStepsDetailsActivityTest {
    static {
        Backend.start();
    }

    @Before
    public void freshStart() throws Exception {
        AppProcess.fresh();
        Backend.logInTrainer();
    }

    private static MemberStepsDetailsActivity steps(String email) {
        Intent intent = MemberDay.tapCard(email, 2);
        // Checking the target first means a card that opens some other screen fails here with a
        // clear message, not later as a cast or missing view.
        assertEquals(MemberStepsDetailsActivity.class.getName(), intent.getComponent().getClassName());
        MemberStepsDetailsActivity steps = Robolectric.buildActivity(MemberStepsDetailsActivity.class, intent).setup().get();
        // Callers read the list's adapter as soon as this returns, so the helper returns only once
        // stepsAdapter is set.
        Wait.until(() -> steps.stepsAdapter != null);
        return steps;
    }

    private static List<String> rows(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            int position = i;
            // Scrolling first makes the RecyclerView bind a view holder for the position. A
            // position off screen has none, and findViewHolderForAdapterPosition would return null
            // for it.
            list.scrollToPosition(position);
            Wait.until(() -> list.findViewHolderForAdapterPosition(position) != null);
            View row = list.findViewHolderForAdapterPosition(position).itemView;
            out.add(((TextView) row.findViewById(R.id.tvDay)).getText() + " " + ((TextView) row.findViewById(R.id.tvDateWithMonth)).getText()
                    + ": " + ((TextView) row.findViewById(R.id.tvSteps)).getText());
        }
        return out;
    }

    @Test
    public void theMembersStepsShowNewestDayFirst() {
        MemberStepsDetailsActivity steps = steps("bella@example.com");
        assertEquals("Bella Jones", ((TextView) steps.findViewById(R.id.toolbar_step_details).findViewById(R.id.tvGymName)).getText().toString());
        // Bella's three days come back newest first, each with its weekday and date written out.
        assertEquals("[Friday 3 May: 5120, Thursday 2 May: 9310, Wednesday 1 May: 7421]", rows(steps.stepsRecyclerView).toString());
        assertEquals(View.GONE, steps.shimmerContainer.getVisibility());
    }

    @Test
    public void pagingGoesOnUntilAnEmptyPageAndNoStepsGiveAnEmptyList() {
        // 12 days for Eli: more than one page of the server's (10)
        List<Long> added = new ArrayList<>();
        try {
            for (int day = 1; day <= 12; day++) {
                // Day d gets 1000 × d steps on 2024-06-d. Day 12 is 12000 steps on 12 June, the
                // first row, and day 1 is 1000 steps on 1 June, the last.
                JsonObject row = new Gson().fromJson(String.format("{\"user_id\":24,\"steps\":%d,\"recorded_date\":"
                        + "\"2024-06-%02dT00:00:00.000Z\",\"source\":\"phone\",\"others\":\"\"}", 1000 * day, day), JsonObject.class);
                added.add(Backend.store().insert("steps", row).get("id").getAsLong());
            }
            List<String> rows = rows(steps("eli@example.com").stepsRecyclerView);
            // Twelve rows can only come from the first page of 10 and a second page of 2, so the
            // screen must keep fetching past the first page.
            assertEquals(12, rows.size());
            assertEquals("Wednesday 12 June: 12000", rows.get(0));
            assertEquals("Saturday 1 June: 1000", rows.get(11));
        } finally {
            // This runs even when an assertion fails, so the store shared by the class's tests
            // keeps none of the twelve rows.
            for (long id : added) Backend.store().removeId("steps", id);
        }

        // Dana has no steps, so the list must come out empty with the shimmer hidden.
        MemberStepsDetailsActivity none = steps("dana@example.com");
        assertEquals(0, none.stepsRecyclerView.getAdapter().getItemCount());
        assertEquals(View.GONE, none.shimmerContainer.getVisibility());
    }
}
