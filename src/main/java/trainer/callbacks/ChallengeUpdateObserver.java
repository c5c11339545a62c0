/*
 * Handles the single result of a challenge update for ChallengeDetailActivity. A successful
 * response shows a toast and hides the save button. An unsuccessful response or a failed call
 * shows the save button again, with a message.
 */
package trainer.callbacks;

import android.view.View;
import android.widget.Toast;

import com.cymeno.treadmill.trainer.activity.ChallengeDetailActivity;
import com.cymeno.treadmill.trainer.model.updatechallenge.UpdateChallengeResponse;

import io.reactivex.observers.DisposableSingleObserver;

public class ChallengeUpdateObserver extends DisposableSingleObserver {

  private final ChallengeDetailActivity activity;
  private final int section;

  @Override public void onSuccess(Object o) {

    UpdateChallengeResponse response = (UpdateChallengeResponse) o;
    if (response.isSuccess()) {
      Toast.makeText(activity, "Updated Successfully !", Toast.LENGTH_SHORT).show();
      activity.saveButton.setVisibility(View.GONE);
      // Only sections 2 and 3 move the view flipper, each to the child with the same index. Any
      // other section keeps the current child.
      switch (section) {
        case 2:
          activity.viewFlipper.setDisplayedChild(2);
          break;
        case 3:
          activity.viewFlipper.setDisplayedChild(3);
          break;
        default:
      }
    } else {
      activity.saveButton.setVisibility(View.VISIBLE);
      Toast.makeText(activity, "Something Went Wrong !", Toast.LENGTH_SHORT).show();
    }
  }

  public ChallengeUpdateObserver(ChallengeDetailActivity activity, int section) {
    this.activity = activity;
    this.section = section;
  }

  @Override public void onError(Throwable e) {
    activity.saveButton.setVisibility(View.VISIBLE);
    e.getMessage();
    app.core.ErrorHandler.showServerError(activity.getApplicationContext());
  }
}
