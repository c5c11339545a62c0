/*
 * Binding base for a progress dialog layout that keeps the message text view as a field and offers
 * a static inflate method. inflate builds the view tree from the dialog layout through
 * ViewDataBinding and returns the binding made for it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cymeno.treadmill.trainer.custom.CustomFontTextView;
import com.fitway.skale.trainer.R;

public abstract class ProgressDialogBinding extends ViewDataBinding {

    // views
    @NonNull
    public final CustomFontTextView messageText;

    public ProgressDialogBinding(Object bindingComponent, View root, int localFieldCount
        , ProgressBar progressBar, CustomFontTextView messageText) {
        super(bindingComponent, root, localFieldCount);
        this.messageText = messageText;
    }

    @NonNull
    public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // reading the mapper ensures the binding utility class is initialized
        androidx.databinding.DataBindingComponent mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // The cast throws ClassCastException if the binding created for this layout is not a
        // ProgressDialogBinding. The null last argument means no custom binding component is
        // supplied.
        return (ProgressDialogBinding) ViewDataBinding
            .inflateInternal(inflater, R.layout.dialog_show_progress_dialog, root, attachToRoot, null);
    }
}
