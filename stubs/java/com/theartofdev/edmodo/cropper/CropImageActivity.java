// Stands in for the image cropper's CropImageActivity (com.theartofdev.edmodo.cropper; the library is not served here).
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.io.IOException;
import java.io.InputStream;

/**
 * The crop screen. Without a source image it first lets the user pick one (an image chooser);
 * the picked or given image is then sent back as it is (the stand-in does not cut the image):
 * RESULT_OK with its uri when it can be read, 204 with the error when it can't, RESULT_CANCELED
 * when nothing was picked. The result travels under CROP_IMAGE_EXTRA_RESULT.
 * (Declare it in the app's manifest: library manifests are not merged here.)
 */
public class CropImageActivity extends Activity {

    private static final int PICK_IMAGE_REQUEST_CODE = 200;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the source is read; the options in the bundle are ignored, so no crop shape, guide
        // lines or size bounds apply.
        Bundle bundle = getIntent().getBundleExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE);
        Uri source = bundle != null ? (Uri) bundle.getParcelable(CropImage.CROP_IMAGE_EXTRA_SOURCE) : null;
        if (source != null && !Uri.EMPTY.equals(source)) {
            sendResult(source);
        } else if (savedInstanceState == null) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.setType("image/*");
            startActivityForResult(Intent.createChooser(pick, "Select source"), PICK_IMAGE_REQUEST_CODE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK_IMAGE_REQUEST_CODE) {
            return;
        }
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            sendResult(data.getData());
        } else {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    private void sendResult(Uri image) {
        Intent result = new Intent();
        try (InputStream in = getContentResolver().openInputStream(image)) {
            if (in == null) {
                throw new IOException("Failed to open " + image);
            }
            result.putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, new CropImage.ActivityResult(image, null));
            setResult(RESULT_OK, result);
        } catch (IOException | RuntimeException e) {
            result.putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, new CropImage.ActivityResult(null, e));
            setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, result);
        }
        finish();
    }
}
