package trainer.callbacks;

import android.view.View;

import com.cymeno.treadmill.trainer.activity.FaceRecognitionActivity;
import com.theartofdev.edmodo.cropper.CropImageView;

/**
 * Opens the image cropper for the face photo; the result returns with request code 203.
 */
public final class CropImageClickListener implements View.OnClickListener {
    public final FaceRecognitionActivity activity;

    @Override
    public final void onClick(View view) {
        androidx.fragment.app.FragmentActivity hostActivity = activity;

        // Cropper with guidelines on, rectangular shape and min/max result sizes
        e.t.a.a.e_2 builder = e.m.n_2.d();
        builder.b.f = CropImageView.d_2.ON;
        // Cropped output is kept between 1000x1000 and 4000x4000 pixels.
        builder.c(1000, 1000);
        builder.b(4000, 4000);
        builder.b.c = CropImageView.c_2.RECTANGLE;
        builder.b.n = true;
        builder.b.a();

        hostActivity.startActivityForResult(builder.a(hostActivity), 203);
    }

    public CropImageClickListener(FaceRecognitionActivity activity) {
        this.activity = activity;
    }
}
