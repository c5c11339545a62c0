/*
 * On each frame, passes the drawable, the animated int and the tinted flag to f_2.b, then shows
 * the returned drawable.
 */
package ui.navbar.listeners;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import d.z.f_2;

/**
 * AnimatorUpdateListener used to animate an image tint
 */
public final class ImageTintAnimator implements ValueAnimator.AnimatorUpdateListener {

    public final ImageView imageView;
    public final Drawable drawable;
    public final boolean tinted;

    public ImageTintAnimator(ImageView imageView, Drawable drawable, boolean tinted) {
        this.imageView = imageView;
        this.drawable = drawable;
        this.tinted = tinted;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        final int value = (int) animator.getAnimatedValue();
        imageView.setImageDrawable(f_2.b(drawable, value, tinted));
        // Requests a new layout so the replaced drawable is measured again.
        imageView.requestLayout();
    }

}
