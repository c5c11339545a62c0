package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a general list row; every view passed in is kept.
 */
public abstract class AbstractListItemBinding extends ViewDataBinding {
    public final ImageView arrowImage;

    public final CheckBox checkBox;

    public final TextView detailText;

    public final LinearLayout itemLayout;

    public final ImageView itemImage;

    public final TextView labelText;

    public final TextView statusText;

    public final TextView subtitleText;

    public final TextView titleText;

    public final TextView valueText;

    /**
     * The parameters come in a different order from the fields, so each assignment picks its
     * parameter by name.
     * They come in the order of the row's view ids (calorieConsume, carbs, check, fat, foodLayout,
     * image, name, notes, protien, veg), as FoodItemBinding passes them.
     */
    public AbstractListItemBinding(Object paramObject, View paramView, int paramInt, TextView paramTextView1, TextView paramTextView2, CheckBox paramCheckBox, TextView paramTextView3, LinearLayout paramLinearLayout, ImageView paramImageView1, TextView paramTextView4, TextView paramTextView5, TextView paramTextView6, ImageView paramImageView2) {
        super(paramObject, paramView, paramInt);
        // arrowImage is the last parameter and itemImage the first image, so the two must not be
        // swapped.
        this.arrowImage = paramImageView2;
        this.checkBox = paramCheckBox;
        this.detailText = paramTextView5;
        this.itemLayout = paramLinearLayout;
        this.itemImage = paramImageView1;
        this.labelText = paramTextView4;
        this.statusText = paramTextView6;
        this.subtitleText = paramTextView2;
        this.titleText = paramTextView1;
        this.valueText = paramTextView3;
    }
}
