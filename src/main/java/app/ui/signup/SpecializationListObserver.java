/*
 * Fills the fourth sign-up step's chip group with one label toggle per specialization in the
 * server reply, or shows a generic error when the reply reports failure.
 */
package app.ui.signup;

import android.widget.Toast;

import com.cymeno.treadmill.trainer.fragment.signup.FourStepFragment;
import com.cymeno.treadmill.trainer.model.specialization.SpecializationResponse;
import io.reactivex.observers.DisposableSingleObserver;

public class SpecializationListObserver extends DisposableSingleObserver {

    public final FourStepFragment fragment;

    public SpecializationListObserver(FourStepFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object o) {
        SpecializationResponse specialResponse = (SpecializationResponse) o;

        if (specialResponse.isSuccess()) {
            // Each toggle's text is the specialization name and its id is the specialization id,
            // which can later identify the selected chips. An empty list adds no chips.
            for (int i = 0; i < specialResponse.getData().size(); i++) {
                // The fragment field is replaced on each pass and ends holding only the last
                // toggle created.
                fragment.specializationPicker = new com.nex3z.togglebuttongroup.button.LabelToggle(fragment.activity);
                fragment.specializationPicker.setText(specialResponse.getData().get(i).getSp());
                fragment.specializationPicker.setId(specialResponse.getData().get(i).getId());
                fragment.chipGroup.addView(fragment.specializationPicker);
            }

        } else {
            Toast.makeText(fragment.activity, "Something Went Wrong", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Errors leave the chip group unchanged, with no message.
     */
    @Override
    public void onError(Throwable e) {

    }
}
