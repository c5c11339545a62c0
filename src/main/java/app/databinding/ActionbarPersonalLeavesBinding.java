/*
 * Abstract base class that binding subclasses call with the views they have mapped. It forwards
 * the component, root and local field count to ViewDataBinding and keeps only historyImage as a
 * public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.cymeno.treadmill.trainer.custom.CustomFontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base binding for a conversation row; of the views passed in, only the history image is kept.
 */
public abstract class ActionbarPersonalLeavesBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the ImageView the subclass casts from slot 4.
     */
    public final ImageView historyImage;


    /**
     * conversationImage, profileImage and tvGymName are accepted but not stored.
     */
    public ActionbarPersonalLeavesBinding(Object bindingComponent, View root, int localFieldCount,
                                       LinearLayout conversationImage,
                                       ImageView historyImage,
                                       CircleImageView profileImage,
                                       CustomFontTextView tvGymName
    ) {
        // localFieldCount goes straight to ViewDataBinding. ActionbarPersonalLeavesBindingImpl
        // passes 0.
        super(bindingComponent, root, localFieldCount);
        this.historyImage = historyImage;


    }

}
