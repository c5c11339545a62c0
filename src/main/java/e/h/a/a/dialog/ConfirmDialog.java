/*
 * Builds and shows an AlertDialog from a custom layout, filling its title, message and button
 * labels from the public fields as they stand when show() runs. Each button is shown only when its
 * listener is set; tapping it runs that listener and then dismisses the dialog. Changing the
 * fields after show() does not affect a dialog already on screen.
 */
package e.h.a.a.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.fitway.skale.trainer.R;

public class ConfirmDialog {
  public String title;
  public String message;
  public String confirmText;
  public String cancelText;
  public Context context;
  public ConfirmListener cancelListener;
  public ConfirmListener confirmListener;
  /**
   * Only controls whether a touch outside the dialog closes it; it starts as true.
   */
  public boolean cancelable = true;

  public ConfirmDialog(Context context) {
    this.context = context;
  }

  public void show(){
    AlertDialog dialog = new AlertDialog.Builder(context).create();
    dialog.setCanceledOnTouchOutside(cancelable);
    View v = LayoutInflater.from(context).inflate(R.layout.ez_dialog_layout, null);
    // use the inflated layout as the dialog's custom view
    dialog.setView(v);
    if (dialog.getWindow() != null) {
      // A transparent window background leaves the inflated layout's own background as the visible
      // frame instead of the default dialog panel.
      dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
    // The no-title feature has to be requested before the dialog installs its content, which
    // happens when show() runs, so this step comes before dialog.show().
    dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    TextView titleTxt = v.findViewById(R.id.title);
    TextView messageTxt = v.findViewById(R.id.message);
    Button cancelBtn = v.findViewById(R.id.cancel);
    Button confirmBtn = v.findViewById(R.id.confirm);
    LinearLayout ll_dialog_sub_view = v.findViewById(R.id.ll_dialog_sub_view);
    View title_divider = v.findViewById(R.id.title_divider);
    title_divider.setVisibility(View.VISIBLE);

    // A null title or message shows as empty text rather than failing.
    titleTxt.setText(title);
    messageTxt.setText(message);
    // When no label is given, the button keeps the text defined in the layout.
    if (confirmText != null) {
      confirmBtn.setText(confirmText);
    }
    if (cancelText != null) {
      cancelBtn.setText(cancelText);
    }
    // A button without a listener is hidden rather than shown with no action, so a dialog with
    // neither listener has no buttons.
    if (confirmListener != null) {
      confirmBtn.setVisibility(View.VISIBLE);
      confirmBtn.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          // The listener runs before dismiss, so if it throws, the dialog stays open.
          confirmListener.onClick();
          dialog.dismiss();
        }
      });
    } else {
      confirmBtn.setVisibility(View.GONE);
    }
    if (cancelListener != null) {
      cancelBtn.setVisibility(View.VISIBLE);
      cancelBtn.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          cancelListener.onClick();
          dialog.dismiss();
        }
      });
    } else {
      cancelBtn.setVisibility(View.GONE);
    }
    dialog.show();

  }

}
