/*
 * Handles the final sign-up reply. On success, it closes the progress dialog, confirms with a
 * toast and finishes the hosting activity. A failed reply gets a generic toast, and a request
 * error shows the server-error message, with the dialog dismissed in both cases.
 */
package app.ui.signup;

import android.widget.Toast;

import com.cymeno.treadmill.trainer.fragment.signup.ThirdStepFragment;
import com.cymeno.treadmill.trainer.model.signup.SignUpResponse;

import app.core.ErrorHandler;
import io.reactivex.observers.DisposableSingleObserver;

public class SignUpObserver extends DisposableSingleObserver {

    public final ThirdStepFragment fragment;

    public SignUpObserver(ThirdStepFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object o) {
        SignUpResponse response = (SignUpResponse) o;

        if (response.isSuccess()) {
            if (fragment.progressDialog != null) {
                fragment.progressDialog.dismiss();
            }
            Toast.makeText(fragment.activity, "Account created Successfully !", Toast.LENGTH_SHORT).show();
            // The activity is finished only while the fragment is still attached. The toast uses
            // the stored activity field, so it is not covered by this check.
            if (fragment.getActivity() != null) {
                fragment.getActivity().finish();
            }
        } else {
            if (fragment.progressDialog != null) {
                fragment.progressDialog.dismiss();
            }
            Toast.makeText(fragment.activity, "Something Went Wrong", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(Throwable e) {
        if (fragment.progressDialog != null) {
            fragment.progressDialog.dismiss();
        }
        // The error itself is not shown. The user sees only the standard server-error message.
        e.getMessage();
        ErrorHandler.showServerError(fragment.activity);
    }
}
