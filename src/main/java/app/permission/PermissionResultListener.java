/*
 * Handles the outcome of a multi-permission request for the profile screen. When every permission
 * is granted it opens either a fixed-aspect crop picker or a video chooser, chosen by the
 * fragment's pendingMediaType, with results returning to the fragment under request codes 203 and
 * 4. If any permission is denied, or pendingMediaType is neither "image" nor "video", nothing is
 * started. When a rationale is due it shows an explanatory dialog whose buttons and dismissal go
 * to listeners holding the request's token.
 */
package app.permission;

import android.app.AlertDialog;
import android.content.Intent;
import android.provider.MediaStore;

import app.trainer.ui.CancelPermissionOnClickListener;
import app.trainer.ui.CancelPermissionOnDismissListener;
import app.trainer.ui.ContinuePermissionOnClickListener;
import app.trainer.ui.TrainerProfileFragment;

import com.fitway.skale.trainer.R;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.theartofdev.edmodo.cropper.CropImageView;

import com.theartofdev.edmodo.cropper.CropImage;

import java.util.List;

public class PermissionResultListener implements MultiplePermissionsListener {
    public final TrainerProfileFragment fragment;

    public PermissionResultListener(TrainerProfileFragment fragment) {
        this.fragment = fragment;
    }

    public void onPermissionsChecked(MultiplePermissionsReport report) {
        if (report.areAllPermissionsGranted()) {
            // pendingMediaType must be set (non-null) before the request runs, since equals is
            // called on it.
            if (fragment.pendingMediaType.equals("image")) {
                CropImage.ActivityBuilder options = CropImage.activity();
                options.setGuidelines(CropImageView.Guidelines.ON);
                // Keeps the cropped result between 1000 and 4000 pixels on each side.
                options.setMinCropResultSize(1000, 1000);
                options.setMaxCropResultSize(4000, 4000);
                CropImageView.CropShape shape = CropImageView.CropShape.RECTANGLE;
                options.setCropShape(shape);
                options.setFixAspectRatio(true);
                Intent intent = options.getIntent(fragment.activity);
                // The fragment's result handling receives the cropped image under this same
                // request code.
                fragment.startActivityForResult(intent, 203);
            } else if (fragment.pendingMediaType.equals("video")) {
                // ACTION_PICK on external video content lets the user select an existing video,
                // wrapped in a chooser titled "Select Video".
                Intent intent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                fragment.startActivityForResult(
                        Intent.createChooser(intent, "Select Video"), 4);
            }
        }
    }

    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions,
                                                   PermissionToken token) {
        TrainerProfileFragment fragment = this.fragment;
        // Cancel, OK and dismissal each get the fragment and this request's token; note that the
        // dismiss listener also runs after either button closes the dialog.
        new AlertDialog.Builder(fragment.activity)
                .setTitle(R.string.permission_rationale_title)
                .setMessage(R.string.permission_rationale_message)
                .setNegativeButton(android.R.string.cancel, new CancelPermissionOnClickListener(fragment, token))
                .setPositiveButton(android.R.string.ok, new ContinuePermissionOnClickListener(fragment, token))
                .setOnDismissListener(new CancelPermissionOnDismissListener(fragment, token))
                .show();
    }

}
