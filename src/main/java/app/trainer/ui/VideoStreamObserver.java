package app.trainer.ui;

import android.view.View;

import com.cymeno.treadmill.trainer.model.videostream.VideoStreamResponse;

import app.ui.attrs.util.ErrorHandler;
import app.util.StringHelper;

import h.c.s.d_2;

public class VideoStreamObserver extends d_2 {
    public final TrainerProfileFragment host;

    public VideoStreamObserver(TrainerProfileFragment trainerProfileFragment) {
        this.host = trainerProfileFragment;
    }

    @Override
    public void b(Throwable throwable) {
        this.host.binding.progressBar.setVisibility(View.GONE);
        throwable.getMessage();
        ErrorHandler.showError(this.host.activity);
    }

    /**
     * The stream id from the response is appended to the fixed base URL, then the result is
     * uploaded as type "video".
     */
    @Override
    public void d(Object obj) {
        VideoStreamResponse videoStreamResponse = (VideoStreamResponse) obj;
        String videoUrl = StringHelper.newBuilder("http://203.0.113.10:3000/video?id=").append(videoStreamResponse.getId()).toString();
        this.host.uploadMedia(videoUrl, "video");
    }
}
