package app.network.api;

import com.cymeno.treadmill.trainer.model.facerecognition.FaceRecognitionResponse;
import com.cymeno.treadmill.trainer.model.facerecognition.FaceRemoveResponse;
import com.cymeno.treadmill.trainer.model.facerecognition.SendFace;
import com.cymeno.treadmill.trainer.model.facerecognition.UploadImageToKairos;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The face recognition calls of the face screen (a gallery per gym, one subject per trainer):
 * list the enrolled faces, enroll a photo, remove the subject's faces.
 */
public interface FaceApi {

    /**
     * getFaces and sendFace take the same SendFace body; only the path tells listing faces from
     * removing them all.
     */
    @POST("face/view")
    Single<FaceRecognitionResponse> getFaces(@Body SendFace face);

    @POST("face/enroll")
    Single<FaceRecognitionResponse> uploadFace(@Body UploadImageToKairos image);

    /** Removes every face of the subject; the answer's message is "deleted" when it worked. */
    @POST("face/remove")
    Single<FaceRemoveResponse> sendFace(@Body SendFace face);
}
