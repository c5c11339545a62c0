package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout with two images placed by two guidelines; the guidelines are not kept.
 */
public abstract class AbstractImagePairBinding extends ViewDataBinding {
    public final ImageView ass;

    public final ImageView rv;

    public AbstractImagePairBinding(Object paramObject, View paramView, int paramInt, Guideline paramGuideline1, Guideline paramGuideline2, ImageView paramImageView1, ImageView paramImageView2) {
        super(paramObject, paramView, paramInt);
        // ass takes the first image and rv the second.
        this.ass = paramImageView1;
        this.rv = paramImageView2;
    }
}
