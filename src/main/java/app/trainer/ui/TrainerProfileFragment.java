/*
 * Shows the trainer's profile screen: avatar, name, description, version label and a one-column
 * menu of profile actions, with the shared Member loaded from UserSession in onCreate. Taps on the
 * add and back controls first ask for the storage permissions and record the media type for later
 * steps. Picked images are cropped, saved, shrunk and pushed to Firebase Storage by the inner
 * ImageCompressTask. Picked videos are compressed to a Downloads file by e.n.a.i_2. Both paths end
 * in uploadMedia, which stores the media URL on the server, updates the local Member and saves it
 * back to the session.
 */
package app.trainer.ui;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.cymeno.treadmill.trainer.activity.TrainerProfileViewActivity;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.storage.UploadTask;
import com.cymeno.treadmill.trainer.custom.CustomFontTextView;
import com.cymeno.treadmill.trainer.model.profile.NumbersOfMembers;
import com.cymeno.treadmill.trainer.model.profile.ProfilePref;
import com.cymeno.treadmill.trainer.model.response.Response;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.fitway.skale.trainer.R;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.multi.CompositeMultiplePermissionsListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.karumi.dexter.listener.multi.SnackbarOnAnyDeniedMultiplePermissionsListener;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import app.adapter.ProfilePrefAdapter;
import app.chat.ChatCallback;
import app.chat.ChatFileUploader;
import app.chat.FileUrlFetcher;
import app.chat.UploadCompleteListener;
import app.chat.UploadProgressListener;
import app.databinding.AbstractHomeScreenBinding;
import app.databinding.ProgressDialogBinding;
import app.network.api.ApiClient;
import app.network.api.TrainerApi;
import app.trainer.util.UserSession;
import app.core.ErrorHandler;
import app.core.ProfileNavigator;
import app.permission.PermissionErrorLogger;
import app.permission.PermissionResultListener;
import e.h.a.a.glide.GlideRequestBuilder;
import org.greenrobot.eventbus.Subscribe;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the ProfileNavigator handed to ProfilePrefAdapter and as the ChatCallback that upload
 * listeners call back into. Most fields are public so that listener classes built with this
 * fragment can read and write them.
 */
public class TrainerProfileFragment extends Fragment implements ProfileNavigator, ChatCallback {

