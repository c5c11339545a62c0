package trainer.callbacks;

/**
 * Checks the activity's current toggle on the UI thread.
 */
public class CheckSelectRunnable implements Runnable {

  private final LanguageListMerger owner;

  public CheckSelectRunnable(LanguageListMerger owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    // Reads selectedToggle when the runnable runs, which may be a later toggle than the one
    // created when it was posted.
    this.owner.activity.selectedToggle.setChecked(true);
  }
}
