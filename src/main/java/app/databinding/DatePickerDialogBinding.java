/*
 * Abstract base for a date-picker dialog binding that keeps five views in public final fields: a
 * done button, a start-date edit field and its text-input layout, a progress bar and a list. Its
 * constructor forwards the component, root and local field count to ViewDataBinding, then stores
 * each view argument.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.custom.CustomEditTextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class DatePickerDialogBinding extends ViewDataBinding {
    public static final int sInitialValue = 0;
    public final MaterialButton doneButton;
    public final CustomEditTextView startDateEdit;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final TextInputLayout startDateLayout;


    public DatePickerDialogBinding(Object bindingComponent, View root, int localFieldCount
            , com.google.android.material.button.MaterialButton btnDone
            , com.cymeno.treadmill.trainer.custom.CustomEditTextView etStartDate
            , android.widget.ProgressBar pbLoading
            , androidx.recyclerview.widget.RecyclerView rvDate
            , com.google.android.material.textfield.TextInputLayout tlStartDate
    ) {
        super(bindingComponent, root, localFieldCount);
        // The field names differ from the parameter names: btnDone becomes doneButton, etStartDate
        // becomes startDateEdit, pbLoading becomes progressBar, rvDate becomes recyclerView and
        // tlStartDate becomes startDateLayout.
        this.doneButton = btnDone;
        this.startDateEdit = etStartDate;
        this.progressBar = pbLoading;
        this.recyclerView = rvDate;
        this.startDateLayout = tlStartDate;


    }

}
