/*
 * Holds the personal-leave form's views: the send button, five date, time and description inputs,
 * the toolbar, and the binding of the action bar layout included in it. A subclass maps the views
 * and passes them in. The constructor forwards the first three arguments to ViewDataBinding and
 * stores eight of the others as final fields. mActionBar is a binding of its own, so rebinding and
 * invalidation of this binding also have to reach it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PersonalLeaveBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.Button mBtnSendRequest;
  @NonNull
  public final com.cymeno.treadmill.trainer.custom.CustomEditTextView mEtDateFrom;
  @NonNull
  public final com.cymeno.treadmill.trainer.custom.CustomEditTextView mEtDateTo;
  @NonNull
  public final com.cymeno.treadmill.trainer.custom.CustomEditTextView mEtDiscription;
  @NonNull
  public final com.cymeno.treadmill.trainer.custom.CustomEditTextView mEtEndTimeTo;
  @NonNull
  public final com.cymeno.treadmill.trainer.custom.CustomEditTextView mEtStartTimeFrom;
  public final ActionbarPersonalLeavesBinding mActionBar;
  @NonNull
  public final androidx.appcompat.widget.Toolbar mToolbar;
  /**
   * Parameters follow the order in which the subclass passes them. Adding or removing one means
   * changing the subclass's argument list to match.
   */
  public PersonalLeaveBinding(Object bindingComponent, View root, int localFieldCount
    , com.google.android.material.appbar.AppBarLayout appbar
    , android.widget.Button btnSendRequest
    , com.cymeno.treadmill.trainer.custom.CustomEditTextView etDateFrom
    , com.cymeno.treadmill.trainer.custom.CustomEditTextView etDateTo
    , com.cymeno.treadmill.trainer.custom.CustomEditTextView etDiscription
    , com.cymeno.treadmill.trainer.custom.CustomEditTextView etEndTimeTo
    , com.cymeno.treadmill.trainer.custom.CustomEditTextView etStartTimeFrom
    , androidx.constraintlayout.widget.Guideline glEnd, androidx.constraintlayout.widget.Guideline glStart
    , androidx.constraintlayout.widget.Guideline glTop
    , ActionbarPersonalLeavesBinding actionBar
    , com.google.android.material.textfield.TextInputLayout tlDatePicker
    , com.google.android.material.textfield.TextInputLayout tlDatePickerTo
    , com.google.android.material.textfield.TextInputLayout tlDiscription
    , com.google.android.material.textfield.TextInputLayout tlStartTime
    , com.google.android.material.textfield.TextInputLayout tlStartTimeTo
    , androidx.appcompat.widget.Toolbar toolbar, com.cymeno.treadmill.trainer.custom.CustomFontTextView tvFrom
    , com.cymeno.treadmill.trainer.custom.CustomFontTextView tvTo
  ) {
    super(bindingComponent, root, localFieldCount);
    this.mBtnSendRequest = btnSendRequest;
    this.mEtDateFrom = etDateFrom;
    this.mEtDateTo = etDateTo;
    this.mEtDiscription = etDiscription;
    this.mEtEndTimeTo = etEndTimeTo;
    this.mEtStartTimeFrom = etStartTimeFrom;
    this.mActionBar = actionBar;
    this.mToolbar = toolbar;
  }

}
