/*
 * Handles the reply to creating a video stream for the trainer profile. A success builds a URL
 * from the stream id and passes it to uploadMedia, and a failure hides the progress bar and shows
 * the server error.
 */
package app.trainer.ui;

import android.view.View;

import com.cymeno.treadmill.trainer.model.videostream.VideoStreamResponse;

import app.core.ErrorHandler;

import io.reactivex.observers.DisposableSingleObserver;

public class VideoStreamObserver extends DisposableSingleObserver {
    public final TrainerProfileFragment host;

    public VideoStreamObserver(TrainerProfileFragment trainerProfileFragment) {
        this.host = trainerProfileFragment;
    }

    @Override
    public void onError(Throwable throwable) {
        // Only the error path hides the progress bar in this class.
        this.host.binding.progressBar.setVisibility(View.GONE);
        throwable.getMessage();
        ErrorHandler.showServerError(this.host.activity);
    }

    /**
     * The stream id from the response is appended to the stream server's address (remoteService's), then the result is
     * uploaded as type "video".
     */
    @Override
    public void onSuccess(Object obj) {
        VideoStreamResponse videoStreamResponse = (VideoStreamResponse) obj;
        // The base address comes from the system property named by API_URL_PROPERTY, with a fixed
        // default when it is unset. For example, id 42 with a base ending in "/" gives base +
        // "video?id=42".
        String videoUrl = new StringBuilder(System.getProperty(app.network.api.ApiClient.API_URL_PROPERTY, "http://203.0.113.10:3000/")).append("video?id=").append(videoStreamResponse.getId()).toString();
        this.host.uploadMedia(videoUrl, "video");
    }
}
