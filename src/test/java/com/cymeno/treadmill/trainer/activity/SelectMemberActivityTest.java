/*
 * Checks the member picker against the test backend: the screen opens with a cap of 2 under
 * "numberOfMembers", rows are read by scrolling each position into view, and Done is tried once
 * over the cap and once within it. The static SelectMemberActivity.members is set to null before
 * each test, so no test starts with members left in it, and the chosen members come back in the
 * result intent.
 */
package com.cymeno.treadmill.trainer.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.fitway.skale.trainer.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.network.api.ApiClient;
import app.network.api.TrainerApi;
import support.AppProcess;
import support.Backend;
import support.Wait;

/** Picking members for a challenge: the gym's members from the server, capped at "numberOfMembers". */
@RunWith(RobolectricTestRunner.class)
public class SelectMemberActivityTest {
    static {
        // Runs once when the class loads, before any @Before or test.
        Backend.start();
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private final TrainerApi api = ApiClient.createRetrofit().create(TrainerApi.class);

    @Before
    public void storeTrainer() throws Exception {
        AppProcess.fresh();
        SelectMemberActivity.members = null;
        Member trainer = Backend.logInTrainer();
    }

    /** The row at this position, scrolled into view. */
    private static View row(RecyclerView list, int position) {
        // Scrolling alone does not bind the holder at once, so the test polls until a holder
        // exists for the position before reading its view.
        list.scrollToPosition(position);
        Wait.until(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void theGymsMembersAreListedAndTheTickedOnesReturned() {
        Intent intent = new Intent(app, SelectMemberActivity.class).putExtra("numberOfMembers", 2);
        SelectMemberActivity screen = Robolectric.buildActivity(SelectMemberActivity.class, intent).setup().get();
        // The adapter is null until the screen sets it, so rows are counted only after it appears.
        Wait.until(() -> screen.memberAdapter != null);

        List<String> names = new ArrayList<>();
        for (int i = 0; i < screen.memberAdapter.getItemCount(); i++) {
            names.add(((TextView) row(screen.membersRecyclerView, i).findViewById(R.id.tvGymName)).getText().toString());
        }
        // The list holds exactly these four names, in this order.
        assertEquals("[Bella Jones, Chris Park, Dana Reyes, Eli Novak]", names.toString());

        // three ticked is over the cap: the screen stays open
        for (int i : new int[] {1, 3, 0}) {
            row(screen.membersRecyclerView, i).findViewById(R.id.cbSelectMember).performClick();
        }
        screen.doneButton.performClick();
        assertEquals(false, screen.isFinishing());

        // Clicking row 0 again unticks it, leaving rows 1 and 3 (Chris and Eli), two picks within
        // the cap, so Done finishes with RESULT_OK.
        row(screen.membersRecyclerView, 0).findViewById(R.id.cbSelectMember).performClick();
        screen.doneButton.performClick();
        assertEquals(true, screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        List<String> picked = new ArrayList<>();
        // The result carries the picked Member objects as a serializable list under "memberlist",
        // in row order, which gives ids 22 and 24.
        for (Member m : (List<Member>) shadowOf(screen).getResultIntent().getSerializableExtra("memberlist")) {
            picked.add(m.getId() + " " + m.getEmail());
        }
        assertEquals("[22 chris@example.com, 24 eli@example.com]", picked.toString());
    }
}
