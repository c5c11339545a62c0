/*
 * Binding base that exposes the comment text, image and name views of a comment row as public
 * final fields. Each is set once from views a subclass has already looked up, after the root is
 * passed to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CommentItemLayoutBase extends ViewDataBinding {

    // views
    @NonNull
    public final TextView comment;
    @NonNull
    public final ImageView img;
    @NonNull
    public final TextView name;

    public CommentItemLayoutBase(Object bindingComponent, View root, int localFieldCount
        , TextView comment, ImageView img, TextView name) {
        super(bindingComponent, root, localFieldCount);
        this.comment = comment;
        this.img = img;
        this.name = name;
    }
}
