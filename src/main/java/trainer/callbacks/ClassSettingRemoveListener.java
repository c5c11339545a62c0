/*
 * Removes the clicked bike entry from EditClassSettingActivity's list but never the last one: when
 * only one bike remains, it shows a toast instead.
 */
package trainer.callbacks;

import android.view.View;
import android.widget.Toast;

import com.cymeno.treadmill.trainer.activity.EditClassSettingActivity;

import app.core.ItemClickListener;

public final class ClassSettingRemoveListener implements ItemClickListener {

  private final EditClassSettingActivity activity;

  public ClassSettingRemoveListener(EditClassSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onItemClick(View view, int position, int itemId) {

    // With two bikes, removing position 1 leaves one; with one bike, the list stays unchanged.
    if (this.activity.bikes.size() > 1) {
      this.activity.bikes.remove(position);
      // the cards and the bike numbers show the shorter list
      this.activity.bikeAdapter.notifyItemRemoved(position);
    } else {
      Toast.makeText(this.activity, "You Cant remove this", Toast.LENGTH_SHORT).show();
    }
  }
}
