/*
 * Zooms and pans the picture by editing one Matrix, which becomes the view's image matrix once a
 * pinch starts. The ScaleGestureDetector sees each touch first and drives the scale callbacks.
 * onTouchEvent then pans with one finger from the last touch point. scale keeps the total zoom,
 * because the matrix is only ever multiplied by relative steps.
 */
package com.cymeno.treadmill.trainer.util;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view for a full-screen picture: pinch to zoom (1x to 4x) around the fingers, drag with one
 * finger to move the zoomed image.
 */
public class ZoomIv extends AppCompatImageView implements ScaleGestureDetector.OnScaleGestureListener {
    public static final float MIN_SCALE = 1f;
    public static final float MAX_SCALE = 4f;

    public final Matrix zoomMatrix = new Matrix();
    public final ScaleGestureDetector scaleDetector;
    /**
     * Running product of the applied factors, always kept between MIN_SCALE and MAX_SCALE by
     * onScale.
     */
    public float scale = MIN_SCALE;
    public float lastTouchX;
    public float lastTouchY;

    public ZoomIv(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, this);
        setScaleType(ScaleType.FIT_CENTER);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getX();
                lastTouchY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // One finger moves the image only while it is zoomed in.
                if (!scaleDetector.isInProgress() && event.getPointerCount() == 1 && scale > MIN_SCALE) {
                    // The translation is posted after earlier scaling, so the image moves by the
                    // finger's screen distance whatever the zoom.
                    zoomMatrix.postTranslate(event.getX() - lastTouchX, event.getY() - lastTouchY);
                    setImageMatrix(zoomMatrix);
                }
                lastTouchX = event.getX();
                lastTouchY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Continue from the finger that stays down.
                int keepIndex = event.getActionIndex() == 0 ? 1 : 0;
                lastTouchX = event.getX(keepIndex);
                lastTouchY = event.getY(keepIndex);
                break;
        }
        // Every event is consumed, so the detector keeps receiving the whole gesture.
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        if (getScaleType() != ScaleType.MATRIX) {
            // Start from the fitted picture as it is shown now.
            zoomMatrix.set(getImageMatrix());
            setScaleType(ScaleType.MATRIX);
        }
        return true;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        // The result is clamped first, and only the part that fits is applied. At scale 3.5 with
        // factor 1.5, newScale is 4, so the matrix gets 4/3.5 ≈ 1.143. At 1 with factor 0.5, the
        // factor is 1 and nothing changes.
        float newScale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale * detector.getScaleFactor()));
        float factor = newScale / scale;
        scale = newScale;
        zoomMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
        setImageMatrix(zoomMatrix);
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        // The matrix keeps its old values, but the next pinch copies the fitted matrix again,
        // since the type is no longer MATRIX.
        if (scale <= MIN_SCALE) {
            // Back at 1x the picture is fitted again, undoing any drag.
            setScaleType(ScaleType.FIT_CENTER);
        }
    }
}
