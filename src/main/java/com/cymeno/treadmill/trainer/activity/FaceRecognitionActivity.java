/*
 * Shows the signed-in member's enrolled face ids in a list and enrolls a new photo that comes back
 * from the crop screen. onCreate loads the member from UserSession, builds the FaceApi client,
 * wires the views and then calls loadFaces. onActivityResult reads the cropped image,
 * base64-encodes it and uploads it, and every successful upload answer ends in another loadFaces
 * so the list shows what the server holds. subject() derives the face and gallery names from the
 * stored member, so the list and the upload address the same record. Network calls run on the io
 * scheduler and deliver on the main thread, where the adapter is touched.
 */
package com.cymeno.treadmill.trainer.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cymeno.treadmill.trainer.model.facerecognition.FaceRecognitionResponse;
import com.cymeno.treadmill.trainer.model.facerecognition.SendFace;
import com.cymeno.treadmill.trainer.model.facerecognition.UploadImageToKairos;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;
import com.fitway.skale.trainer.R;
import com.theartofdev.edmodo.cropper.CropImage;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import app.adapter.FaceIdAdapter;
import app.core.ErrorHandler;
import app.databinding.FaceRecognitionBinding;
import app.network.api.ApiClient;
import app.network.api.FaceApi;
import app.trainer.util.UserSession;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;
import trainer.callbacks.CropImageClickListener;
import trainer.callbacks.FaceBackClickListener;
import trainer.callbacks.FaceRecognizeClickListener;

/**
 * The trainer's enrolled face photos for the gym's check-in camera: add one (cropped), or remove
 * them all. The subject is "userid_<id>_trn" in the gallery "gymId_<gym>".
 */
public class FaceRecognitionActivity extends AppCompatActivity {
    public FaceRecognitionBinding binding;
    public FaceApi api;
    /**
     * Loaded once in onCreate; subject() reads its id and gym id, so it must be set before
     * loadFaces or an upload runs.
     */
    public Member member;
    /**
     * Its items list is replaced as a whole on each successful load.
     */
    public FaceIdAdapter faceAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_face_recognition);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // The back arrow is handled by FaceBackClickListener, not by onOptionsItemSelected.
        binding.toolbar.setNavigationOnClickListener(new FaceBackClickListener(this));
        member = UserSession.loadMember(this);
        api = ApiClient.createRetrofit().create(FaceApi.class);
        faceAdapter = new FaceIdAdapter();
        binding.faceRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.faceRecyclerView.setAdapter(faceAdapter);
        // Tapping the title starts the crop flow, whose result returns through onActivityResult.
        binding.titleText.setOnClickListener(new CropImageClickListener(this));
        // The remove-all button is handed to FaceRecognizeClickListener together with this
        // activity.
        binding.removeAllButton.setOnClickListener(new FaceRecognizeClickListener(this));
        loadFaces();
    }

    /**
     * Builds a new request on every call from the stored member; for member id 42 in gym 7 the
     * face name is userid_42_trn and the gallery gymId_7.
     */
    public final SendFace subject() {
        SendFace face = new SendFace();
        face.setFaceName("userid_" + member.getId() + "_trn");
        face.setGalleryName("gymId_" + member.getGymId());
        return face;
    }

    /**
     * Fills the list with the subject's enrolled face ids; a subject with none shows an empty list.
     */
    public final void loadFaces() {
        api.getFaces(subject())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<FaceRecognitionResponse>() {
                    @Override
                    public void onSuccess(FaceRecognitionResponse response) {
                        // A null face list becomes an empty list, so the adapter never holds null;
                        // because the whole list is swapped, notifyDataSetChanged redraws every
                        // row.
                        faceAdapter.items = response.getFaceList() != null ? response.getFaceList() : new ArrayList<>();
                        faceAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.getMessage();
                        // A failure leaves the current list as it was and only shows the shared
                        // server error.
                        ErrorHandler.showServerError(getApplicationContext());
                    }
                });
    }

    /**
     * The cropped photo (request 203 from CropImageClickListener) is sent as base64 JPEG data.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled crops, other request codes and a missing intent end here without any upload.
        if (requestCode != 203 || resultCode != RESULT_OK || data == null) {
            return;
        }
        Uri uri = CropImage.getActivityResult(data).getUri();
        UploadImageToKairos upload = new UploadImageToKairos();
        // try-with-resources closes the stream on every path; a null stream from the resolver
        // throws NullPointerException at in.read, which the catch turns into the toast.
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            // Reads in 8 KB chunks until read returns -1 at end of stream; a 20,000-byte photo
            // takes three reads of 8192, 8192 and 3616 bytes.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            // NO_WRAP keeps the base64 text on one line instead of breaking it every 76
            // characters.
            upload.setImage(Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP));
        } catch (IOException | NullPointerException e) {
            Toast.makeText(this, "Could not read the photo", Toast.LENGTH_SHORT).show();
            return;
        }
        // Name and gallery come from subject(), so the upload lands on the same record loadFaces
        // reads.
        upload.setFaceName(subject().getFaceName());
        upload.setGalleryName(subject().getGalleryName());
        api.uploadFace(upload)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<FaceRecognitionResponse>() {
                    @Override
                    public void onSuccess(FaceRecognitionResponse response) {
                        // A call can succeed yet carry an error text, which is shown as it stands;
                        // the list is reloaded in both cases.
                        if (response.getError() != null) {
                            Toast.makeText(FaceRecognitionActivity.this, response.getError(), Toast.LENGTH_SHORT).show();
                        }
                        loadFaces();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.getMessage();
                        // An upload failure keeps the current list and shows the shared server
                        // error.
                        ErrorHandler.showServerError(getApplicationContext());
                    }
                });
    }
}
