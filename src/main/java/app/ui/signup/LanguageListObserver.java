/*
 * Fills the fifth sign-up step's toggle group with one label toggle per language in the server
 * reply, or shows a generic error when the reply reports failure.
 */
package app.ui.signup;

import android.widget.Toast;

import com.cymeno.treadmill.trainer.fragment.signup.FiveStepFragment;
import com.cymeno.treadmill.trainer.model.language.LanguageResponse;
import io.reactivex.observers.DisposableSingleObserver;

public class LanguageListObserver extends DisposableSingleObserver {

    public final FiveStepFragment fragment;

    public LanguageListObserver(FiveStepFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object o) {
        LanguageResponse languageResponse = (LanguageResponse) o;

        if (languageResponse.isSuccess()) {
            // Each toggle's id is the language id, and its text is the language name. An empty
            // list adds nothing, and calling this twice adds duplicates.
            for (int i = 0; i < languageResponse.getData().size(); i++) {
                // The fragment field is overwritten on each pass, so afterwards it holds only the
                // last toggle.
                fragment.specializationPicker = new com.nex3z.togglebuttongroup.button.LabelToggle(fragment.activity);
                fragment.specializationPicker.setText(languageResponse.getData().get(i).getLanguage());
                fragment.specializationPicker.setId(languageResponse.getData().get(i).getId());
                fragment.binding.toggleGroup.addView(fragment.specializationPicker);
            }

        } else {
            Toast.makeText(fragment.activity, "Something Went Wrong", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Errors are ignored: the group stays as it was and no message appears.
     */
    @Override
    public void onError(Throwable e) {

    }
}
