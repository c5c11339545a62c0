/*
 * Binding base that keeps a title text view as a public final field for subclasses to expose. The
 * constructor passes the binding component, root view and local field count straight to
 * ViewDataBinding, then stores the title it was given.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cymeno.treadmill.trainer.custom.CustomFontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CircleItemLayoutBase extends ViewDataBinding {

    // views
    @NonNull
    public final CustomFontTextView title;

    public CircleItemLayoutBase(Object bindingComponent, View root, int localFieldCount
        , LinearLayout container, CircleImageView img, CustomFontTextView title, CustomFontTextView type) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
    }
}
