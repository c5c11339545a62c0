package app.trainer.ui;

import android.view.View;
import android.widget.Toast;

import java.io.File;

import e.n.a.h_2;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The bio video compressor's listener (TrainerProfileFragment): what happens once the picked video is compressed.
 */
public class PermissionRequestListener implements h_2
{

    public final TrainerProfileFragment fragment;

    public PermissionRequestListener(TrainerProfileFragment fragment)
    {
        this.fragment = fragment;
    }

    /** The bio video is compressed: it goes to the stream server, whose id becomes the trainer's video link. */
    @Override
    public void onSuccess() {
        File video = new File(fragment.compressedVideoPath);
        fragment.remoteService.uploadBioVideo(RequestBody.create(MediaType.parse("video/mp4"), video))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new VideoStreamObserver(fragment));
    }

    @Override
    public void onFail() {
        fragment.binding.viewFlipper.setDisplayedChild(0);
        fragment.binding.txtLabel.setVisibility(View.GONE);
        Toast.makeText(fragment.activity, "Something Went Wrong", Toast.LENGTH_SHORT).show();
    }
}
