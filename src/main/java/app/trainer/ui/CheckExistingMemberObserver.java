/*
 * Handles the server's answer to the email check started by AddMemberPageOneFragment's next
 * button, on the main thread. A true result moves on to the details fragment, while a false result
 * or an error restores the collapsed next button.
 */
package app.trainer.ui;

import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.cymeno.treadmill.trainer.model.addnewmember.checkExistingMember.CheckExistingMemberResponse;
import com.fitway.skale.trainer.R;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.Objects;

import app.core.ErrorHandler;

import io.reactivex.observers.DisposableSingleObserver;

public class CheckExistingMemberObserver extends DisposableSingleObserver<CheckExistingMemberResponse> {
    public final AddMemberPageOneFragment fragment;

    @Override
    public void onError(Throwable e) {
        // Re-enabled first so the user can retry once the server error has been shown.
        fragment.nextButtonFrame.setEnabled(true);
        AddMemberPageOneFragment.restoreNextButton(fragment);
        AddMemberPageOneFragment.resetNextLabel(fragment);
        e.getMessage();
        ErrorHandler.showServerError(fragment.activity);
    }

    @Override
    public void onSuccess(CheckExistingMemberResponse result) {

        // isData true opens AddMemberDetailsFragment with the trimmed email as its "email"
        // argument, replacing the content of addMemberContainer.
        if (result.isData()) {

            Bundle bundle =new Bundle();
            bundle.putString("email", fragment.emailField.getText().toString().trim());
            Fragment fragment2 = new AddMemberDetailsFragment();
            fragment2.setArguments(bundle);
            FragmentManager fragmentManager = fragment.activity.getSupportFragmentManager();
            Objects.requireNonNull(fragmentManager);
            FragmentTransaction transaction =fragmentManager.beginTransaction();
            transaction.replace(R.id.addMemberContainer, fragment2);
            // Added to the back stack, so Back returns to this page.
            transaction.addToBackStack("AddMemberPageThreeFragment");
            transaction.commit();
        } else {
            AddMemberPageOneFragment.restoreNextButton(fragment);
            AddMemberPageOneFragment.resetNextLabel(fragment);
            // A false result keeps the user on this page and shows the flipper's second child.
            fragment.viewFlipper.setDisplayedChild(1);
            Toast.makeText(fragment.activity, "Existing User !", Toast.LENGTH_SHORT).show();
        }

    }

    public CheckExistingMemberObserver(AddMemberPageOneFragment fragment) {
        this.fragment = fragment;
    }
}
