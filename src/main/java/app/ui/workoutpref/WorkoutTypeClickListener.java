/*
 * Dropdown item listener that sets a new workout type id on the row at a fixed position.
 */
package app.ui.workoutpref;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

public class WorkoutTypeClickListener implements AdapterView.OnItemClickListener {
    public final WorkoutPrefAdapter adapter;
    public final int position;

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
        // The chosen index is mapped to an id by position in workoutTypeNames' key order; with
        // keys [3, 7, 9], index 1 gives 7. This holds only if the dropdown lists names in the same
        // order, as values() of the same map does.
        ArrayList ids = new ArrayList(this.adapter.workoutTypeNames.keySet());
        int newId = (Integer)ids.get(index);
        this.adapter.workoutTypes.get(this.position).setWorkoutTypeId(newId);
    }

    public WorkoutTypeClickListener(WorkoutPrefAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
