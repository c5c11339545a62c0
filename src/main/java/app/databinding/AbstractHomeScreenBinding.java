/*
 * Holds typed references to the views of a home screen layout, so a subclass can hand them over
 * once and callers can reach each view without findViewById. The constructor passes the binding
 * component, root and local field count to ViewDataBinding. It then copies chosen view arguments
 * into public final fields, which never change after construction. Callers reach the list,
 * flipper, progress bar, avatar and labels only through these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.custom.CustomFontTextView;
import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AbstractHomeScreenBinding extends ViewDataBinding {
    public final CircleImageView avatarImage;

    public final ImageView backImage;

    public final ImageView ivAdd;

    public final ImageView ivSelect;

    public final RecyclerView rvItems;

    public final CustomFontTextView tv;

    public final CustomFontTextView tvTitle;

    public final CustomFontTextView txt;

    public final CustomFontTextView txtDelete;

    public final CustomFontTextView txtOk;

    public final CustomFontTextView txtLabel;

    public final ViewFlipper viewFlipper;

    public final ProgressBar progressBar;

    /**
     * The card, guidelines, first image and second label are passed in but not stored.
     */
    public AbstractHomeScreenBinding(Object paramObject, View paramView, int paramInt, MaterialCardView paramMaterialCardView, Guideline paramGuideline1, Guideline paramGuideline2, Guideline paramGuideline3, ImageView paramImageView1, ImageView paramImageView2, ImageView paramImageView3, CircleImageView paramCircleImageView, ImageView paramImageView4, ProgressBar paramProgressBar, RecyclerView paramRecyclerView, CustomFontTextView paramCustomFontTextView1, CustomFontTextView paramCustomFontTextView2, CustomFontTextView paramCustomFontTextView3, CustomFontTextView paramCustomFontTextView4, CustomFontTextView paramCustomFontTextView5, CustomFontTextView paramCustomFontTextView6, CustomFontTextView paramCustomFontTextView7, ViewFlipper paramViewFlipper) {
        super(paramObject, paramView, paramInt);
        this.avatarImage = paramCircleImageView;
        this.backImage = paramImageView2;
        // Fields don't follow argument order: ivAdd takes the fourth ImageView and ivSelect the
        // third. A subclass must pass views in argument order, not field order.
        this.ivAdd = paramImageView4;
        this.ivSelect = paramImageView3;
        this.rvItems = paramRecyclerView;
        this.tv = paramCustomFontTextView1;
        // tvTitle takes the third label, skipping the second. The fourth to seventh labels then
        // fill txt, txtDelete, txtOk and txtLabel in that order.
        this.tvTitle = paramCustomFontTextView3;
        this.txt = paramCustomFontTextView4;
        this.txtDelete = paramCustomFontTextView5;
        this.txtOk = paramCustomFontTextView6;
        this.txtLabel = paramCustomFontTextView7;
        this.viewFlipper = paramViewFlipper;
        this.progressBar = paramProgressBar;
    }
}
