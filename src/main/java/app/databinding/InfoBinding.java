/*
 * Base binding that holds six views of an info layout: title, subtitle, footer and value text
 * views, an icon and a content layout. A subclass passes them to the constructor, which stores
 * each one as it comes.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cymeno.treadmill.trainer.custom.CustomFontTextView;

public abstract class InfoBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final CustomFontTextView valueText;

    /**
     * subtitleText comes before titleText in the parameters, while the fields are assigned the
     * other way round. Both are TextViews, so a caller that swaps them still compiles and gets the
     * two views reversed.
     */
    public InfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView subtitleText, TextView titleText, LinearLayout contentLayout, CustomFontTextView valueText, ImageView iconImage, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.contentLayout = contentLayout;
        this.valueText = valueText;
        this.iconImage = iconImage;
        this.footerText = footerText;
    }

}
