/*
 * Forwards a click on the face recognition screen's back control to the activity's onBackPressed,
 * so it acts like the system back button.
 */
package trainer.callbacks;

import android.view.View;

import com.cymeno.treadmill.trainer.activity.FaceRecognitionActivity;

public final class FaceBackClickListener implements View.OnClickListener {
    public final FaceRecognitionActivity activity;

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }

    public FaceBackClickListener(FaceRecognitionActivity activity) {
        this.activity = activity;
    }
}
