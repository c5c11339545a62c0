/*
 * Base binding for a live-stream screen that holds twenty views. These are three Buttons, six
 * TextViews, three RecyclerViews, six layouts, an ImageView and the broadcast surface. A subclass
 * passes them to the constructor in its parameter order, and each is stored on a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdalio.broadcaster.SurfaceViewWithAutoAR;

public abstract class LiveStreamBinding extends ViewDataBinding {
    @NonNull
    public final Button startButton;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView viewerCountText;
    @NonNull
    public final Button sendButton;
    @NonNull
    public final LinearLayout commentLayout;
    @NonNull
    public final RecyclerView commentList;
    @NonNull
    public final RecyclerView memberList;
    @NonNull
    public final Button stopButton;
    @NonNull
    public final LinearLayout controlsLayout;
    @NonNull
    public final TextView liveText;
    @NonNull
    public final LinearLayout infoLayout;
    /**
     * mainLayout is the only ConstraintLayout parameter, so it cannot be mixed up with the five
     * LinearLayouts.
     */
    @NonNull
    public final ConstraintLayout mainLayout;
    @NonNull
    public final SurfaceViewWithAutoAR broadcastView;
    @NonNull
    public final ImageView thumbnailImage;
    @NonNull
    public final RecyclerView chatList;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final TextView timerText;
    @NonNull
    public final TextView titleText;
    /** The header row (live label and count) and the player status line, which the live screen shows and hides. */
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final TextView subtitleText;

    /**
     * iconImage, glEnd and glStart are accepted and not stored. Every
     * other view maps to a field of the same name.
     */
    public LiveStreamBinding(Object _bindingComponent, View _root, int _localFieldCount, Button startButton, TextView statusText, TextView subtitleText, TextView viewerCountText, ImageView iconImage, Button sendButton, LinearLayout commentLayout, RecyclerView commentList, Guideline glEnd, Guideline glStart, RecyclerView memberList, Button stopButton, LinearLayout controlsLayout, LinearLayout headerLayout, TextView liveText, LinearLayout infoLayout, ConstraintLayout mainLayout, SurfaceViewWithAutoAR broadcastView, ImageView thumbnailImage, RecyclerView chatList, LinearLayout footerLayout, TextView timerText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        // The assignment order differs from the parameter order. subtitleText is the third
        // parameter yet is assigned last, and headerLayout is the fourteenth yet is assigned next
        // to last.
        this.startButton = startButton;
        this.statusText = statusText;
        this.viewerCountText = viewerCountText;
        // startButton, sendButton and stopButton are all Button parameters (1st, 6th and 12th), so
        // a caller's misordering compiles and silently binds the wrong button. The same holds for
        // the six TextViews and the three RecyclerViews.
        this.sendButton = sendButton;
        this.commentLayout = commentLayout;
        this.commentList = commentList;
        this.memberList = memberList;
        this.stopButton = stopButton;
        this.controlsLayout = controlsLayout;
        this.liveText = liveText;
        this.infoLayout = infoLayout;
        this.mainLayout = mainLayout;
        // broadcastView holds a SurfaceViewWithAutoAR from the Galdalio broadcaster library.
        this.broadcastView = broadcastView;
        this.thumbnailImage = thumbnailImage;
        this.chatList = chatList;
        this.footerLayout = footerLayout;
        this.timerText = timerText;
        this.titleText = titleText;
        this.headerLayout = headerLayout;
        this.subtitleText = subtitleText;
    }

}
