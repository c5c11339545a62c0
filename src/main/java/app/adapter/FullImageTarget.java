/*
 * Receives the bitmap that ChatAdapter.showFullImage loads for its full-screen dialog and puts it
 * into the zoomable image view. The load starts before the dialog is shown, so the image appears
 * in the dialog whenever it arrives.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cymeno.treadmill.trainer.util.ZoomIv;

import com.bumptech.glide.request.transition.Transition;

public class FullImageTarget extends com.bumptech.glide.request.target.SimpleTarget<Bitmap> {
    public final ZoomIv imageView;

    public FullImageTarget(ChatAdapter chatAdapter, ZoomIv imageView) {

        super();
        this.imageView = imageView;
    }

    /**
     * Glide calls this once the bitmap has loaded; the transition is ignored and the bitmap is set
     * directly on the view.
     */
    @SuppressLint("SuspiciousIndentation")
    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
            imageView.setImageBitmap(resource);
    }

}
