/*
 * Tests barcode scanning without a real camera. open() starts the scanner from the home screen's
 * button and fires each surface callback's surfaceCreated. qrFrame renders a QR code into an NV21
 * image that cameraSource.takeFrame hands to the detector. Results are checked on the screen and,
 * for gym codes, in the Firebase "Barcode" node, which barcodeNode reads once. Whether the camera
 * permission is granted before open() decides whether takeFrame accepts frames.
 */
package com.cymeno.treadmill.trainer.activity.barcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.ImageFormat;
import android.view.SurfaceHolder;

import androidx.appcompat.app.AlertDialog;

import com.cymeno.treadmill.trainer.activity.MainActivity;
import com.google.android.gms.vision.Frame;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import support.AppProcess;
import support.Backend;
import support.Wait;

/** The home screen's barcode button: the camera's frames go to the barcode detector, and a gym's code is handled. */
@RunWith(RobolectricTestRunner.class)
public class ScannedBarcodeActivityTest {
    static {
        // Runs once when the class loads, before any @Before or test.
        Backend.start();
    }

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void login() throws Exception {
        AppProcess.fresh();
        Backend.logInTrainer();
    }

    /** ScannedBarcodeActivity opened with the intent the home screen's barcode button sends, its surface made. */
    private ScannedBarcodeActivity open() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        home.barcodeButton.performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ScannedBarcodeActivity.class.getName(), next.getComponent().getClassName());
        ScannedBarcodeActivity screen = Robolectric.buildActivity(ScannedBarcodeActivity.class, next).setup().get();
        SurfaceHolder holder = screen.surfaceView.getHolder();
        // The callback list is copied first, so iterating is not disturbed if a callback changes
        // the holder's list while it runs.
        for (SurfaceHolder.Callback callback : new ArrayList<>(shadowOf(screen.surfaceView).getFakeSurfaceHolder().getCallbacks())) {
            // Robolectric makes no real surface, so the test fires surfaceCreated itself for each
            // registered callback.
            callback.surfaceCreated(holder);
        }
        return screen;
    }

    /** A camera image (NV21) of a QR code holding the text. */
    private static Frame qrFrame(String text) throws Exception {
        // Encoding at 320 by 320 gives a BitMatrix of that size, so w and h are both 320 below.
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 320, 320);
        int w = code.getWidth(), h = code.getHeight();
        // NV21 is a full-size luma plane followed by an interleaved chroma plane of half that
        // size: 320*320 = 102400 Y bytes plus 51200 VU bytes, 153600 in all.
        byte[] nv21 = new byte[w * h * 3 / 2];
        // 128 is the neutral chroma value, so the image is greyscale; the luma bytes are
        // overwritten next.
        Arrays.fill(nv21, (byte) 128);
        for (int y = 0; y < h; y++) {
            // Each dark module becomes luma 0 (black) and each light one 255 (white), row by row
            // at index y*w+x.
            for (int x = 0; x < w; x++) nv21[y * w + x] = (byte) (code.get(x, y) ? 0 : 255);
        }
        return new Frame.Builder().setImageData(ByteBuffer.wrap(nv21), w, h, ImageFormat.NV21).build();
    }

    /** The children of the Firebase "Barcode" node, once read. */
    private static List<Map<String, Object>> barcodeNode() {
        List<Map<String, Object>> rows = new ArrayList<>();
        // A one-element array lets the anonymous listener set a flag the enclosing method reads,
        // since captured locals must be effectively final.
        boolean[] read = {false};
        // The listener fires once with the node's current children.
        FirebaseDatabase.getInstance().getReference("Barcode").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            @SuppressWarnings("unchecked")
            public void onDataChange(DataSnapshot snapshot) {
                for (DataSnapshot child : snapshot.getChildren()) rows.add((Map<String, Object>) child.getValue());
                read[0] = true;
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        Wait.until(() -> read[0]);
        return rows;
    }

    @Test
    public void aGymCodeSeenByTheCameraIsSentForTheTrainer() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ScannedBarcodeActivity screen = open();
        // The count is taken first because rows from earlier tests may already be in the node.
        int before = barcodeNode().size();
        String value = "http://{\"gymId\":2,\"barcodeId\":\"B-77\"}";
        // takeFrame returns true only when the frame was accepted, here because the permission was
        // granted before open().
        assertTrue(screen.cameraSource.takeFrame(qrFrame(value)));
        Wait.until(screen::isFinishing);
        assertEquals(value, screen.barcodeValueText.getText().toString());
        List<Map<String, Object>> rows = barcodeNode();
        assertEquals(before + 1, rows.size());
        boolean sent = false;
        for (Map<String, Object> row : rows) {
            // |= over every row, so the check passes if any one row matches all four fields; the
            // values are compared as strings, e.g. gymId "2" and userId "10".
            sent |= "B-77".equals(row.get("barcodeId")) && "2".equals(row.get("gymId")) && "10".equals(row.get("userId"))
                    && "2".equals(row.get("userType"));
        }
        assertTrue(sent);
    }

    @Test
    public void otherGymsEmailsPlainTextAndNoCameraPermission() throws Exception {
        // no camera permission: it is asked for and the preview does not run, so frames go nowhere
        ScannedBarcodeActivity screen = open();
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        // Without the permission, the screen asks for CAMERA with request code 201, and the next
        // frame is refused.
        assertEquals(201, asked.requestCode);
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);
        assertFalse(screen.cameraSource.takeFrame(qrFrame("{\"gymId\":2,\"barcodeId\":\"B-1\",\"type\":\"mirror\"}")));

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // an e-mail code and plain text are shown, nothing else happens
        screen = open();
        assertTrue(screen.cameraSource.takeFrame(qrFrame("mailto:bella@example.com")));
        // An effectively final copy for the lambdas, since screen is reassigned later.
        ScannedBarcodeActivity shown = screen;
        // For a mailto: code only the address is shown, without the prefix.
        Wait.until(() -> "bella@example.com".equals(shown.barcodeValueText.getText().toString()));
        assertTrue(screen.cameraSource.takeFrame(qrFrame("GYM-2 front door")));
        Wait.until(() -> "GYM-2 front door".equals(shown.barcodeValueText.getText().toString()));
        assertFalse(screen.isFinishing());

        // another gym's mirror code: access denied, the screen closes
        screen.cameraSource.takeFrame(qrFrame("{\"gymId\":3,\"barcodeId\":\"B-9\",\"type\":\"mirror\"}"));
        Wait.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog denied = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("This member does not belong to your gym.",
                ((android.widget.TextView) denied.findViewById(android.R.id.message)).getText().toString());
        // Tapping the positive button closes the dialog and finishes the screen.
        denied.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(denied.isShowing());
        assertTrue(screen.isFinishing());

        // this gym's mirror code: no dialog, the screen closes
        ShadowDialog.reset();
        screen = open();
        screen.cameraSource.takeFrame(qrFrame("{\"gymId\":2,\"barcodeId\":\"B-1\",\"type\":\"mirror\"}"));
        Wait.until(screen::isFinishing);
        assertEquals(null, ShadowDialog.getLatestDialog());
    }
}
