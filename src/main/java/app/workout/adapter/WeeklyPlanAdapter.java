/*
 * Shows one row per day of a weekly plan with its day number, its category chip ("Empty" when no
 * category name is set) and a dropdown for copying another day into this row. Tapping a row works
 * through the host, cast to WeeklyWorkoutPlanActivity: a day whose workouts in
 * activity.workoutDetails are non-empty opens CreateWorkoutActivity for a result, and an empty day
 * builds a category dialog whose parts are stored on the activity. Picking a day in the dropdown
 * replaces the row's entry in plans with a copy of the chosen day while keeping the row's own day
 * number.
 */
package app.workout.adapter;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.activity.workoutplan.CreateWorkoutActivity;
import com.cymeno.treadmill.trainer.activity.workoutplan.WeeklyWorkoutPlanActivity;
import com.cymeno.treadmill.trainer.model.workoutplanner.createworkout.WeeklyWorkoutDetails;
import com.fitway.skale.trainer.R;
import com.google.android.material.chip.Chip;
import com.google.gson.Gson;

import app.databinding.WorkoutCategoryDialogBinding;
import app.core.WeeklyPlanCallback;
import app.ui.workoutplan.CancelClickListener;
import app.ui.workoutplan.CreateWorkoutClickListener;
import app.ui.workoutplan.WorkoutCategoryAdapter;
import app.ui.workoutplan.WorkoutCategoryClickListener;
import app.util.StringHelper;

import java.util.ArrayList;
import java.util.List;

public class WeeklyPlanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<WeeklyWorkoutDetails> plans;
    public ArrayList<String> dayNames;
    /**
     * Row position of the last copy target, set from the dropdown's item click.
     */
    public int selectedPosition;
    /**
     * Replaced whenever a holder is created, and attached later by AdapterAttachTask, which reads
     * this field when its posted run executes.
     */
    public ArrayAdapter<String> dayAdapter;
    public WeeklyPlanCallback host;

    public class WeeklyPlanViewHolder extends RecyclerView.ViewHolder {

        public TextView dayView;
        public AutoCompleteTextView copyDayInput;
        public Chip categoryChip;

        public WeeklyPlanViewHolder(View itemView) {
            super(itemView);

            dayView = itemView.findViewById(R.id.tvDay);
            categoryChip = itemView.findViewById(R.id.tvChipWorkoutType);
            copyDayInput = itemView.findViewById(R.id.ddCopyDay);

           // Built over dayNames, so the dropdown offers whatever that list holds; the constructor
           // creates it empty.
           dayAdapter = new ArrayAdapter<>(itemView.getContext(),
                    R.layout.dropdown_menu_popup_item, dayNames);
            // Posting defers setAdapter until the view's message queue runs the task, which then
            // attaches outer().dayAdapter as it is at that moment.
            copyDayInput.post(new AdapterAttachTask(this));

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WeeklyPlanAdapter adapter = outer();
                    WeeklyPlanCallback callback = adapter.host;
                    // Both plans and activity.workoutDetails are read at the same position: the
                    // details passed on come from plans, and the workout count comes from
                    // workoutDetails.
                    WeeklyWorkoutDetails details = adapter.plans.get(getAdapterPosition());
                    int position = getAdapterPosition();
                    WeeklyWorkoutPlanActivity activity = (WeeklyWorkoutPlanActivity) callback;
                    int size = activity.workoutDetails.get(position).getWorkouts().size();
                    List list = null;
                    // A day that already has workouts is edited; an empty day first asks for a category
                    if (size != 0) {
                        // Request code 1; the intent carries the day's details, that day's workout
                        // list and activity.mode.
                        activity.startActivityForResult(CreateWorkoutActivity.createIntent(activity.getApplicationContext(),
                                details, activity.workoutDetails.size() != 0 ? activity.workoutDetails.get(position).getWorkouts() : list, activity.mode),
                                1);
                    } else {
                        // The container, binding, category adapter and dialog become activity
                        // fields, and the OK and cancel listeners receive the activity, with OK
                        // also getting the day's details and row position.
                        activity.container = (ViewGroup) activity.findViewById(android.R.id.content);
                        LayoutInflater inflater = LayoutInflater.from(activity);
                        ViewGroup group = activity.container;
                        activity.dialogBinding = (WorkoutCategoryDialogBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_workout_area, group, false);
                        activity.planView = new WorkoutCategoryAdapter(activity, R.layout.dropdown_workout_category, activity.categories);
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        activity.dialogBinding.categoryDropdown.setAdapter(activity.planView);
                        activity.dialogBinding.categoryDropdown.setOnItemClickListener(new WorkoutCategoryClickListener(activity));
                        builder.setView(activity.dialogBinding.getRoot());
                        (activity.dialog = builder.create()).show();
                        activity.dialogBinding.okButton.setOnClickListener(new CreateWorkoutClickListener(activity, details, position));
                        activity.dialogBinding.cancelButton.setOnClickListener(new CancelClickListener(activity));
                    }
                }
            });

            copyDayInput.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // The target is the row holding this dropdown, while the picked item is the
                    // source day's number; day n is plans' index n - 1.
                    selectedPosition = getAdapterPosition();
                    Toast.makeText(itemView.getContext(),selectedPosition+"",
                            Toast.LENGTH_SHORT).show();
                    // Trace: the row at position 4 holding day 5 picks "3", so plans[2] is copied
                    // into index 4 and setDay(5) restores the target's day number.
                    int day = outer().plans.get(selectedPosition).getDay();
                    // The source entry is copied, so setDay below and later edits change only the
                    // target row.
                    WeeklyWorkoutDetails details = new Gson().fromJson(new Gson().toJson(outer().plans.get(Integer.parseInt((String) adapterView.getItemAtPosition(i)) - 1)), WeeklyWorkoutDetails.class);
                    // Removing and then adding at the same index keeps the list size and every
                    // other row's position unchanged.
                    outer().plans.remove(selectedPosition);
                    outer().plans.add(selectedPosition, details);
                    outer().plans.get(selectedPosition).setDay(day);
                    // No notify call follows, so the chip text is set directly here; dayView
                    // already matches because the day number was kept.
                    categoryChip.setText(""+outer()
                            .plans.get(selectedPosition).getWorkoutCategoryName());
                }
            });
        }

        final WeeklyPlanAdapter outer() {
            return WeeklyPlanAdapter.this;
        }
    }

    public WeeklyPlanAdapter(List plans, WeeklyPlanCallback host,
                             int count) {
        this.plans = plans;
        this.host = host;
        dayNames = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = StringHelper.inflate(parent, R.layout.row_weekly_plan, parent, false);
        WeeklyPlanViewHolder holder = new WeeklyPlanViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        WeeklyPlanViewHolder holder = (WeeklyPlanViewHolder) viewHolder;
        // Labels rows like "Day 3" from each entry's day field, not from its position.
        holder.dayView.setText(StringHelper.newStringBuilder("Day ").append(plans.get(position).getDay()).toString());
        if (plans.get(position).getWorkoutCategoryName() ==  null)
            holder.categoryChip.setText("Empty");
        else
        holder.categoryChip.setText(StringHelper.newStringBuilder("").append(plans.get(position).getWorkoutCategoryName()).toString());
    }

    @Override
    public int getItemCount() {
        return plans.size();
    }
}
