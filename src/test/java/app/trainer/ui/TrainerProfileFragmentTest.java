/*
 * Robolectric tests drive the trainer app's profile tab against a local backend, which the static
 * block starts once per class, and AppProcess.fresh resets app state before each test. Each test
 * logs in a trainer, either the shared one from Backend.logInTrainer or a freshly created account.
 * It then opens MainActivity on the profile tab through ProfileMenu and clicks views or feeds
 * activity results. Afterwards it checks the UI, the member stored in UserSession with the local
 * database, and the backend store or API. Asynchronous work is awaited with Wait.until, so each
 * assertion runs only once its condition holds. Gallery is a content provider the video-pick test
 * registers to answer media-store path lookups.
 */
package app.trainer.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.MatrixCursor;
import android.media.MediaFormat;
import android.os.Environment;
import android.provider.MediaStore;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.content.Intent;
import android.database.Cursor;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.activity.LoginActivity;
import com.cymeno.treadmill.trainer.activity.MainActivity;
import com.cymeno.treadmill.trainer.activity.TrainerProfileViewActivity;
import com.google.android.exoplayer2.Player;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.cymeno.treadmill.trainer.model.feed.Feed;
import com.cymeno.treadmill.trainer.model.signup.MemberSignUP;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.io.FileOutputStream;
import java.util.Collections;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowToast;

import app.core.BioLinkPlayer;
import app.network.api.ApiClient;
import app.network.api.TrainerApi;
import app.trainer.db.ListInsertSubscriber;
import app.trainer.db.TrainerDatabaseManager;
import app.trainer.util.UserSession;
import support.AppProcess;
import support.Backend;
import support.ProfileMenu;
import support.Wait;

/**
 * The profile tab: the trainer's details and menu, the cover image and the bio video; logging out (the push token
 * goes from the server, the session and local data go, login shows).
 */
@RunWith(RobolectricTestRunner.class)
public class TrainerProfileFragmentTest {
    static {
        // Runs once when the class loads, before any @Before method, so the backend is already up
        // when a test builds its API client.
        Backend.start();
    }

