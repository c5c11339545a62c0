/*
 * Holds a row's icon, seek bar, value text and label text as final fields, assigned by the
 * constructor from the views a subclass supplies.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SeekBarBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView mIcon;
  @NonNull
  public final android.widget.SeekBar mSeekBar;
  @NonNull
  public final com.cymeno.treadmill.trainer.custom.CustomFontTextView mValueText;
  @NonNull
  public final com.cymeno.treadmill.trainer.custom.CustomFontTextView mLabelText;
  /**
   * The workoutName argument is stored as mLabelText and value as mValueText. The first three
   * arguments go unchanged to ViewDataBinding.
   */
  public SeekBarBinding(Object bindingComponent, View root, int localFieldCount
    , android.widget.ImageView icon
    , android.widget.SeekBar seekbar, com.cymeno.treadmill.trainer.custom.CustomFontTextView value
    , com.cymeno.treadmill.trainer.custom.CustomFontTextView workoutName
  ) {
    super(bindingComponent, root, localFieldCount);
    this.mIcon = icon;
    this.mSeekBar = seekbar;
    this.mValueText = value;
    this.mLabelText = workoutName;
  }

}
