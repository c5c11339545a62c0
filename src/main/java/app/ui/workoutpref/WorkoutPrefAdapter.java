/*
 * Binds a list of workout type preferences to RecyclerView rows. Each row has a type dropdown, a
 * one-based index, cadence and video checkboxes and a delete button. Binding fills the row from
 * the preference at its position and attaches fresh listeners. It then posts SetAdapterRunnable,
 * which sets the shared dropdown list 500 ms later. Deleting finds the matching entry in the host
 * activity's own list and passes its index to RemoveWorkoutTypeAction once the user confirms in a
 * ConfirmDialog.
 */
package app.ui.workoutpref;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import e.h.a.a.dialog.ConfirmDialog;
import app.core.WorkoutPrefHost;
import com.cymeno.treadmill.trainer.aa.WorkoutPrefActivity;
import com.cymeno.treadmill.trainer.model.setworkouttypepref.WorkoutTypesPref;
import com.fitway.skale.trainer.R;

import java.util.ArrayList;
import java.util.HashMap;

public class WorkoutPrefAdapter extends RecyclerView.Adapter {
  ArrayList<WorkoutTypesPref> workoutTypes;
  private Context context;
  HashMap<Integer, String> workoutTypeNames;
  /**
   * Shared by every row. Each new view holder replaces it with a fresh adapter over the name map's
   * values, listed in the HashMap's iteration order.
   */
  ArrayAdapter<String> dropdownAdapter;

  /**
   * Must be a WorkoutPrefActivity, because the delete handler casts it to one.
   */
  private WorkoutPrefHost host;

  public WorkoutPrefAdapter(ArrayList<WorkoutTypesPref> workoutTypes,
      WorkoutPrefHost callback, Context context, HashMap<Integer, String> workoutTypeNames) {
    this.workoutTypes = workoutTypes;
    this.context = context;
    this.workoutTypeNames = workoutTypeNames;
    this.host = callback;
  }

  @NonNull @Override public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
      int viewType) {
    View inflate = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.row_workout_pref, parent, false);
    return new WorkoutPrefViewHolder(inflate);
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    final WorkoutPrefViewHolder viewHolder = (WorkoutPrefViewHolder) holder;
    // The name is looked up by the preference's type id, and an id missing from the map gives
    // null.
    viewHolder.workoutTypeDropdown.setText(
        workoutTypeNames.get(workoutTypes.get(position).getWorkoutTypeId()));
    viewHolder.indexText.setText((position + 1) + "");
    // Only a flag equal to 1 checks the box, so 0 or any other value leaves it clear.
    viewHolder.incCadenceCheck.setChecked(workoutTypes.get(position).getIncCadence() == 1);
    viewHolder.incVideoCheck.setChecked(workoutTypes.get(position).getIncVideo() == 1);
    // Tags and listeners are set on every bind because holders are reused for other positions.
    viewHolder.incCadenceCheck.setTag(position);
    viewHolder.incVideoCheck.setTag(position);
    viewHolder.incCadenceCheck.setOnClickListener(new CadenceToggleListener(this, viewHolder));
    viewHolder.incVideoCheck.setOnClickListener(new VideoToggleListener(this, viewHolder));
    viewHolder.workoutTypeDropdown.setOnItemClickListener(
        new WorkoutTypeClickListener(this, position));
    viewHolder.workoutTypeDropdown.postDelayed(new SetAdapterRunnable(this, viewHolder), 500);
  }

  @Override public int getItemCount() {
    return workoutTypes.size();
  }

  public class WorkoutPrefViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    AutoCompleteTextView workoutTypeDropdown;
    TextView indexText, deleteButton;
    CheckBox incVideoCheck, incCadenceCheck;

    public WorkoutPrefViewHolder(View view) {
      super(view);
      workoutTypeDropdown = view.findViewById(R.id.ddWorkoutType);
      indexText = view.findViewById(R.id.tvPref);
      incVideoCheck = view.findViewById(R.id.cbIncVid);
      incCadenceCheck = view.findViewById(R.id.cbIncCad);
      deleteButton = view.findViewById(R.id.btnDelete);
      dropdownAdapter =
          new ArrayAdapter<>(context, R.layout.dropdown_menu_popup_item,
              new ArrayList<>(workoutTypeNames.values()));
      // Tapping the row shows its adapter position in a toast and logs the preference at that
      // position.
      view.setOnClickListener((new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          Toast.makeText(WorkoutPrefAdapter.this.context,
              getAdapterPosition() + "", Toast.LENGTH_SHORT).show();

          Log.d("drag drop", workoutTypes.get(getAdapterPosition()) + "");
        }
      }));
      deleteButton.setOnClickListener(this);
    }

    @Override public void onClick(View v) {
      if (v.getId() == R.id.btnDelete) {
        WorkoutTypesPref pref = workoutTypes.get(getAdapterPosition());
        // Throws ClassCastException if the host is any other kind of WorkoutPrefHost.
        WorkoutPrefActivity activity = (WorkoutPrefActivity) host;
        // index of the matching preference in the activity's list, 0 if none matches
        int index = 0;
        // Matching is by type id and the first match wins: if the activity's list holds ids 4, 7,
        // 7 and the row's id is 7, index becomes 1.
        for (int i = 0; i < activity.workoutTypes.size(); i++) {
          if (activity.workoutTypes.get(i).getWorkoutTypeId() == pref.getWorkoutTypeId()) {
            index = i;
            break;
          }
        }
        ConfirmDialog dialog = new ConfirmDialog(activity);
        dialog.title = "Delete Workout Preference";
        dialog.message = "Are you sure to remove ?";
        dialog.confirmText = "YES";
        dialog.cancelText = "NO";
        dialog.cancelable = false;
        dialog.confirmListener = new RemoveWorkoutTypeAction(activity, index);
        dialog.cancelListener = new NoOpWorkoutCallback(activity);
        dialog.show();
      }
    }
  }
}
