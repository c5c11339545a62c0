/*
 * Handles the email-availability reply during the first sign-up step. A data value of 0 stores the
 * typed email on the trainer and moves to the second step with the trainer in the bundle. A value
 * of 1 reports that the email exists. A failed reply or an error shows the server-error message,
 * and the progress dialog is dismissed on each of these paths.
 */
package app.ui.signup;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.cymeno.treadmill.trainer.fragment.signup.FirstStepFragment;
import com.cymeno.treadmill.trainer.model.signup.CheckEMailResponse;
import com.fitway.skale.trainer.R;

import app.core.ErrorHandler;
import androidx.navigation.Navigation;
import io.reactivex.observers.DisposableSingleObserver;

public class EmailCheckObserver extends DisposableSingleObserver {

    public final FirstStepFragment fragment;

    public final View view;

    public EmailCheckObserver(FirstStepFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void onSuccess(Object o) {
        CheckEMailResponse response = (CheckEMailResponse) o;

        if (response.isSuccess()) {
            // Navigation sits inside the dialog null check, so it happens only while the fragment
            // holds a progress dialog.
            if (response.getData() == 0) {
                if (fragment.progressDialog != null) {
                    fragment.progressDialog.dismiss();
                    // The email is read from the field at reply time, not at request time.
                    fragment.member.setEmail(fragment.binding.emailField.getText().toString());
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("trainer", fragment.member);
                    Navigation.findNavController(view).navigate(R.id.action_firstStepFragment_to_secondStepFragment, bundle);
                }

            }
            // A successful reply whose data is neither 0 nor 1 matches no branch. The dialog stays
            // open and nothing is shown.
            if (response.getData() == 1) {
                if (fragment.progressDialog != null) {
                    fragment.progressDialog.dismiss();
                }
                Toast.makeText(fragment.activity, "Email Already Exist", Toast.LENGTH_SHORT).show();

            }
        } else {
            if (fragment.progressDialog != null) {
                fragment.progressDialog.dismiss();
            }
            ErrorHandler.showServerError(fragment.activity);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (fragment.progressDialog != null) {
            fragment.progressDialog.dismiss();
        }
        e.getMessage();
        ErrorHandler.showServerError(fragment.activity);
    }
}
