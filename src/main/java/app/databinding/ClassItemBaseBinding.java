/*
 * Abstract binding base keeping nine views as public final fields: a ConstraintLayout, three
 * ImageViews, a CustomFontTextView and four Chips. ClassItemBinding resolves them from its layout
 * and passes them in. This constructor forwards the binding component, root and field count to
 * ViewDataBinding before storing each view as given.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cymeno.treadmill.trainer.custom.CustomFontTextView;
import com.google.android.material.chip.Chip;

public abstract class ClassItemBaseBinding extends ViewDataBinding {

    // views
    public final ConstraintLayout cv;
    public final ImageView cvWorkoutIcon;
    public final ImageView ivDelete;
    public final ImageView ivEdit;
    public final CustomFontTextView tvDescription;
    public final Chip chipLiveClass;
    public final Chip chipStartClass;
    public final Chip chipStartEndTime;
    public final Chip chipWorkoutType;

    /**
     * Arguments arrive already cast; a null one, as when the layout lacks that view, is stored as
     * null without any check.
     */
    public ClassItemBaseBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount
        , ConstraintLayout cv
        , ImageView cvWorkoutIcon
        , ImageView ivDelete
        , ImageView ivEdit
        , CustomFontTextView tvDescription
        , Chip chipLiveClass
        , Chip chipStartClass
        , Chip chipStartEndTime
        , Chip chipWorkoutType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cv = cv;
        this.cvWorkoutIcon = cvWorkoutIcon;
        this.ivDelete = ivDelete;
        this.ivEdit = ivEdit;
        this.tvDescription = tvDescription;
        this.chipLiveClass = chipLiveClass;
        this.chipStartClass = chipStartClass;
        this.chipStartEndTime = chipStartEndTime;
        this.chipWorkoutType = chipWorkoutType;

    }
}
