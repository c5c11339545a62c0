/*
 * Populates the member-selection screen once the member list arrives. The list is sorted in place
 * with Member.UserNameComparator and posted on the default EventBus inside a MemberProfileMapper.
 * It is then stored in the activity's static members field and shown through a new
 * MemberSelectAdapter, after which the shimmer placeholder is stopped and hidden. A failure shows
 * the error message as a toast.
 */
package trainer.callbacks;

import android.view.View;
import android.widget.Toast;
import app.trainer.util.UserSession;

import app.adapter.MemberSelectAdapter;
import app.feed.MemberProfileMapper;
import com.cymeno.treadmill.trainer.activity.SelectMemberActivity;
import com.cymeno.treadmill.trainer.model.MemberResponse;
import com.cymeno.treadmill.trainer.model.MembersIds;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;

import io.reactivex.observers.DisposableSingleObserver;

import org.greenrobot.eventbus.EventBus;

import java.util.Collections;

public class MemberListCallback extends DisposableSingleObserver {

    public final SelectMemberActivity activity;

    public MemberListCallback(SelectMemberActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onSuccess(Object o) {

        MemberResponse response = (MemberResponse) o;

        // Sorting first means EventBus subscribers and the adapter see the same order; it changes
        // the response's own list.
        Collections.sort(response.getData(), Member.UserNameComparator);

        EventBus.getDefault().post(new MemberProfileMapper(response.getData()));

        // Static, so the list outlives this activity instance and is shared by all instances.
        SelectMemberActivity.members = response.getData();
        activity.memberAdapter = new MemberSelectAdapter(SelectMemberActivity.members, UserSession.getRequestManager(activity.getApplicationContext()),
                activity.getApplicationContext());
        activity.membersRecyclerView.setAdapter(activity.memberAdapter);
        activity.memberAdapter.notifyDataSetChanged();
        activity.shimmerContainer.stopShimmer();
        activity.shimmerContainer.setVisibility(View.GONE);
        new MembersIds(response.getData());

    }

    @Override
    public void onError(Throwable e) {

        // Concatenation turns a null message into the text null instead of throwing.
        Toast.makeText(activity.getApplicationContext(),""+e.getMessage(),Toast.LENGTH_SHORT).show();
    }
}
