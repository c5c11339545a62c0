/*
 * Holds direct references to the buttons and text fields of the add-week dialog so callers can
 * reach them without searching the view tree. A concrete subclass finds the views and hands them
 * to the constructor, which stores five of them as final fields. The static inflate method is the
 * entry point that builds the layout and its binding together.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fitway.skale.trainer.R;

public abstract class AddWeekDialogBinding extends ViewDataBinding {

  @NonNull
  public final com.google.android.material.button.MaterialButton mCancelButton;
  @NonNull
  public final com.google.android.material.button.MaterialButton mCreateButton;
  @NonNull
  public final com.google.android.material.button.MaterialButton mUpdateButton;
  @NonNull
  public final com.cymeno.treadmill.trainer.custom.CustomEditTextView mNumberOfDaysField;
  @NonNull
  public final com.cymeno.treadmill.trainer.custom.CustomEditTextView mPlanNameField;
  public AddWeekDialogBinding(Object bindingComponent, View root, int localFieldCount
    , com.google.android.material.button.MaterialButton btnCancel
    , com.google.android.material.button.MaterialButton btnCreate
    , com.google.android.material.button.MaterialButton btnUpdate
    , com.cymeno.treadmill.trainer.custom.CustomEditTextView etNumberOfDays
    , com.cymeno.treadmill.trainer.custom.CustomEditTextView etPlanName
    , com.google.android.material.textfield.TextInputLayout tlNumberOfWeeks
    , com.google.android.material.textfield.TextInputLayout tlPlan
  ) {
    super(bindingComponent, root, localFieldCount);
    this.mCancelButton = btnCancel;
    this.mCreateButton = btnCreate;
    this.mUpdateButton = btnUpdate;
    this.mNumberOfDaysField = etNumberOfDays;
    this.mPlanNameField = etPlanName;
  }

  public static AddWeekDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // the default component is read but the layout is inflated without one
    androidx.databinding.DataBindingComponent defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
    // Casts the binding that inflateInternal builds for dialog_add_week to this type. As with
    // LayoutInflater, a true attachToRoot with a non-null root adds the inflated layout to root;
    // otherwise root only supplies layout parameters.
    return (AddWeekDialogBinding) ViewDataBinding.inflateInternal(inflater,
      R.layout.dialog_add_week, root, attachToRoot,
      null);
  }
}
