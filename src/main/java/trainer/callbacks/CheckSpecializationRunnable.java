package trainer.callbacks;

/**
 * Checks the current toggle on the UI thread.
 */
public class CheckSpecializationRunnable implements Runnable {

    public final SpecializationZipFunction owner;

    @Override
    public void run() {
        // Reads selectedToggle when it runs, not when it was posted, so a toggle created later may
        // be the one checked.
        owner.activity.selectedToggle.setChecked(true);
    }

    public CheckSpecializationRunnable(SpecializationZipFunction owner) {
        this.owner = owner;
    }

}
