/*
 * Final observer of the add-member chain, driving the third page's form when the request ends. The
 * failure path, used for both an error and a false status, re-enables the done button, replays the
 * width and text animations, shows the form and stops and hides the shimmer; only the message
 * differs.
 */
package app.trainer.ui;

import android.view.View;
import android.widget.Toast;

import com.cymeno.treadmill.trainer.model.subscribe.SubscribeResponse;

import io.reactivex.observers.DisposableSingleObserver;

/**
 * Handles the result of the add user request
 */
public class AddUserObserver extends DisposableSingleObserver {

    public final AddMemberStepThreeFragment fragment;

    public AddUserObserver(AddMemberStepThreeFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onError(Throwable e) {
        // Any error, whatever its cause, is reported to the user as an existing account.
        fragment.btnDone.setEnabled(true);
        AddMemberStepThreeFragment.animateFormWidth(fragment);
        AddMemberStepThreeFragment.fadeInDoneText(fragment);
        fragment.formLayout.setVisibility(View.VISIBLE);
        fragment.shimmerLayout.stopShimmer();
        fragment.shimmerLayout.setVisibility(View.GONE);
        Toast.makeText(fragment.activity, "User Already Exist !", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(Object o) {
        SubscribeResponse response = (SubscribeResponse) o;
        // A true status hides the loader and closes the whole activity rather than returning to an
        // earlier page.
        if (response.isStatus()) {
            fragment.formLayout.setVisibility(View.VISIBLE);
            fragment.shimmerLayout.stopShimmer();
            fragment.shimmerLayout.setVisibility(View.GONE);
            Toast.makeText(fragment.activity, "User Added Successfully !", Toast.LENGTH_SHORT).show();
            fragment.activity.finish();
        } else {
            fragment.btnDone.setEnabled(true);
            AddMemberStepThreeFragment.animateFormWidth(fragment);
            AddMemberStepThreeFragment.fadeInDoneText(fragment);
            fragment.formLayout.setVisibility(View.VISIBLE);
            fragment.shimmerLayout.stopShimmer();
            fragment.shimmerLayout.setVisibility(View.GONE);
            Toast.makeText(fragment.activity, "Something went wrong !", Toast.LENGTH_SHORT).show();
        }
    }

}
