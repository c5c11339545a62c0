/*
 * Base binding for a video player screen. It holds the cover image, an ExoPlayer
 * SimpleExoPlayerView, the toolbar, and playerControls, which is a NameItemBaseBinding rather than
 * a View.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class VideoPlayerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final NameItemBaseBinding playerControls;
    @NonNull
    public final SimpleExoPlayerView playerView;
    @NonNull
    public final Toolbar toolbar;

    /**
     * appbar is accepted but not stored; every other parameter is kept under its own name.
     */
    public VideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appbar, ImageView coverImage, NameItemBaseBinding playerControls, SimpleExoPlayerView playerView, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.playerControls = playerControls;
        this.playerView = playerView;
        this.toolbar = toolbar;
    }

}
