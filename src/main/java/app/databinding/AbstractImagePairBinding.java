/*
 * Base binding that keeps the two ImageViews of a two-image layout as public final fields; the two
 * Guideline arguments are accepted for the layout's argument list but not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractImagePairBinding extends ViewDataBinding {
    public final ImageView firstImage;

    public final ImageView secondImage;

    public AbstractImagePairBinding(Object paramObject, View paramView, int paramInt, Guideline paramGuideline1, Guideline paramGuideline2, ImageView paramImageView1, ImageView paramImageView2) {
        super(paramObject, paramView, paramInt);
        // firstImage takes the first image and secondImage the second.
        this.firstImage = paramImageView1;
        this.secondImage = paramImageView2;
    }
}
