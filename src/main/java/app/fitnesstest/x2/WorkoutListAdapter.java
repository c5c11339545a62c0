/*
 * Shows workouts as rows with a name, an icon loaded through Glide and a checkbox. Each bind
 * attaches a WorkoutCheckListener that adds or removes that workout in selectedWorkouts, the list
 * the caller passed in, so selections are read from it. The holder's onClick serves two views.
 * Delete removes the workout from the list and rebinds the rows after it. Edit inflates a workout
 * dialog whose name dropdown holds one entry.
 */
package app.fitnesstest.x2;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.model.fitnesstest.WorkoutsItem;
import com.cymeno.treadmill.trainer.model.workoutplanner.workoutname.WorkoutName;
import com.fitway.skale.trainer.R;

import app.databinding.CreateWorkoutBaseBinding;
import e.h.a.a.glide.GlideRequestBuilder;

import java.util.ArrayList;
import java.util.List;
import app.trainer.util.UserSession;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class WorkoutListAdapter extends RecyclerView.Adapter {

    /**
     * Source list for the rows; delete clicks remove from it directly.
     */
    public List<WorkoutName> workouts;
    public Context context;
    /**
     * Shared with the caller and changed by each row's WorkoutCheckListener.
     */
    public List<WorkoutsItem> selectedWorkouts;

    public WorkoutListAdapter(List<WorkoutName> workouts, Context context, List<WorkoutsItem> selectedWorkouts) {
        this.workouts = workouts;
        this.context = context;
        this.selectedWorkouts = selectedWorkouts;
    }

    @Override
    public int getItemCount() {
        return this.workouts.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so after a delete each later row takes the id of the row before it.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets its own view type, and holders are pooled per type. A holder made
        // for position 3 is therefore only reused at position 3.
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WorkoutViewHolder viewHolder = (WorkoutViewHolder) holder;
        viewHolder.nameView.setText(viewHolder.outer().workouts.get(position).getWorkoutName());
        // The request manager comes from the adapter's context rather than from the row's view.
        GlideRequestBuilder<Bitmap> bitmapRequestBuilder =
                UserSession.getRequestManager(viewHolder.outer().context).asBitmap();
        bitmapRequestBuilder.load(viewHolder.outer().workouts.get(position).getImageUrl());
        bitmapRequestBuilder.placeholder(R.drawable.ic_logo)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(viewHolder.iconView);
        // Replaced on every bind so the listener always carries the position of the latest bind.
        viewHolder.checkBox.setOnCheckedChangeListener(new WorkoutCheckListener(viewHolder, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_templet_workout, parent, false);
        return new WorkoutViewHolder(view);
    }

    public class WorkoutViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView nameView;
        public ImageView iconView;
        public CheckBox checkBox;

        /**
         * The dialog fields below are rebuilt each time the edit view is clicked.
         */
        public CreateWorkoutBaseBinding dialogBinding;
        public ArrayList<String> names;
        public ArrayAdapter<String> spinnerAdapter;
        public String name = "";
        public int count = 0;

        public WorkoutViewHolder(View view) {
            super(view);
            this.nameView = view.findViewById(R.id.tvWorkoutName);
            this.iconView = view.findViewById(R.id.ivWorkoutIcon);
            this.checkBox = view.findViewById(R.id.checkBox);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tvDelete:
                    // Position at click time, so earlier deletes are already reflected.
                    int pos = getBindingAdapterPosition();
                    workouts.remove(pos);
                    WorkoutListAdapter.this.notifyItemRangeRemoved(pos, 1);
                    // After the removal, every row from pos onward has moved up by one. With 5
                    // workouts and pos 1, 4 remain, and rows 1 to 3 are rebound (count 4 - 1 = 3).
                    WorkoutListAdapter.this.notifyItemRangeChanged(pos, workouts.size() - pos);
                    break;
                case R.id.tvEdit:
                    dialogBinding =
                            CreateWorkoutBaseBinding.inflate(LayoutInflater.from(context),
                                    null, false);
                    names = new ArrayList<>();
                    // The dropdown offers a single fixed entry.
                    names.add("Test");

                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setView(dialogBinding.getRoot());
                    spinnerAdapter = new ArrayAdapter<>(context,
                            R.layout.dropdown_menu_popup_item, names);
                    dialogBinding.actWorkoutName.setAdapter(spinnerAdapter);
                    throw null;
            }
        }

        final WorkoutListAdapter outer() {
            return WorkoutListAdapter.this;
        }
    }
}
