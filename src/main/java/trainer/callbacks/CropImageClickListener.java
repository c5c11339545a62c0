/*
 * Opens the image-cropping screen when clicked, set up for a fixed-aspect rectangular crop with
 * guidelines shown, and starts it for a result from the face recognition activity. The crop result
 * therefore returns to that activity's result handler with request code 203.
 */
package trainer.callbacks;

import android.view.View;

import com.cymeno.treadmill.trainer.activity.FaceRecognitionActivity;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

public final class CropImageClickListener implements View.OnClickListener {
    public final FaceRecognitionActivity activity;

    @Override
    public final void onClick(View view) {
        androidx.fragment.app.FragmentActivity hostActivity = activity;

        // Cropper with guidelines on, rectangular shape and min/max result sizes
        CropImage.ActivityBuilder builder = CropImage.activity();
        builder.setGuidelines(CropImageView.Guidelines.ON);
        // Bounds the cropped result to between 1000 and 4000 pixels on each side.
        builder.setMinCropResultSize(1000, 1000);
        builder.setMaxCropResultSize(4000, 4000);
        builder.setCropShape(CropImageView.CropShape.RECTANGLE);
        builder.setFixAspectRatio(true);

        // The host activity's result handler receives the outcome under request code 203.
        hostActivity.startActivityForResult(builder.getIntent(hostActivity), 203);
    }

    public CropImageClickListener(FaceRecognitionActivity activity) {
        this.activity = activity;
    }
}
