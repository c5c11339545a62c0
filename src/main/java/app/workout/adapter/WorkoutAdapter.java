/*
 * Lists workouts with an image, a name and a checkbox, and collects the checked ones into
 * selectedItems, a list supplied by the caller. Each bind gives the checkbox a
 * WorkoutCheckListener holding the bind-time position, which adds or removes a one-set
 * WorkoutsItem for that workout. Item ids and view types both equal the position, so every row has
 * its own view type and RecyclerView reuses a holder only for the row at the same position.
 */
package app.workout.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.model.newworkoutplan.perday.WorkoutsItem;
import com.cymeno.treadmill.trainer.model.workoutplanner.workoutname.WorkoutName;
import com.fitway.skale.trainer.R;

import app.databinding.CreateWorkoutBaseBinding;
import e.h.a.a.glide.GlideRequestBuilder;
import app.util.StringHelper;
import app.trainer.util.UserSession;

import java.util.ArrayList;
import java.util.List;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class WorkoutAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<WorkoutName> workoutNames;
    public List<WorkoutsItem> selectedItems;
    public Context context;

    /**
     * selectedItems is kept by reference, so additions from check listeners land in the caller's
     * list.
     */
    public WorkoutAdapter(List<WorkoutName> workoutNames, Context context,
                          List<WorkoutsItem> selectedItems) {
        this.workoutNames = workoutNames;
        this.context = context;
        this.selectedItems = selectedItems;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = StringHelper.inflate(parent, R.layout.row_templet_workout, parent, false);
        WorkoutViewHolder holder = new WorkoutViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        WorkoutViewHolder holder = (WorkoutViewHolder) viewHolder;
        holder.nameView.setText(workoutNames.get(position).getWorkoutName());
        // The request manager comes from UserSession for this adapter's context; ic_logo shows
        // until the image URL has loaded, and both source and decoded data are cached on disk.
        GlideRequestBuilder<Bitmap> requestBuilder = UserSession.getRequestManager(context).asBitmap();

        requestBuilder.load(workoutNames.get(position).getImageUrl());
        requestBuilder
                .placeholder(R.drawable.ic_logo)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.iconView);
        // The listener captures position as an int at bind time, so it keeps pointing at the
        // workout bound here.
        holder.checkBox.setOnCheckedChangeListener(new WorkoutCheckListener(holder, position));
    }

    @Override
    public int getItemCount() {
        return workoutNames.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an id names a row slot rather than a workout.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class WorkoutViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public int selectedIndex = 0;
        public TextView nameView;
        public ImageView iconView;
        public CheckBox checkBox;

        public CreateWorkoutBaseBinding dialogBinding;

        /**
         * Dropdown entries and their adapter for the edit dialog built in onClick.
         */
        public ArrayList<String> items ;
        public ArrayAdapter<String> adapter;
        public String selectedText = "";

        public WorkoutViewHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.tvWorkoutName);
            iconView = view.findViewById(R.id.ivWorkoutIcon);
            checkBox = view.findViewById(R.id.checkBox);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.tvDelete: {
                    int i = getBindingAdapterPosition();
                    workoutNames.remove(i);
                    WorkoutAdapter.this.notifyItemRangeRemoved(i, 1);
                    // After removal the rows from i to the end are rebound so their positions
                    // shift: with 5 workouts, deleting index 1 leaves 4 and rebinds indices 1
                    // through 3.
                    WorkoutAdapter.this.notifyItemRangeChanged(i, workoutNames.size() - i);
                    break;
                }
                case R.id.tvEdit: {
                    dialogBinding = CreateWorkoutBaseBinding.inflate(LayoutInflater.from(context), null, false);
                    items = new ArrayList<>();
                    items.add("Test");
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setView(dialogBinding.getRoot());

                    adapter = new ArrayAdapter<>(context,
                            R.layout.dropdown_menu_popup_item, items);
                    dialogBinding.actWorkoutName.setAdapter(adapter);
                    AutoCompleteTextView workoutNameInput = dialogBinding.actWorkoutName;
                    throw null;
                }
            }
        }

        final WorkoutAdapter outer() {
            return WorkoutAdapter.this;
        }

    }

}
