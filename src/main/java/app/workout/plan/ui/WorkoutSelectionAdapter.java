/*
 * Drives a reorderable list of plan entries. Each entry is drawn as a rest row when its workoutId
 * is 0, and otherwise as the regular, circuit or interval row chosen by workoutType. Binding fills
 * a row, writes default sets and rest values back into the item, and attaches listeners that carry
 * the bound position to the WorkoutRowListener. The list is changed through the update methods,
 * through swaps reported by the drag callback, and through deleteSelected and addRestItem. Each of
 * these calls a notify method so that rows rebind and their listeners pick up current positions.
 */
package app.workout.plan.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import e.h.a.a.glide.GlideRequestBuilder;
import app.ui.workoutpref.SwipeCallback;
import com.cymeno.treadmill.trainer.model.newworkoutplan.perday.WorkoutsItem;
import com.fitway.skale.trainer.R;

import java.util.Collections;
import java.util.List;
import app.trainer.util.UserSession;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * This is the adapter for the workouts displayed.
 * It handles four different types of workouts, and it swapping etc.
 */
public class WorkoutSelectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
    implements SwipeCallback.SwipeListener {

  /**
   * Used only for the toast in deleteSelected; view creation takes the parent's context instead.
   */
  public Context context;

  /**
   * Must be assigned before rows are toggled or deleteSelected runs, because both call it
   * directly.
   */
  public WorkoutRowListener listener = null;

  /**
   * Receives the row's holder on each touch-down on a drag handle.
   */
  public final ViewHolderCallback dragStarter;

  /**
   * Chooses the layout for every non-rest item: 1 is regular, 2 is circuit, 3 is interval.
   */
  public final int workoutType;

  /**
   * The caller's list, kept in display order. Edits, swaps, removals and additions change it in
   * place, so the caller sees them.
   */
  public List<WorkoutsItem> workouts;
  /**
   * Shared with the caller and filled by the row check listeners. The reference never changes,
   * only the contents.
   */
  public final List<WorkoutsItem> selectedWorkouts;

  /**
   * Holder for interval rows, the only kind with an exercise-time field besides target and rest
   * time.
   */
  public class IntervalViewHolder extends RecyclerView.ViewHolder {

    // enclosing adapter, used by the row listeners
    public final WorkoutSelectionAdapter adapter = WorkoutSelectionAdapter.this;

    public TextView workoutName, target, time, restTime;
    public CheckBox checkBox;
    public ImageView thumbnail;
    public ImageView dragHandle;

    public IntervalViewHolder(View itemView) {
      super(itemView);

      workoutName = itemView.findViewById(R.id.tvWorkoutName);
      target = itemView.findViewById(R.id.tvTarget);
      time = itemView.findViewById(R.id.tvTime);
      restTime = itemView.findViewById(R.id.tvRestTime);
      checkBox = itemView.findViewById(R.id.checkBox);
      thumbnail = itemView.findViewById(R.id.ivThumbnail);
      dragHandle = itemView.findViewById(R.id.ivDrag);
    }
  }

  /**
   * Holder for circuit rows, which show target and rest time but no sets or time.
   */
  public class CircuitViewHolder extends RecyclerView.ViewHolder {

    // enclosing adapter, used by the row listeners
    public final WorkoutSelectionAdapter adapter = WorkoutSelectionAdapter.this;

    public TextView workoutName, target, restTime;
    public CheckBox checkBox;
    public ImageView thumbnail;
    public ImageView dragHandle;

    public CircuitViewHolder(View itemView) {
      super(itemView);

      workoutName = itemView.findViewById(R.id.tvWorkoutName);
      target = itemView.findViewById(R.id.tvTarget);
      restTime = itemView.findViewById(R.id.tvRestTime);
      checkBox = itemView.findViewById(R.id.checkBox);
      thumbnail = itemView.findViewById(R.id.ivThumbnail);
      dragHandle = itemView.findViewById(R.id.ivDrag);
    }

  }

  /**
   * Holder for regular rows, which add a sets count to target and rest time.
   */
  public class RegularViewHolder extends RecyclerView.ViewHolder {

    public final WorkoutSelectionAdapter adapter = WorkoutSelectionAdapter.this;

    public TextView workoutName, target, restTime, sets;
    public CheckBox checkBox;
    public ImageView thumbnail;
    public ImageView dragHandle;

    public RegularViewHolder(View itemView) {
      super(itemView);

      workoutName = itemView.findViewById(R.id.tvWorkoutName);
      target = itemView.findViewById(R.id.tvTarget);
      sets = itemView.findViewById(R.id.tvSet);
      restTime = itemView.findViewById(R.id.tvRestTime);
      checkBox = itemView.findViewById(R.id.checkBox);
      thumbnail = itemView.findViewById(R.id.ivThumbnail);
      dragHandle = itemView.findViewById(R.id.ivDrag);
    }
  }

  /**
   * Holder for rest rows, which have no target and no drag handle.
   */
  public class RestViewHolder extends RecyclerView.ViewHolder {

    public final WorkoutSelectionAdapter adapter = WorkoutSelectionAdapter.this;

    public TextView workoutName, restTime;
    public CheckBox checkBox;
    public ImageView thumbnail;

    public RestViewHolder(View itemView) {
      super(itemView);

      workoutName = itemView.findViewById(R.id.tvWorkoutName);
      restTime = itemView.findViewById(R.id.tvRestTime);
      checkBox = itemView.findViewById(R.id.checkBox);
      thumbnail = itemView.findViewById(R.id.ivThumbnail);
    }

  }

  /**
   * List.removeAll drops every entry equal to any selected one, and then the selection is cleared.
   * A full refresh is needed because removals shift the position captured by every later row. The
   * listener then receives the now empty list. An empty selection leaves the list untouched and
   * only shows a toast.
   */
  public void deleteSelected() {
    if (selectedWorkouts.size() > 0) {
      workouts.removeAll(selectedWorkouts);
      selectedWorkouts.clear();
      notifyDataSetChanged();
      listener.onSelectionChanged(selectedWorkouts);
    } else {
      Toast.makeText(context, "Item is not selected !", Toast.LENGTH_SHORT).show();
    }
  }

  /**
   * Takes the value first and the position second, unlike updateSets and updateTarget. The item is
   * changed in place, and notifyItemChanged rebinds the row so onBindViewHolder shows the new
   * value in its formatted form.
   */
  public void updateTime(int i, int pos) {
    WorkoutsItem workoutsItem = workouts.get(pos);
    workoutsItem.setTime(i);
    workoutsItem.setWorkoutId(workoutsItem.getWorkoutId());
    workouts.set(pos, workoutsItem);
    notifyItemChanged(pos);
  }

  /**
   * Also takes the value first. A rest time of 0 stored here becomes 10 when the next bind runs on
   * a regular, circuit or interval row.
   */
  public void updateRestTime(int i, int pos) {
    WorkoutsItem workoutsItem = workouts.get(pos);
    workoutsItem.setRestTime(i);
    workoutsItem.setWorkoutId(workoutsItem.getWorkoutId());
    workouts.set(pos, workoutsItem);
    notifyItemChanged(pos);
  }

  /**
   * Takes the position first. A count of 0 becomes 3 when the regular row is next bound.
   */
  public void updateSets(int pos, int setCount) {
    WorkoutsItem workoutsItem = workouts.get(pos);
    workoutsItem.setSets(setCount);
    workouts.set(pos, workoutsItem);
    notifyItemChanged(pos);
  }

  /**
   * Takes the position first. A null or empty target is shown as "Set Target" when the row is
   * rebound.
   */
  public void updateTarget(int pos, String target) {
    WorkoutsItem workoutsItem = workouts.get(pos);
    workoutsItem.setTarget(target);
    workouts.set(pos, workoutsItem);
    notifyItemChanged(pos);
  }

  /**
   * Keeps both lists by reference, so changes made here and by the caller act on the same objects.
   */
  public WorkoutSelectionAdapter(List<WorkoutsItem> dataset, List<WorkoutsItem> selectedDataSet, int workoutType,
                                 ViewHolderCallback dragStarter, Context context) {
    workouts = dataset;
    selectedWorkouts = selectedDataSet;
    this.workoutType = workoutType;
    this.dragStarter = dragStarter;
    this.context = context;
  }

  @Override
  public int getItemCount() {
    return workouts.size();
  }

  /**
   * Ids equal positions, so an item's id changes whenever it is swapped or an earlier item is
   * deleted.
   */
  @Override
  public long getItemId(int i) {
    return i;
  }

  /**
   * Rest entries are detected per item before workoutType is consulted, so rest rows can appear in
   * a plan of any type.
   */
  @Override
  public int getItemViewType(int position) {

    // check for the rest view item
    if (workouts.get(position).getWorkoutId() == 0) {
      return 0;
    } else if (workoutType == 1) {
      return 1;
    } else if (workoutType == 2) {
      return 2;
    } else if (workoutType == 3) {
      return 3;
    } else {
      // For any other workoutType the position itself becomes the type. Positions 1 to 3 then get
      // the regular, circuit or interval layout, and positions above 3 fall to the rest layout in
      // onCreateViewHolder.
      return position;
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    View v;
    Context context = viewGroup.getContext();
    LayoutInflater inflater = LayoutInflater.from(context);

    // Each case must create the holder class that onBindViewHolder casts to for the same type
    // value.
    switch (viewType) {
      case 0:
        v = inflater.inflate(R.layout.row_rest_workout, viewGroup, false);
        return new RestViewHolder(v);
      case 1:
        v = inflater.inflate(R.layout.row_regular_workout, viewGroup, false);
        return new RegularViewHolder(v);
      case 2:
        v = inflater.inflate(R.layout.row_circuit_workout, viewGroup, false);
        return new CircuitViewHolder(v);
      case 3:
        v = inflater.inflate(R.layout.row_interval_workout, viewGroup, false);
        return new IntervalViewHolder(v);
      default:
        v = inflater.inflate(R.layout.row_rest_workout, viewGroup, false);
        return new RestViewHolder(v);
    }
  }

  /**
   * Collections.swap exchanges only these two entries. Both rows are rebound afterwards so their
   * click listeners capture the new positions.
   */
  @Override
  public void onItemMoved(int fromPosition, int toPosition) {
    Collections.swap(workouts, fromPosition, toPosition);
    notifyItemMoved(fromPosition, toPosition);
    notifyItemChanged(fromPosition);
    notifyItemChanged(toPosition);
  }

  @Override
  public void onItemSwiped(RecyclerView.ViewHolder vh) {

  }

  /**
   * Fills a row by its view type from the item at i. The click listeners keep i, so any later
   * shift in positions needs the affected rows rebound.
   */
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
    // The final copy lets the anonymous touch listeners below capture the holder.
    final RecyclerView.ViewHolder holder = viewHolder;
    // With ALL, Glide keeps both the original and the transformed image in its disk cache.
    DiskCacheStrategy requestOption = DiskCacheStrategy.ALL;

    switch (holder.getItemViewType()) {
      case 0:
        RestViewHolder restViewHolder = (RestViewHolder) holder;
        WorkoutsItem workoutsItem = workouts.get(i);

        restViewHolder.workoutName.setText("Rest");
        restViewHolder.checkBox.setChecked(false);
        GlideRequestBuilder<Bitmap> restThumbnailRequest = UserSession.getRequestManagerForView(restViewHolder.itemView).asBitmap();
        restThumbnailRequest.load(workoutsItem.getImageUrl());
        restThumbnailRequest.placeholder(R.drawable.ic_logo).diskCacheStrategy(requestOption).into(restViewHolder.thumbnail);

        int resetValue = workoutsItem.getRestTime();
        // Values up to 90 show as seconds and larger ones as whole minutes: 45 gives "45 s", 90
        // gives "90 s", 150 gives "2 m" because integer division drops the 30 s remainder.
        restViewHolder.restTime.setText(resetValue <= 90 ? (resetValue + " s") : (resetValue / 60 + " m"));

        restViewHolder.restTime.setOnClickListener(new RemoveWorkoutClickListener(restViewHolder, i));

        restViewHolder.checkBox.setOnCheckedChangeListener(new WorkoutRowCheckListener(restViewHolder, i));

        break;

      case 1:
        RegularViewHolder regularViewHolder = (RegularViewHolder) holder;
        WorkoutsItem regularItem = workouts.get(i);

        regularViewHolder.workoutName.setText(regularItem.getWorkoutName());
        regularViewHolder.restTime.setText(regularItem.getRestTime() + " s");
        regularViewHolder.checkBox.setChecked(false);
        GlideRequestBuilder<Bitmap> regularThumbnailRequest = UserSession.getRequestManagerForView(regularViewHolder.itemView).asBitmap();
        regularThumbnailRequest.load(regularItem.getImageUrl());
        regularThumbnailRequest.placeholder(R.drawable.ic_logo).diskCacheStrategy(requestOption).into(regularViewHolder.thumbnail);

        if (regularItem.getTarget() != null && !regularItem.getTarget().isEmpty()) {
          regularViewHolder.target.setText(regularItem.getTarget());
        } else {
          regularViewHolder.target.setText("Set Target");
        }

        // The default is written into the item, not just the view, so from now on the list holds 3
        // sets even if the user never edits them.
        if (regularItem.getSets() == 0) {
          regularItem.setSets(3);
          regularViewHolder.sets.setText(regularItem.getSets() + " sets");
        } else {
          regularViewHolder.sets.setText(regularItem.getSets() + " sets");
        }

        // The same write-back rule applies here: a zero rest time becomes 10 s in the list itself.
        if (regularItem.getRestTime() == 0) {
          regularItem.setRestTime(10);
          regularViewHolder.restTime.setText(regularItem.getRestTime() + " s");

        } else {
          regularViewHolder.restTime.setText(regularItem.getRestTime() + " s");
        }

        //----------------- rest time on click listener----------
        regularViewHolder.restTime.setOnClickListener(new EditWorkoutClickListener(regularViewHolder, i));

        //------------sets on click listener------------
        regularViewHolder.sets.setOnClickListener(new DeleteWorkoutClickListener(regularViewHolder, i));

        //------------Target on click listener------------
        regularViewHolder.target.setOnClickListener(new MoveWorkoutClickListener(regularViewHolder, i));

        regularViewHolder.checkBox.setOnCheckedChangeListener(new WorkoutItemCheckListener(regularViewHolder));

        //use drag handle
        regularViewHolder.dragHandle.setOnTouchListener(
            new View.OnTouchListener() {
              @Override
              public boolean onTouch(View v, MotionEvent event) {
                // Reacts only to touch-down. Returning false leaves the event unconsumed, so the
                // handle's normal touch handling still runs.
                if (event.getAction() == MotionEvent.ACTION_DOWN)
                  dragStarter.onViewHolderClicked(holder);
                return false;
              }
            });
        break;

      case 2:
        CircuitViewHolder circuitViewHolder = (CircuitViewHolder) holder;
        WorkoutsItem circuitItem = workouts.get(i);

        circuitViewHolder.workoutName.setText(circuitItem.getWorkoutName());
        circuitViewHolder.restTime.setText(circuitItem.getRestTime() + " s");
        circuitViewHolder.checkBox.setChecked(false);

        GlideRequestBuilder<Bitmap> circuitThumbnailRequest = UserSession.getRequestManagerForView(circuitViewHolder.itemView).asBitmap();
        circuitThumbnailRequest.load(circuitItem.getImageUrl());
        circuitThumbnailRequest.placeholder(R.drawable.ic_logo).diskCacheStrategy(requestOption).into(circuitViewHolder.thumbnail);

        if (circuitItem.getTarget() != null && !circuitItem.getTarget().isEmpty()) {
          circuitViewHolder.target.setText(circuitItem.getTarget());
        } else {
          circuitViewHolder.target.setText("Set Target");
        }

        // As with regular rows, a zero rest time is stored back into the item as 10.
        if (circuitItem.getRestTime() == 0) {
          circuitItem.setRestTime(10);
          circuitViewHolder.restTime.setText(circuitItem.getRestTime() + " s");

        } else {
          circuitViewHolder.restTime.setText(circuitItem.getRestTime() + " s");
        }

        //------------rest time on click listener------------
        circuitViewHolder.restTime.setOnClickListener(new CircuitRestClickListener(circuitViewHolder, i));

        //------------Target on click listener------------
        circuitViewHolder.target.setOnClickListener(new CircuitTargetClickListener(circuitViewHolder, i));

        circuitViewHolder.checkBox.setOnCheckedChangeListener(new CircuitCheckedListener(circuitViewHolder));

        //use drag handle
        circuitViewHolder.dragHandle.setOnTouchListener(
            new View.OnTouchListener() {
              @Override
              public boolean onTouch(View v, MotionEvent event) {
                // Same touch-down rule as the regular row: report the holder and do not consume
                // the event.
                if (event.getAction() == MotionEvent.ACTION_DOWN)
                  dragStarter.onViewHolderClicked(holder);
                return false;
              }
            }
        );
        break;

      case 3:
        IntervalViewHolder intervalViewHolder = (IntervalViewHolder) holder;
        WorkoutsItem intervalItem = workouts.get(i);

        intervalViewHolder.workoutName.setText(intervalItem.getWorkoutName());
        intervalViewHolder.checkBox.setChecked(false);
        intervalViewHolder.restTime.setText(intervalItem.getRestTime() + " s");

        GlideRequestBuilder<Bitmap> intervalThumbnailRequest = UserSession.getRequestManagerForView(intervalViewHolder.itemView).asBitmap();
        intervalThumbnailRequest.load(intervalItem.getImageUrl());
        intervalThumbnailRequest.placeholder(R.drawable.ic_logo).diskCacheStrategy(requestOption).into(intervalViewHolder.thumbnail);

        if (intervalItem.getTarget() != null && !intervalItem.getTarget().isEmpty()) {
          intervalViewHolder.target.setText(intervalItem.getTarget());
        } else {
          intervalViewHolder.target.setText("Set Target");
        }

        int timeValue = intervalItem.getTime();
        // Uses the same seconds-or-minutes format as the rest row, so a time of 120 shows as "2
        // m".
        intervalViewHolder.time.setText(timeValue <= 90 ? (timeValue + " s") : (timeValue / 60 + " m"));

        // As with the other row types, a zero rest time is stored back into the item as 10.
        if (intervalItem.getRestTime() == 0) {
          intervalItem.setRestTime(10);
          intervalViewHolder.restTime.setText(intervalItem.getRestTime() + " s");
        } else {
          intervalViewHolder.restTime.setText(intervalItem.getRestTime() + " s");
        }

        //------------rest time on click listener------------
        intervalViewHolder.restTime.setOnClickListener(new IntervalRestClickListener(intervalViewHolder, i));

        //------------time on click listener------------
        intervalViewHolder.time.setOnClickListener(new IntervalTimeClickListener(intervalViewHolder, i));

        //------------Target on click listener------------
        intervalViewHolder.target.setOnClickListener(new IntervalTargetClickListener(intervalViewHolder, i));

        intervalViewHolder.checkBox.setOnCheckedChangeListener(new WorkoutCheckListener(intervalViewHolder));

        //use drag handle
        intervalViewHolder.dragHandle.setOnTouchListener(
            new View.OnTouchListener() {
              @Override
              public boolean onTouch(View v, MotionEvent event) {
                // Same touch-down rule as the other draggable rows.
                if (event.getAction() == MotionEvent.ACTION_DOWN)
                  dragStarter.onViewHolderClicked(holder);
                return false;
              }
            });
        break;
    }
  }

  @Override
  public void onItemSelected(RecyclerView.ViewHolder vh) {

  }

  /**
   * The new item gets workoutId 0, so getItemViewType treats it as a rest row. It is appended at
   * the end, and only that last position is notified.
   */
  public void addRestItem() {
    WorkoutsItem workoutsItem = new WorkoutsItem();
    workoutsItem.setWorkoutName("Rest");
    workoutsItem.setWorkoutId(0);
    workouts.add(workoutsItem);
    notifyItemInserted(workouts.size() - 1);
  }



  /**
   * Row events reported to the screen. Position arguments are the values captured at bind time.
   * onSelectionChanged receives the shared selection list itself.
   */
  public interface WorkoutRowListener {

    void onSelectionChanged(List<WorkoutsItem> selectedWorkouts);

    void onTimeClick(int position);

    void onItemClick(int position);

    void onRestTimeClick(int position);

    void onTargetClick(int position);
  }
}
