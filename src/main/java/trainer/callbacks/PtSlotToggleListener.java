/*
 * Keeps the activity's selectedDays in step with a multi-select toggle group. On each change it
 * replaces the value with the group's whole set of checked ids and toasts that set.
 */
package trainer.callbacks;

import android.widget.Toast;

import com.cymeno.treadmill.trainer.activity.PtSlotActivity;
import com.nex3z.togglebuttongroup.MultiSelectToggleGroup;

public class PtSlotToggleListener implements MultiSelectToggleGroup.OnCheckedStateChangeListener {
    public final PtSlotActivity activity;

    public PtSlotToggleListener(PtSlotActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedStateChanged(MultiSelectToggleGroup group, int checkedId, boolean isChecked) {
        Toast.makeText(activity, new StringBuilder("").append(group.getCheckedIds()).toString(), Toast.LENGTH_SHORT).show();
        activity.selectedDays = group.getCheckedIds();
    }
}
