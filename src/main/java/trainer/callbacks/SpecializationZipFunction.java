/*
 * Combines two results in an RxJava zip: the member's chosen specializations and the full list of
 * specialization details. For every detail except the one named "Other", it builds a toggle with
 * the detail's name and id. When the first list contains that detail, it checks the toggle on the
 * UI thread. Each toggle is appended to the activity's toggleButtons, and that same list is
 * returned.
 */
package trainer.callbacks;

import com.cymeno.treadmill.trainer.activity.OnlineWorkoutSpecializationActivity;
import com.cymeno.treadmill.trainer.model.specialization.SpecializationDetail;

import java.util.List;
import io.reactivex.functions.BiFunction;
import com.nex3z.togglebuttongroup.button.LabelToggle;

public class SpecializationZipFunction implements BiFunction {

    public final OnlineWorkoutSpecializationActivity activity;

    @Override
    public Object apply(Object response, Object response2) throws Exception {
        List specializationResponses = (List) response;
        List<SpecializationDetail> specializationDetails = (List<SpecializationDetail>) response2;
        for (int i = 0; i < specializationDetails.size(); i++) {
            // Only an exact, case-sensitive match on "Other" is skipped.
            if (!specializationDetails.get(i).getSp().equals("Other")) {
                // selectedToggle is set before the runnable is built, so the runnable captures
                // this iteration's toggle even though the field is overwritten on the next pass.
                activity.selectedToggle = new LabelToggle(activity);
                // contains uses SpecializationDetail's equals, so whether a detail counts as
                // chosen depends on how that class compares.
                if (specializationResponses.contains(specializationDetails.get(i))) {
                    // The check is posted to the UI thread for this toggle (the runnable keeps it);
                    // the group's listener counts it as chosen.
                    activity.runOnUiThread(new CheckSpecializationRunnable(this));
                }
                activity.selectedToggle.setText(specializationDetails.get(i).getSp());
                activity.selectedToggle.setId(specializationDetails.get(i).getId());
                // Appends to the activity's existing list, which is not cleared here.
                activity.toggleButtons.add(activity.selectedToggle);
            }
        }
        return activity.toggleButtons;
    }

    public SpecializationZipFunction(OnlineWorkoutSpecializationActivity activity) {
        this.activity = activity;
    }

}
