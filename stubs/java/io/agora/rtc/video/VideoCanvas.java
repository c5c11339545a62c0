// Stand-in for Agora's VideoCanvas (the RTC SDK is not served here): a view and the user it shows.
package io.agora.rtc.video;

import android.view.View;

public class VideoCanvas {
    public static final int RENDER_MODE_HIDDEN = 1;

    public final View view;
    public final int renderMode;
    public final int uid;

    public VideoCanvas(View view, int renderMode, int uid) {
        this.view = view;
        this.renderMode = renderMode;
        this.uid = uid;
    }
}
