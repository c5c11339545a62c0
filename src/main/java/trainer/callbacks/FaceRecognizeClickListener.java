/*
 * On click, builds a face record named from the current member's id and gym id and sends it
 * through the activity's API. A failed send is resubscribed up to 10 more times. The call runs on
 * RxJava's io scheduler, and its result is delivered on the main thread to a FaceDeleteObserver
 * bound to the same activity.
 */
package trainer.callbacks;

import android.view.View;

import com.cymeno.treadmill.trainer.activity.FaceRecognitionActivity;
import com.cymeno.treadmill.trainer.model.facerecognition.SendFace;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class FaceRecognizeClickListener implements View.OnClickListener {
    public final FaceRecognitionActivity activity;

    @Override
    public final void onClick(View view) {
        FaceRecognitionActivity recognitionActivity = activity;

        SendFace face = new SendFace();
        // The member must already be set, since its getters are called directly. For example,
        // member id 42 gives "userid_42_trn" and gym id 7 gives "gymId_7".
        face.setFaceName("userid_" + recognitionActivity.member.getId() + "_trn");
        face.setGalleryName("gymId_" + recognitionActivity.member.getGymId());

        recognitionActivity.api.sendFace(face)
                .retry(10L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new FaceDeleteObserver(recognitionActivity));
    }

    public FaceRecognizeClickListener(FaceRecognitionActivity activity) {
        this.activity = activity;
    }
}
