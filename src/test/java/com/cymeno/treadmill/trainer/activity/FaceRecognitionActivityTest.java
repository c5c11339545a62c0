/*
 * Tests face enrolment on FaceRecognitionActivity, reached through the profile tab's preference
 * list. addPhoto walks the crop flow by hand: the screen's request to CropImageActivity, the
 * cropper's own picker answered with a file Uri, and the cropper's result passed back into the
 * screen. faces() reads the server's record for gallery gymId_2 and subject userid_10_trn, and the
 * tests compare it with what the adapter lists. The second test empties that record first, so
 * removal and the error paths start from zero faces.
 */
package com.cymeno.treadmill.trainer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fitway.skale.trainer.R;
import com.google.gson.JsonObject;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Base64;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import app.adapter.FaceIdAdapter;
import app.adapter.ProfilePrefAdapter;
import support.AppProcess;
import support.Backend;
import support.Wait;

/** Face recognition from the profile tab: a cropped photo is enrolled and listed, and the trainer's faces removed. */
@RunWith(RobolectricTestRunner.class)
public class FaceRecognitionActivityTest {
    static {
        Backend.start();
    }

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void login() throws Exception {
        AppProcess.fresh();
        Backend.logInTrainer();
    }

    /** FaceRecognitionActivity opened with the intent the profile tab's face recognition row sends, its list loaded. */
    private FaceRecognitionActivity open() {
        // Child 4 of the bottom navigation's menu view is the profile tab, which is clicked on the
        // next line.
        MainActivity home = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        ((ViewGroup) home.bottomNavigation.getChildAt(0)).getChildAt(4).performClick();
        RecyclerView items = home.profileFragment.binding.rvItems;
        ProfilePrefAdapter prefs = (ProfilePrefAdapter) items.getAdapter();
        // Scans linearly for the face recognition preference by its string resource. If no row
        // matches, get throws IndexOutOfBoundsException rather than the loop ending.
        int row = 0;
        while (prefs.profilePrefs.get(row).getPrefName() != R.string.face_fecognition) row++;
        // This copy is effectively final so the lambda below can capture it; row itself is
        // reassigned in the loop.
        int at = row;
        // RecyclerView binds only rows in view, so the row is scrolled in and the test waits for
        // its holder before clicking.
        items.scrollToPosition(at);
        Wait.until(() -> items.findViewHolderForAdapterPosition(at) != null);
        items.findViewHolderForAdapterPosition(at).itemView.performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(FaceRecognitionActivity.class.getName(), next.getComponent().getClassName());
        FaceRecognitionActivity screen = Robolectric.buildActivity(FaceRecognitionActivity.class, next).setup().get();
        // The screen counts as loaded once its adapter count equals the server's face count. Later
        // counts therefore start from a settled list.
        Wait.until(() -> screen.faceAdapter.getItemCount() == faces().size());
        return screen;
    }

    /** The trainer's enrolled faces the stand-in keeps. */
    private static List<JsonObject> faces() {
        // Matching on both gallery and subject keeps faces of other gyms or users out of the
        // counts.
        return Backend.store().where("faces", "gallery_name", "gymId_2", "subject_id", "userid_10_trn");
    }

    /** Taps "add face", picks the file in the crop screen's chooser, and hands the crop's result back. */
    private static void addPhoto(FaceRecognitionActivity screen, File photo) {
        screen.binding.titleText.performClick();
        ShadowActivity.IntentForResult crop = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(CropImageActivity.class.getName(), crop.intent.getComponent().getClassName());
        // 203 is the request code the crop library uses for its activity.
        assertEquals(203, crop.requestCode);
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
        // On creation the cropper opens its own picker for a result. Answering that picker with
        // RESULT_OK and a file Uri stands for a pick from the gallery.
        ShadowActivity.IntentForResult chooser = shadowOf(cropper).getNextStartedActivityForResult();
        shadowOf(cropper).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertTrue(cropper.isFinishing());
        // The cropper finishes once it has the image, and its result code and intent are replayed
        // unchanged as the screen's activity result.
        shadowOf(screen).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
    }

    /**
     * Writes the bytes into the app's cache directory so the Uri points at a readable file. A file
     * with the same name is overwritten.
     */
    private File photo(String name, byte[] bytes) throws Exception {
        File file = new File(app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        return file;
    }

    @Test
    public void aCroppedPhotoIsEnrolledListedAndRemoved() throws Exception {
        FaceRecognitionActivity screen = open();
        int before = faces().size();
        byte[] jpeg = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 1, 2, 3, 4, 5, (byte) 0xFF, (byte) 0xD9};
        addPhoto(screen, photo("face.jpg", jpeg));
        Wait.until(() -> screen.faceAdapter.getItemCount() == before + 1);
        assertEquals(before + 1, faces().size());
        // The stored record keeps the Base64 length of the upload. These 11 bytes encode to 16
        // characters, so the new face at index before must report 16.
        assertEquals(Base64.getEncoder().encodeToString(jpeg).length(), faces().get(before).get("bytes").getAsInt());
        Wait.until(() -> screen.binding.faceRecyclerView.getChildCount() == before + 1);
        // Row names run FaceId1, FaceId2 and so on by position, so the new last row reads
        // FaceId(before + 1).
        assertEquals("FaceId" + (before + 1), ((FaceIdAdapter.FaceIdViewHolder) screen.binding.faceRecyclerView
                .findViewHolderForAdapterPosition(before)).binding.nameView.getText().toString());

        screen.binding.removeAllButton.performClick();
        Wait.until(() -> "Removed successfully".equals(ShadowToast.getTextOfLatestToast()));
        Wait.until(() -> screen.faceAdapter.getItemCount() == 0);
        assertEquals(0, faces().size());
    }

    @Test
    public void anEmptyPhotoACancelledPickAndNothingToRemove() throws Exception {
        // Deleting this subject's faces first makes the "not found" answer to removal certain,
        // whatever earlier tests stored.
        Backend.store().remove("faces", r -> r.get("subject_id").getAsString().equals("userid_10_trn"));
        FaceRecognitionActivity screen = open();
        // nothing to remove: the service answers "not found", so no toast and the list stays empty
        screen.binding.removeAllButton.performClick();
        // Nothing happens to wait for, so a fixed pause gives the removal call time to answer
        // before the toast count is read.
        Thread.sleep(500);
        Wait.until(() -> screen.faceAdapter.getItemCount() == 0);
        int toasts = ShadowToast.shownToastCount();
        assertEquals(0, toasts);

        // an empty photo: the face service refuses it and the app shows its error
        addPhoto(screen, photo("empty.jpg", new byte[0]));
        // The empty file still gets through the crop flow. The refusal comes from the face service
        // and shows as the "No image" toast.
        Wait.until(() -> "No image".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, faces().size());

        // the pick cancelled: the crop screen answers RESULT_CANCELED and nothing is sent
        screen.binding.titleText.performClick();
        ShadowActivity.IntentForResult crop = shadowOf(screen).getNextStartedActivityForResult();
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
        // Cancelling the cropper's picker with no data makes the cropper finish with
        // RESULT_CANCELED, and its result intent is passed back as it is.
        shadowOf(cropper).receiveResult(shadowOf(cropper).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(cropper).getResultCode());
        shadowOf(screen).receiveResult(crop.intent, Activity.RESULT_CANCELED, shadowOf(cropper).getResultIntent());
        // The cancel adds exactly one toast and stores nothing.
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals(0, faces().size());
    }
}
