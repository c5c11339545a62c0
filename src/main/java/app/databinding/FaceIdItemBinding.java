/*
 * Base binding for the item_face_id layout. It keeps the layout's name TextView and offers a
 * static inflate that returns the concrete binding typed as this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fitway.skale.trainer.R;

public abstract class FaceIdItemBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    @NonNull
    public final TextView nameView;

    public FaceIdItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameView = nameView;
    }

    /** Inflates item_face_id through the app's binding mapper. */
    @NonNull
    public static FaceIdItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate has a generic return type, so the result becomes a
        // FaceIdItemBinding at this return with no explicit cast.
        return DataBindingUtil.inflate(inflater, R.layout.item_face_id, root, attachToRoot);
    }

}
