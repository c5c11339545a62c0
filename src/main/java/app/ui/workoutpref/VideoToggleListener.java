package app.ui.workoutpref;

import android.view.View;

/**
 * Click handler that flips the include-video flag of the row whose index is stored in the checkbox
 * tag.
 */
public class VideoToggleListener implements View.OnClickListener {
    public final WorkoutPrefAdapter adapter;
    public final WorkoutPrefAdapter.WorkoutPrefViewHolder holder;

    public VideoToggleListener(WorkoutPrefAdapter adapter, WorkoutPrefAdapter.WorkoutPrefViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        Integer tag = (Integer) this.holder.incVideoCheck.getTag();
        // Only a stored 1 becomes 0; any other value becomes 1.
        if (this.adapter.workoutTypes.get(tag).getIncVideo() == 1) {
            this.adapter.workoutTypes.get(tag).setIncVideo(0);
        } else {
            this.adapter.workoutTypes.get(tag).setIncVideo(1);
        }

    }
}
