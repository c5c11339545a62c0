package app.workout.plan.ui;

import android.view.View;
import android.widget.Toast;

import app.workout.adapter.MemberAdapter;

import com.cymeno.treadmill.trainer.activity.newworkoutplan.ShareWorkoutPlanActivity;
import com.cymeno.treadmill.trainer.model.MemberResponse;

import io.reactivex.observers.DisposableSingleObserver;
import app.trainer.util.UserSession;

/**
 * Observer that receives a list of members from the backend and binds them to
 * the UI for the ShareWorkoutPlanActivity. It updates the adapter, shows the
 * members list, and stops/hides the shimmer placeholder animation.
 */
public class ShareMembersObserver extends DisposableSingleObserver {
    /**
     * Reference to host activity used to access views, adapters and context.
     * The activity holds the shimmer placeholder and the members list.
     */
    public final ShareWorkoutPlanActivity activity;

    public ShareMembersObserver(ShareWorkoutPlanActivity activity) {
        this.activity = activity;
    }

    /**
     * On a failed request the shimmer placeholder is stopped and hidden and a message is shown.
     */
    @Override
    public void onError(Throwable e) {
        activity.shimmerContainer.stopShimmer();
        activity.shimmerContainer.setVisibility(View.GONE);
        Toast.makeText(activity, "Something Went Wrong !", Toast.LENGTH_SHORT).show();
    }

    /**
     * Handles the response containing members for sharing.
     * When the response indicates success the members data is set in the
     * activity, a MemberAdapter is created and attached to the members list,
     * the adapter is notified of updates, and the shimmer placeholder is
     * stopped and hidden.
     *
     * @param t Response object expected to be a {@link MemberResponse}
     */
    @Override
    public void onSuccess(Object t) {
        MemberResponse response = (MemberResponse) t;
        if (response.isSuccess()) {
            // Show the members in the list
            activity.members = response.getData();
            // A new adapter is built on every successful response, and it shares the activity's
            // selectedMembers collection, so earlier selections carry over into the new list.
            activity.membersAdapter = new MemberAdapter(activity.members, UserSession.getRequestManager(activity.getApplicationContext()), activity.getApplicationContext(), activity.selectedMembers);
            activity.membersList.setAdapter(activity.membersAdapter);
            // Notifies the freshly attached adapter that its data changed so the list redraws.
            activity.membersAdapter.notifyDataSetChanged();

            // Stop shimmer placeholder
            activity.shimmerContainer.stopShimmer();
            activity.shimmerContainer.setVisibility(View.GONE);
        } else {
            Toast.makeText(activity, "Something Went Wrong !", Toast.LENGTH_SHORT).show();
        }
    }
}
