package trainer.callbacks;

/**
 * Checks the activity's current toggle on the UI thread.
 */
public class CheckSelectRunnable implements Runnable {

  private final LanguageListMerger owner;
  private final com.nex3z.togglebuttongroup.button.LabelToggle toggle;

  public CheckSelectRunnable(LanguageListMerger owner) {
    this.owner = owner;
    this.toggle = owner.activity.selectedToggle;
  }

  @Override
  public void run() {
    // The toggle that was current when this was made.
    this.toggle.setChecked(true);
  }
}
