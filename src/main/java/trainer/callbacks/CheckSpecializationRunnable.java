/*
 * Checks one toggle when run; the constructor copies the activity's selectedToggle at that moment,
 * so later reassignments of that field do not change which toggle gets checked.
 */
package trainer.callbacks;

public class CheckSpecializationRunnable implements Runnable {

    public final SpecializationZipFunction owner;

    @Override
    public void run() {
        // The toggle that was current when this was made.
        toggle.setChecked(true);
    }

    public final com.nex3z.togglebuttongroup.button.LabelToggle toggle;

    public CheckSpecializationRunnable(SpecializationZipFunction owner) {
        this.owner = owner;
        this.toggle = owner.activity.selectedToggle;
    }

}