    /**
     * Set in onAttach, so it is available from onCreate onwards. Every context-dependent call in
     * this class goes through it.
     */
    public androidx.fragment.app.FragmentActivity activity;
    public TrainerApi apiService;
    /**
     * Built from its own Retrofit instance in onCreate. Building it also replaces the shared
     * ApiClient.retrofit.
     */
    public TrainerApi remoteService;
    public MultiplePermissionsListener permissionsListener;
    public ViewGroup rootContainer;
    public View rootView;
    /**
     * Holds the logout dialog's binding.
     */
    public ProgressDialogBinding logoutBinding;
    public AlertDialog logoutDialog;
    public AbstractHomeScreenBinding binding;           //Binding Object
    /**
     * Session copy of the signed-in trainer. uploadMedia mutates it and saves it back to
     * UserSession.
     */
    public Member member;
    public static final int DEFAULT_MODE = 0;
    public ProfilePrefAdapter profileAdapter;
    public int genderIconRes;
    /**
     * Last media type passed to checkPermissionsAndPick, either "video" or "image", so the
     * permission result can tell which picker is wanted.
     */
    public String pendingMediaType;
    public PermissionRequestErrorListener permissionErrorListener;
    public HashMap<Integer, String> pendingRequests;
    public Intent launchIntent;
    /** Where the picked bio video is compressed to; PermissionRequestListener uploads it from there. */
    public String compressedVideoPath;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            this.activity = (androidx.fragment.app.FragmentActivity) context;

        }

    }

    /**
     * Called only between onStart and onStop, the period during which this fragment is registered
     * with the default EventBus. It writes the member count into tvTitle as plain text.
     */
    @Subscribe
    public void onEvent(NumbersOfMembers members) {

        binding.tvTitle.setText(new StringBuilder().append(members.getNumbersOfmembers()).toString());



    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        member = UserSession.loadMember(activity);
        apiService = ApiClient.createRetrofit().create(TrainerApi.class);
        final OkHttpClient client = ApiClient.createOkHttpClient();
        final Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.baseUrl(System.getProperty(ApiClient.API_URL_PROPERTY, "http://203.0.113.10:3000/"));
        final GsonConverterFactory converterFactory = GsonConverterFactory.create();
        retrofitBuilder.addConverterFactory(converterFactory);
        final RxJava2CallAdapterFactory adapterFactory = RxJava2CallAdapterFactory.create();
        retrofitBuilder.addCallAdapterFactory(adapterFactory);
        retrofitBuilder.client(client);
        // Assigning ApiClient.retrofit here means any later user of that static field gets this
        // instance and its base URL.
        remoteService = (ApiClient.retrofit = retrofitBuilder.build()).create(TrainerApi.class);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the view without attaching it to the container; Fragment attaches the returned
        // root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_new_profile, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {


        // The activity's content view is kept as the anchor for the permission-denied snackbar
        // built in onActivityCreated. That is why this must run before onActivityCreated.
        rootView = activity.findViewById(android.R.id.content);
        binding.txtOk.setText(new StringBuilder("V - ").append(ErrorHandler.getAppVersionName(activity)).toString());

        // A grid with one span lays the menu out as a single column.
        binding.rvItems.setLayoutManager(new GridLayoutManager(activity.getApplicationContext(), 1));

        // The order of entries fixes the adapter positions the navigator sees.
        ArrayList<ProfilePref> prefList = new ArrayList<>();

        prefList.add(new ProfilePref(R.string.my_qr_code, R.drawable.ic_barcode));
        prefList.add(new ProfilePref(R.string.profile_details, R.drawable.ic_detais_profile));
        prefList.add(new ProfilePref(R.string.cerification, R.drawable.ic_detais_profile));
        // The PT slot entry appears only for gym id 2. For any other gym, every later entry moves
        // up one position. For example, specialization is fifth at gym 2 and fourth elsewhere.
        if (member.getGymId() == 2)
            prefList.add(new ProfilePref(R.string.ptslot, R.drawable.ic_ptslot_time));
        prefList.add(new ProfilePref(R.string.specialization, R.drawable.ic_speclization));
        prefList.add(new ProfilePref(R.string.workout_language, R.drawable.ic_speak));
        prefList.add(new ProfilePref(R.string.workout_planer, R.drawable.ic_workout_plan_profile));
        prefList.add(new ProfilePref(R.string.workout_preference, R.drawable.ic_workout_plan_profile));
        prefList.add(new ProfilePref(R.string.nutrition_plan, R.drawable.ic_nutrition));
        prefList.add(new ProfilePref(R.string.fitness_test, R.drawable.ic_fitness_test));
        prefList.add(new ProfilePref(R.string.attendance, R.drawable.ic_profile_attendance));
        prefList.add(new ProfilePref(R.string.face_fecognition, R.drawable.ic_profile_face_recognition));
        prefList.add(new ProfilePref(R.string.spoken_language, R.drawable.ic_language_profile));
        prefList.add(new ProfilePref(R.string.change_password, R.drawable.ic_change_password_profile));
        prefList.add(new ProfilePref(R.string.apply_leave, R.drawable.ic_leave));
        prefList.add(new ProfilePref(R.string.logout, R.drawable.ic_logout_profile));

        // The adapter receives this fragment as its ProfileNavigator for item taps.
        profileAdapter = new ProfilePrefAdapter(prefList, this);
        binding.rvItems.setAdapter(profileAdapter);


    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both listeners receive every permission result. PermissionResultListener gets this
        // fragment. The snackbar listener reports any denial on rootView and offers a button that
        // opens the app's settings.
        permissionsListener = new CompositeMultiplePermissionsListener(
                new PermissionResultListener(this),
                SnackbarOnAnyDeniedMultiplePermissionsListener.Builder
                        .with(rootView, R.string.storage_permission_denied_feedback)
                        .withOpenSettingsButton(R.string.permission_rationale_settings_button_text)
                        .build());
        permissionErrorListener = new PermissionErrorLogger();
        // Gender 0 picks the female icon and any other value the male icon. The icon is used both
        // while the avatar loads and if the load fails.
        genderIconRes = member.getGender() == 0 ? R.drawable.ic_female : R.drawable.ic_male;
        GlideRequestBuilder<Bitmap> v = UserSession.
                getRequestManager(activity.getApplicationContext()).
                asBitmap();
        v.load(member
                .getProfilePic());
        v.error(genderIconRes)
                .placeholder(genderIconRes).
                diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .into(binding.avatarImage);

        binding.txtDelete.setText(this.member.getName());
        binding.txt.setText(this.member.getDescription());

        // The add control starts the video flow. The back image starts the image flow. Both go
        // through the permission check, which records the type in pendingMediaType.
        binding.ivAdd.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        checkPermissionsAndPick("video");

                    }
                });
        binding.backImage.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        checkPermissionsAndPick("image");

                    }
                });

        // The select control and the avatar both open TrainerProfileViewActivity. The "type" extra
        // tells it whether to show the video or the image.
        binding.ivSelect.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        Intent intent = new Intent(activity, TrainerProfileViewActivity.class);
                        intent.putExtra("type", "video");
                        startActivity(intent, null);

                    }
                });


        binding.avatarImage.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        Intent intent = new Intent(activity, TrainerProfileViewActivity.class);
                        intent.putExtra("type", "image");
                        startActivity(intent, null);

                    }
                });

        // The request is resubscribed up to 10 times on error before WorkoutTypesObserver sees the
        // failure. Network work runs on the IO scheduler and results are delivered on the main
        // thread.
        apiService.getDistinctWorkoutTypes()
                .retry(10L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new WorkoutTypesObserver(this));


    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with unregister in onStop, so onEvent never touches the binding
        // while the fragment is stopped.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();

        EventBus.getDefault().unregister(this);
    }

    /**
     * Tells the server the new bio media URL for this trainer, then updates the screen on the main
     * thread. The mediaType must be exactly "video" or "image". Any other value is sent to the
     * server but changes nothing locally except the saved copy and the toast.
     */
    public final void uploadMedia(final String url, final String mediaType) {
        apiService.updateTrainerBioMedia(member.getId(), mediaType, url).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableSingleObserver() {
            @Override
            public void onSuccess(Object o) {
                if (((Response) o).isSuccess()) {
                    // For a video, the flipper goes back to child 0, the member keeps the new bio
                    // link and the video progress label is hidden.
                    if (mediaType.equals("video")) {
                        binding.viewFlipper.setDisplayedChild(0);
                        member.setTrainer_bio_link(url);
                        binding.txtLabel.setVisibility(View.GONE);

                    } else if (mediaType.equals("image")) {
                        member.setProfilePic(url);
                        binding.tv.setVisibility(View.GONE);

                    }
                    // The whole Member is serialized with Gson and re-parsed into a JSONObject for
                    // saveUser. A JSONException from that parse is only printed, so the toast
                    // still shows.
                    String json = new com.google.gson.GsonBuilder().create().toJson(member);
                    try {
                        ((UserSession) null).saveUser(activity, new JSONObject(json));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    Toast.makeText(activity, new StringBuilder().append(mediaType).append(" uploaded successfully").toString(), Toast.LENGTH_SHORT).show();
                    return;
                }
                // This runs only when the server answers with success false. The progress labels
                // stay as they were in that case.
                Toast.makeText(activity, "Something Went Wrong", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Throwable throwable) {

                // Both progress labels are hidden whatever type failed, then the generic server
                // error is shown.
                binding.txtLabel.setVisibility(View.GONE);
                binding.tv.setVisibility(View.GONE);


                throwable.getMessage();
                ErrorHandler.showServerError(activity);

            }
        });
    }

    /**
     * Writes the bitmap as a full-quality JPEG into the app-private "Images" directory, named from
     * the member's name and id. For example, "Ann Lee" with id 7 gives "Ann Lee_7.jpg". Each save
     * replaces the previous one.
     */
    public final Uri saveBitmap(Bitmap bitmap) {
        ContextWrapper cw = new ContextWrapper(activity);
        File directory = cw.getDir("Images", Context.MODE_PRIVATE);
        File mypath = new File(directory, member.getName() + "_" + member.getId() + ".jpg");

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(mypath);
            // Use the compress method on the BitMap object to write image to the OutputStream
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The Uri is parsed from a plain absolute path, so getPath on it gives that path back for
        // the compress task.
        Uri uri = Uri.parse(mypath.getAbsolutePath());
        return uri;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 203 carries the crop result. It is launched below with that code from the 101
        // branch.
        if (requestCode == 203) {
            CropImageView.CropResult result = CropImage.getActivityResult(data);
            if (resultCode == Activity.RESULT_OK) {
                // The cropped image is read back as a bitmap, saved to private storage and shown
                // on the avatar at once. The tv progress label then appears until the upload
                // finishes.
                Uri resultUri = result.getUri();
                Bitmap imageBitmap = null;
                try {
                    imageBitmap = MediaStore.Images.Media.getBitmap(
                            activity.getContentResolver(),
                            resultUri
                    );

                    Uri imageUri = saveBitmap(imageBitmap);
                    String imageFilePath = imageUri.getPath();
                    binding.avatarImage.setImageBitmap(imageBitmap);
                    binding.tv.setVisibility(View.VISIBLE);
                    // The compressed copy goes to a subfolder of the public Pictures directory.
                    // The task's onPostExecute uploads it.
                    new ImageCompressTask(activity)
                            .execute(imageFilePath,
                                    Environment.getExternalStoragePublicDirectory(
                                            Environment.DIRECTORY_PICTURES) +
                                            "/Stridelab/images");

                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else if (resultCode == 204) {
                Exception error = result.getError();
                Toast.makeText(activity, error.toString(), Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == 4) {
            if (resultCode == Activity.RESULT_OK) {
                Uri selectedImageUri = data.getData();
                String path1 = null;
                String[] projection = {MediaStore.MediaColumns.DATA};
                Cursor cursor = activity.getContentResolver().query(selectedImageUri, projection, null, null, null);
                if (cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
                    path1 = cursor.getString(columnIndex);
                }
                cursor.close();
                binding.txtLabel.setVisibility(View.VISIBLE);
                // A missing path counts as length 0, so it passes the size check and is reported
                // as unreadable below.
                long fileLength = path1 == null ? 0L : new File(path1).length();
                // Whole mebibytes are compared, so the fraction is dropped. A 149.9 MiB file gives
                // 149 and is accepted, while a 150.2 MiB file gives 150 and is rejected.
                if (fileLength / 1048576L < 150.0) {
                    String picturesPath = Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
                    // The compressed video goes to the public Downloads directory as the member's
                    // name with spaces replaced by underscores, then "_", the id and ".mp4". For
                    // example, "Ann Lee" with id 7 gives Ann_Lee_7.mp4.
                    String filePath =
                            new StringBuilder(picturesPath)
                                    .append(File.separator)
                                    .append(member.getName().replace(" ", "_"))
                                    .append("_")
                                    .append(member.getId()).append(".mp4").toString();

                    if (path1 == null) {
                        binding.txtLabel.setVisibility(View.GONE);
                        Toast.makeText(activity, "Unable to read the selected video", Toast.LENGTH_SHORT).show();
                    } else {
                        // Child 1 of the flipper stays up until uploadMedia's video success resets
                        // it to 0.
                        binding.viewFlipper.setDisplayedChild(1);
                        if (data.getData() != null) {
                            // The target path is stored before the compression starts, so
                            // PermissionRequestListener can find the output when it is called
                            // back.
                            compressedVideoPath = filePath;
                            new e.n.a.i_2(new PermissionRequestListener(this), 2).execute(new String[]{path1, filePath});

                        }
                    }
                } else
                    Toast.makeText(activity, "File size is too large !", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == 101) {
            if (resultCode == Activity.RESULT_OK) {
                Uri imageUri = data.getData();
                if (imageUri != null) {
                    CropImageOptions options = new CropImageOptions();
                    androidx.fragment.app.FragmentActivity activity = this.activity;
                    options.validate();
                    options.validate();
                    Intent intent = new Intent();
                    intent.setClass(activity, CropImageActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", imageUri);
                    bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                    intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                    // The crop is started from the host activity with request code 203, the code
                    // the first branch handles.
                    activity.startActivityForResult(intent, 203);
                } else {
                    Toast.makeText(activity, "Image is not selected", Toast.LENGTH_SHORT).show();
                }

            }
        }
    }

    /**
     * Both external storage permissions are requested together. The outcome goes to
     * permissionsListener, and request errors go to PermissionErrorLogger.
     */
    public void checkPermissionsAndPick(String mediaType) {
        pendingMediaType = mediaType;
        Dexter.withActivity(activity)
                .withPermissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                ).withListener(permissionsListener)
                .withErrorListener(permissionErrorListener)
                .check();
    }

    /**
     * Takes a source image path and an output directory, and returns the path of a shrunk,
     * EXIF-rotated JPEG. The upload is then started from onPostExecute on the main thread.
     */
    public class ImageCompressTask extends AsyncTask<String, Void, String> {
        public Context appContext;

        public ImageCompressTask(Context appContext) {
            this.appContext = appContext;

        }

        @Override
        public String doInBackground(String... strings) {
            Context context = this.appContext;
            // lazily create the shared compressor instance
            if (e.o.a.a.a == null) {
                synchronized (e.o.a.a.class) {
                    if (e.o.a.a.a == null) {
                        if (context == null) {
                            throw new IllegalArgumentException("Context must not be null.");
                        }
                        Context applicationContext = context.getApplicationContext();
                        e.o.a.a.a = new e.o.a.a(applicationContext);
                    }
                }
            }
            String imagePath = strings[0];
            File outputDir = new File(strings[1]);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // This first decode reads only the dimensions into options. It returns no pixels.
            options.inJustDecodeBounds = true;
            Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);
            int actualHeight = options.outHeight;
            int actualWidth = options.outWidth;
            // The integer division makes this 0 for any portrait image and at least 1 for square
            // or landscape ones. It decides which side is clamped below.
            float imageRatio = actualWidth / actualHeight;
            float actualHeightF = actualHeight;
            int targetHeight;
            int targetWidth;
            // fit the image into 612 x 816 keeping its ratio
            if (!(actualHeightF > 816.0F) && !(actualWidth > 612.0F)) {
                targetHeight = actualHeight;
                targetWidth = actualWidth;
            } else if (imageRatio < 0.75F) {
                targetWidth = (int) (816.0F / actualHeightF * actualWidth);
                targetHeight = (int) 816.0F;
            } else {
                targetHeight = imageRatio > 0.75F ? (int) (612.0F / actualWidth * actualHeightF) : (int) 816.0F;
                targetWidth = (int) 612.0F;
            }
            // The smaller of the rounded height and width ratios is used as the sample size. For
            // 3000x4000 to 612x816, both ratios are round(4.9) = 5.
            int sampleSize;
            if (actualHeight <= targetHeight && actualWidth <= targetWidth) {
                sampleSize = 1;
            } else {
                sampleSize = Math.round(actualHeightF / targetHeight);
                int widthRatio = Math.round((float) actualWidth / targetWidth);
                if (sampleSize >= widthRatio) {
                    sampleSize = widthRatio;
                }
            }
            float totalPixels = actualWidth * actualHeight;
            float maxPixels = targetWidth * targetHeight * 2;
            // The sample size grows until the sampled pixel count is at most twice the target's.
            // For 3000x4000 that is 12,000,000/25 = 480,000 against 998,784, so it stays at 5.
            while (totalPixels / (sampleSize * sampleSize) > maxPixels) {
                sampleSize++;
            }
            options.inSampleSize = sampleSize;
            options.inJustDecodeBounds = false;
            options.inPurgeable = true;
            options.inInputShareable = true;
            options.inTempStorage = new byte[16384];
            try {
                // An out-of-memory error here is only printed, leaving bitmap as the null result
                // of the bounds-only decode.
                bitmap = BitmapFactory.decodeFile(imagePath, options);
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            }
            Bitmap scaledBitmap;
            try {
                scaledBitmap = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
                scaledBitmap = null;
            }
            float targetWidthF = targetWidth;
            // After the sampled decode, outWidth and outHeight hold the sampled size. The ratios
            // therefore stretch the decoded bitmap, drawn centred, exactly onto the target canvas.
            float ratioX = targetWidthF / options.outWidth;
            float targetHeightF = targetHeight;
            float ratioY = targetHeightF / options.outHeight;
            float middleX = targetWidthF / 2.0F;
            float middleY = targetHeightF / 2.0F;
            Matrix scaleMatrix = new Matrix();
            scaleMatrix.setScale(ratioX, ratioY, middleX, middleY);
            Canvas canvas = new Canvas(scaledBitmap);
            canvas.setMatrix(scaleMatrix);
            canvas.drawBitmap(bitmap, middleX - bitmap.getWidth() / 2, middleY - bitmap.getHeight() / 2, new Paint(Paint.FILTER_BITMAP_FLAG));
            try {
                // EXIF orientations 6, 3 and 8 turn into rotations of 90, 180 and 270 degrees. Any
                // other value keeps the identity matrix. An unreadable EXIF block leaves the image
                // unrotated.
                int orientation = new ExifInterface(imagePath).getAttributeInt("Orientation", 0);
                Log.d("EXIF", "Exif: " + orientation);
                Matrix rotateMatrix = new Matrix();
                if (orientation == 6) {
                    rotateMatrix.postRotate(90.0F);
                    Log.d("EXIF", "Exif: " + orientation);
                } else if (orientation == 3) {
                    rotateMatrix.postRotate(180.0F);
                    Log.d("EXIF", "Exif: " + orientation);
                } else if (orientation == 8) {
                    rotateMatrix.postRotate(270.0F);
                    Log.d("EXIF", "Exif: " + orientation);
                }
                scaledBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), rotateMatrix, true);
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (!outputDir.exists()) {
                outputDir.mkdirs();
            }
            // Names come from the current time to the second, such as IMG_20240101_120000.jpg. Two
            // outputs in the same second share a name.
            String outputPath = outputDir.getAbsolutePath() + "/IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date())
                    + ".jpg";
            try {
                FileOutputStream stream = new FileOutputStream(outputPath);
                // The output is written at JPEG quality 80. The returned path is used even if
                // opening the file failed.
                scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            return outputPath;
        }

        @Override
        public void onPostExecute(String s) {
            ChatFileUploader uploader = ChatFileUploader.getInstance();
            TrainerProfileFragment fragment = TrainerProfileFragment.this;
            Member member = fragment.member;
            CustomFontTextView progressText = fragment.binding.tv;
            Uri uri = Uri.fromFile(new File(s));
            String lastPathSegment = uri.getLastPathSegment();
            // Setting uploader.storageRef here gives FileUrlFetcher the reference from which it
            // reads the URL once the upload is done.
            UploadTask uploadTask = (uploader.storageRef = uploader.rootRef.child("trainerProfilePic")
                    .child(member.getName().replace(" ", "_") + "_" + member.getId()
                    + lastPathSegment.substring(lastPathSegment.lastIndexOf(".")))).putFile(uri);
            // Upload progress is shown in the tv label, the same one that onActivityResult made
            // visible.
            UploadProgressListener progressListener = new UploadProgressListener(uploader, progressText);
            uploadTask.addOnProgressListener(progressListener);
            // The URL lookup runs after the upload. Its completion goes on the main thread to
            // UploadCompleteListener with this fragment and the "image" type.
            Task urlTask = uploadTask.continueWithTask(new FileUrlFetcher(uploader));
            UploadCompleteListener completeListener = new UploadCompleteListener(uploader, fragment, "image");
            urlTask.addOnCompleteListener(TaskExecutors.MAIN_THREAD, completeListener);
        }
    }
}
