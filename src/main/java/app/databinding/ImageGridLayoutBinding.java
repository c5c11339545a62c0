/*
 * Holds the four image views of an image grid and two relative layouts, firstLayout and
 * secondLayout, as typed fields filled once by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageGridLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView firstImage;
    @NonNull
    public final android.widget.RelativeLayout firstLayout;
    @NonNull
    public final android.widget.ImageView fourthImage;
    @NonNull
    public final android.widget.ImageView secondImage;
    @NonNull
    public final android.widget.RelativeLayout secondLayout;
    @NonNull
    public final android.widget.ImageView thirdImage;

    /**
     * The parameter order differs from the field order: the four images come first, then the two
     * layouts. All the images share a type, so a subclass that passes them out of order would
     * compile and store the wrong view.
     */
    public ImageGridLayoutBinding(Object _bindingComponent, View _root,
                                     int _localFieldCount, android.widget.ImageView firstImage,
                                     android.widget.ImageView secondImage, android.widget.ImageView thirdImage,
                                     android.widget.ImageView fourthImage, android.widget.RelativeLayout firstLayout,
                                     android.widget.RelativeLayout secondLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.firstLayout = firstLayout;
        this.fourthImage = fourthImage;
        this.secondImage = secondImage;
        this.secondLayout = secondLayout;
        this.thirdImage = thirdImage;
    }
}