    @Before
    public void freshStart() {
        // Runs before every test so that session, database and activity state left by an earlier
        // test cannot leak into this one.
        AppProcess.fresh();
    }

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Reads the Feed table size through the shared database handle. COUNT(*) always yields exactly
     * one row, so moveToFirst followed by getInt(0) is the count, and try-with-resources closes
     * the cursor even when a caller's assertion later fails.
     */
    private static int feedRows() {
        try (Cursor cursor = TrainerDatabaseManager.database.query("SELECT COUNT(*) FROM Feed", null)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    @Test
    public void logoutClearsTheSessionAndShowsLogin() throws Exception {
        // A login with this device's push token registers one devices row for user 10. Asserting
        // that row exists first is what lets the later isEmpty check prove that logout removed it.
        TrainerApi api = ApiClient.createRetrofit().create(TrainerApi.class);
        Backend.logInTrainer();
        String token = FirebaseInstanceId.getInstance().getToken();
        api.login(10, token, "2", 1, "DemoApp").blockingGet();
        assertEquals(1, Backend.store().where("devices", "user_id", "10", "device_id", token).size());

        MainActivity home = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        // Writes one Feed row straight into the local database through the insert subscriber,
        // whose onSuccess performs the write, so there is local data for logout to wipe.
        new ListInsertSubscriber(TrainerDatabaseManager.instance, Collections.singletonList(new Gson().fromJson(
                "{\"id\":631,\"user_id\":21,\"name\":\"Bella\",\"workout_id\":801,\"workout_name\":\"Cycling\","
                + "\"workout_date\":\"2024-05-01T10:00:00.000Z\",\"workout_type\":8}", Feed.class))).onSuccess(null);
        assertTrue(feedRows() >= 1);
        // the feed tab also stores the gym's workouts from the server when the home screen opens: let it finish
        Wait.until(() -> feedRows() > 1);

        ((ViewGroup) home.bottomNavigation.getChildAt(0)).getChildAt(4).performClick();
        RecyclerView items = home.profileFragment.binding.rvItems;
        // Logout is the adapter's last item, so its position is itemCount - 1. RecyclerView binds
        // holders only for laid-out positions, so findViewHolderForAdapterPosition stays null
        // until the scroll has taken effect, hence the wait before clicking.
        int logout = items.getAdapter().getItemCount() - 1;
        items.scrollToPosition(logout);
        Wait.until(() -> items.findViewHolderForAdapterPosition(logout) != null);
        items.findViewHolderForAdapterPosition(logout).itemView.performClick();

        // Logout finishes the home activity only after its work is done, so waiting for
        // isFinishing comes before checking the next activity, the deleted device row, the cleared
        // session and the emptied Feed table.
        Wait.until(home::isFinishing);
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(Backend.store().where("devices", "user_id", "10", "device_id", token).isEmpty());
        assertNull(UserSession.loadMember(app));
        assertEquals(0, feedRows());
    }

    /**
     * Each row pairs a menu label with the fully qualified activity class its tap must start, in
     * adapter order. The adapter holds one more row after these (logout), hence MENU.length + 1
     * below. Index 8 is the Attendance row.
     */
    private static final String[][] MENU = {
            {"My QR code", "com.cymeno.treadmill.trainer.activity.barcode.ScannedBarcodeActivity"},
            {"Profile details", "com.cymeno.treadmill.trainer.activity.ProfileEditActivity"},
            {"PT slots", "com.cymeno.treadmill.trainer.activity.PtSlotActivity"},
            {"Specialization", "com.cymeno.treadmill.trainer.activity.OnlineWorkoutSpecializationActivity"},
            {"Workout language", "com.cymeno.treadmill.trainer.activity.OnlineWorkoutLanguageActivity"},
            {"Workout planner", "com.cymeno.treadmill.trainer.activity.newworkoutplan.AllWorkoutPlanActivity"},
            {"Nutrition plan", "com.cymeno.treadmill.trainer.activity.nutritioncard.AllNutritionPlanActivity"},
            {"Fitness test", "com.cymeno.treadmill.trainer.activity.fitnesstest.FitnessTestPlanNameActivity"},
            {"Attendance", "com.cymeno.treadmill.trainer.activity.attendance.AttendanceActivity"},
            {"Face recognition", "com.cymeno.treadmill.trainer.activity.FaceRecognitionActivity"},
            {"Spoken language", "com.cymeno.treadmill.trainer.activity.SelectLanguageActivity"},
            {"Change password", "com.cymeno.treadmill.trainer.activity.ChangePasswordActivity"},
            {"Apply leave", "com.cymeno.treadmill.trainer.activity.PersonalLeaveActivity"},
            {"Workout preference", "com.cymeno.treadmill.trainer.aa.WorkoutPrefActivity"},
            {"Certification", "com.cymeno.treadmill.trainer.activity.CertificationActivity"}};

    /**
     * Makes the shared trainer from Backend the session user for the tests that need no account of
     * their own.
     */
    private void logIn() throws Exception {
        Backend.logInTrainer();
    }

    @Test
    public void theProfileTabShowsTheTrainerAndItsMenuOpensEachScreen() throws Exception {
        logIn();
        MainActivity home = ProfileMenu.profileTab();
        TrainerProfileFragment profile = home.profileFragment;
        // The header's txtDelete view holds the trainer's name and txt holds the description,
        // whatever their ids suggest.
        assertEquals("Alex Morgan", profile.binding.txtDelete.getText().toString());
        assertEquals("Strength and spinning coach", profile.binding.txt.getText().toString());
        assertEquals(MENU.length + 1, profile.binding.rvItems.getAdapter().getItemCount());
        for (String[] row : MENU) {
            // ProfileMenu.tap clicks the row with this label and returns the intent it started.
            // Class.forName loads the expected activity by name and the cast is unchecked.
            Intent next = ProfileMenu.tap(home, row[0], (Class<? extends Activity>) Class.forName(row[1]));
            assertEquals(row[1], next.getComponent().getClassName());
        }
        // attendance is opened for this trainer
        Intent attendance = ProfileMenu.tap(home, "Attendance", (Class<? extends Activity>) Class.forName(MENU[8][1]));
        // The attendance screen is told the opener is a trainer through the userType extra "2".
        assertEquals("2", attendance.getStringExtra("userType"));
    }

    @Test
    public void aPickedCoverImageIsUploadedSavedAndShown() throws Exception {
        // a trainer of their own, whose picture this changes
        TrainerApi api = ApiClient.createRetrofit().create(TrainerApi.class);
        // nanoTime makes the email unique, so creating the account never collides with one left in
        // the backend store by an earlier run.
        String email = "cora" + System.nanoTime() + "@example.com";
        api.createTrainerAccount(new Gson().fromJson("{\"name\":\"Cora Bell\",\"email\":\"" + email
                + "\",\"password\":\"cora1234\",\"gymId\":2,\"gender\":\"0\"}", MemberSignUP.class)).blockingGet();
        Member trainer = api.loginTrainer(email, "cora1234").blockingGet().getData();
        // The logged-in member is round-tripped through Gson into a JSONObject and saved as the
        // session, so the profile tab shows and edits this new trainer.
        UserSession.saveUser(app, new JSONObject(new Gson().toJson(trainer)));
        MainActivity home = ProfileMenu.profileTab();
        TrainerProfileFragment profile = home.profileFragment;
        // a photo on the device
        File photo = new File(app.getCacheDir(), "cover.png");
        // A 1200x900 solid blue bitmap saved as a lossless PNG gives the cropper a real, decodable
        // image file.
        Bitmap picture = Bitmap.createBitmap(1200, 900, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // With both storage permissions already granted, the permission check passes without any
        // dialog and goes straight on to the cropper.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        profile.binding.backImage.performClick();
        // the permissions are granted (Dexter checks them), so the cropper opens for a result
        Wait.until(() -> shadowOf(home).peekNextStartedActivityForResult() != null);
        // The crop flow is played by hand. The cropper is built from the intent the profile
        // started, and its own image-chooser request is answered with the photo's file URI. The
        // cropper then finishes, and its result code and intent are handed back to the home
        // activity as that request's result.
        ShadowActivity.IntentForResult crop = shadowOf(home).getNextStartedActivityForResult();
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
        ShadowActivity.IntentForResult chooser = shadowOf(cropper).getNextStartedActivityForResult();
        shadowOf(cropper).callOnActivityResult(chooser.requestCode, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertTrue(cropper.isFinishing());
        shadowOf(home).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());

        // The toast shows only after the upload has finished, so waiting for it orders the session
        // and server checks after the upload.
        Wait.until(() -> "image uploaded successfully".equals(ShadowToast.getTextOfLatestToast()));
        String url = UserSession.loadMember(app).getProfilePic();
        // The stored URL's file name is the trainer's name with spaces replaced by underscores,
        // then the account id, then .jpg. The URL is also the assertion message.
        assertTrue(url, url.endsWith("Cora_Bell_" + trainer.getId() + ".jpg"));
        // A fresh login returns the same picture URL, so the server record was updated and not
        // just the local session.
        assertEquals(url, api.loginTrainer(email, "cora1234").blockingGet().getData().getProfilePic());
        // tv is hidden once a cover image is set.
        assertEquals(android.view.View.GONE, profile.binding.tv.getVisibility());
        // the uploaded copy is the compressed JPEG
        assertTrue(new File(Uri.parse(url).getPath()).length() > 0);
    }

    @Test
    public void theBioVideoPlaysInTheProfileView() throws Exception {
        logIn();
        MainActivity home = ProfileMenu.profileTab();
        // ivSelect opens the profile view, passing type "video" so it plays the bio video.
        home.profileFragment.binding.ivSelect.performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals("video", next.getStringExtra("type"));
        // setup() runs create, start and resume, so the player is built and attached as it would
        // be on screen.
        ActivityController<TrainerProfileViewActivity> shown = Robolectric.buildActivity(TrainerProfileViewActivity.class, next).setup();
        TrainerProfileViewActivity view = shown.get();
        assertEquals(android.view.View.VISIBLE, view.binding.playerView.getVisibility());
        assertEquals("Alex Morgan", view.binding.playerControls.tvName.getText().toString());
        // STATE_READY means ExoPlayer has buffered the stream, and playWhenReady being true means
        // it then starts playing without a tap.
        Wait.until(() -> view.bioLinkPlayer.player.getPlaybackState() == Player.STATE_READY);
        assertTrue(view.bioLinkPlayer.player.getPlayWhenReady());
        assertSame(view.bioLinkPlayer.player, view.binding.playerView.getPlayer());
        // a second view shares the video cache: closing both releases it
        ActivityController<TrainerProfileViewActivity> second = Robolectric.buildActivity(TrainerProfileViewActivity.class, next).setup();
        shown.destroy();
        second.destroy();
        assertNull(BioLinkPlayer.downloadCache);
    }

    /** The device's media store, as far as the profile's video pick reads it: the file path (_data) of a picked item. */
    public static class Gallery extends ContentProvider {
        /**
         * Maps a URI's last path segment, the media id, to a file path. It is static so the test
         * can fill it before Robolectric creates the provider. An id with no entry yields a null
         * path, which is how id 40 plays a picked item with no file.
         */
        static final Map<String, String> PATHS = new HashMap<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Always a one-row cursor with only the _data column. For an unmapped id that row
            // holds null, not zero rows.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.MediaColumns.DATA});
            cursor.addRow(new Object[]{PATHS.get(uri.getLastPathSegment())});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Every URI reports video/mp4, so any picked item counts as a video.
            return "video/mp4";
        }

        /**
         * Insert, delete and update are no-ops returning null or 0, since the pick only queries.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void aPickedBioVideoIsCompressedUploadedAndPlayed() throws Exception {
        TrainerApi api = ApiClient.createRetrofit().create(TrainerApi.class);
        String email = "vic" + System.nanoTime() + "@example.com";
        api.createTrainerAccount(new Gson().fromJson("{\"name\":\"Vic Dale\",\"email\":\"" + email
                + "\",\"password\":\"vic12345\",\"gymId\":2,\"gender\":\"1\"}", MemberSignUP.class)).blockingGet();
        UserSession.saveUser(app, new JSONObject(new Gson().toJson(api.loginTrainer(email, "vic12345").blockingGet().getData())));
        // a video on the device: one video track, listed in the media store
        File video = new File(app.getCacheDir(), "bio.mp4");
        // The file only has to exist at this path. What a MediaExtractor reads from that path is
        // the track registered with ShadowMediaExtractor below.
        Files.write(video.toPath(), new byte[]{1, 2, 3});
        // A 320x240 AVC track whose KEY_MAX_INPUT_SIZE of 4096 bounds one sample buffer. The 3000
        // sample bytes of value 7 fit within it, and they are what the uploaded copy is later
        // compared against.
        MediaFormat format = MediaFormat.createVideoFormat("video/avc", 320, 240);
        format.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, 4096);
        byte[] samples = new byte[3000];
        Arrays.fill(samples, (byte) 7);
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(video.getAbsolutePath()), format, samples);
        // Only id 41 gets a path, so picking id 40 reaches the no-file branch.
        Gallery.PATHS.put("41", video.getAbsolutePath());
        Robolectric.setupContentProvider(Gallery.class, "media.gallery");
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).mkdirs();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        MainActivity home = ProfileMenu.profileTab();
        TrainerProfileFragment profile = home.profileFragment;
        // a picked video with no file path (a cloud document) is reported; the home screen stays
        profile.binding.ivAdd.performClick();
        // The click starts the picker only after the permission check, so the request is awaited
        // before answering it.
        Wait.until(() -> shadowOf(home).peekNextStartedActivityForResult() != null);
        shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media.gallery/video/40")));
        assertFalse(home.isFinishing());
        assertEquals("Unable to read the selected video", ShadowToast.getTextOfLatestToast());
        profile.binding.ivAdd.performClick();
        Wait.until(() -> shadowOf(home).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult chooser = shadowOf(home).getNextStartedActivityForResult();
        // The second pick shows that ivAdd wraps its picker in a system chooser.
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
        shadowOf(home).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media.gallery/video/41")));

        // The success toast marks that compression and upload are done.
        Wait.until(() -> "video uploaded successfully".equals(ShadowToast.getTextOfLatestToast()));
        String link = UserSession.loadMember(app).getTrainer_bio_link();
        // The bio link points at the backend's video?id= endpoint under the API URL set in the
        // ApiClient system property.
        assertTrue(link, link.startsWith(System.getProperty(ApiClient.API_URL_PROPERTY) + "video?id="));
        assertEquals(link, api.loginTrainer(email, "vic12345").blockingGet().getData().getTrainer_bio_link());
        // After the upload the flipper is back on child 0.
        assertEquals(0, profile.binding.viewFlipper.getDisplayedChild());
        // the stream server holds the compressed copy, which holds the picked video's samples
        File compressed = new File(profile.compressedVideoPath);
        // The compressed file's name starts with the trainer's name with spaces replaced by
        // underscores, the same pattern as the cover image.
        assertTrue(compressed.getName(), compressed.getName().startsWith("Vic_Dale_"));
        // Downloads the video from the link and compares it byte for byte with the compressed
        // file. It must be at least the 3000 sample bytes, which shows the picked track's data
        // went into the copy.
        HttpURLConnection stream = (HttpURLConnection) new URL(link).openConnection();
        byte[] served;
        try (InputStream in = stream.getInputStream()) {
            served = in.readAllBytes();
        }
        assertTrue(Arrays.equals(Files.readAllBytes(compressed.toPath()), served));
        assertTrue(served.length >= samples.length);

        // the profile view plays that link
        profile.binding.ivSelect.performClick();
        TrainerProfileViewActivity view = Robolectric.buildActivity(TrainerProfileViewActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // The view's player is given exactly the stored link, and it then buffers it to
        // STATE_READY.
        assertEquals(link, view.bioLinkPlayer.url);
        Wait.until(() -> view.bioLinkPlayer.player.getPlaybackState() == Player.STATE_READY);
    }
}
