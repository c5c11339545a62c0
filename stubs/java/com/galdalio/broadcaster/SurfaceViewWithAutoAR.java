// Stands in for the live-stream broadcaster library's camera surface (com.galdalio.broadcaster), which is not served here: only the view the layouts and bindings hold.
package com.galdalio.broadcaster;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The surface the camera preview of a live class is drawn on.
 */
public class SurfaceViewWithAutoAR extends android.view.SurfaceView {

    public SurfaceViewWithAutoAR(Context context) {
        super(context);
    }

    public SurfaceViewWithAutoAR(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
