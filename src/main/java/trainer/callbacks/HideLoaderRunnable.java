package trainer.callbacks;

import android.view.View;

/**
 * Hides the treadmill screen loader; posted to the UI thread.
 */
public class HideLoaderRunnable implements Runnable {

    public final TreadmillDataObserver owner;

    @Override
    public void run() {
        owner.activity.binding.loader.setVisibility(View.GONE);
    }

    public HideLoaderRunnable(TreadmillDataObserver owner) {
        this.owner = owner;
    }

}
