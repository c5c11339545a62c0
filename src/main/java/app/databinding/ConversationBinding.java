/*
 * Keeps a header row's title text, subtitle text and menu image button as fields, filled from the
 * views a subclass passes to the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cymeno.treadmill.trainer.custom.CustomFontTextView;

public abstract class ConversationBinding extends ViewDataBinding {

  @NonNull
  public final CustomFontTextView mTitleText;
  @NonNull
  public final CustomFontTextView mSubtitleText;
  /** The image button of the action bar (ivAdd in actionbar_workout_plan). */
  public final android.widget.ImageView menuButton;
  public ConversationBinding(Object bindingComponent, View root, int localFieldCount
    , android.widget.LinearLayout conversationImage
    , android.widget.ImageView ivAddSlot
    , de.hdodenhof.circleimageview.CircleImageView ivProfile
    , com.cymeno.treadmill.trainer.custom.CustomFontTextView tvName, com.cymeno.treadmill.trainer.custom.CustomFontTextView tvSave
  ) {
    super(bindingComponent, root, localFieldCount);
    this.mTitleText = tvName;
    this.mSubtitleText = tvSave;
    this.menuButton = ivAddSlot;
  }

}
