/*
 * Shows an editable, reorderable list of fitness test items. Each row has a name, a thumbnail
 * loaded through Glide, and target and actual fields whose edits are written into the adapter's
 * items list at the row's current position. Moves reported by the swipe callback swap entries in
 * that same list. Touching a drag handle passes the holder to workoutSelector. The delete icon
 * removes the entry from the host activity's fitnessTestItems and notifies the host's adapter, so
 * the host is expected to be a FitnessTestActivity.
 */
package app.fitnesstest.x2;

import android.graphics.Bitmap;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.activity.fitnesstest.FitnessTestActivity;
import com.cymeno.treadmill.trainer.model.fitnesstest.submitfitnesstest.FitnessTestItem;
import com.fitway.skale.trainer.R;
import com.google.android.material.textfield.TextInputEditText;

import app.ui.workoutpref.SwipeCallback;
import app.workout.plan.ui.ViewHolderCallback;
import e.h.a.a.glide.GlideRequestBuilder;

import java.util.Collections;
import java.util.List;
import app.trainer.util.UserSession;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class FitnessTestAdapter extends RecyclerView.Adapter
        implements SwipeCallback.SwipeListener {

    /**
     * The live list the rows show and edit; reorders and text edits change it in place.
     */
    public final List<FitnessTestItem> items;
    public final ViewHolderCallback workoutSelector;
    /**
     * Cast to FitnessTestActivity when a row is deleted, so by then it must be that activity.
     */
    public FitnessTestHost host;

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public FitnessTestAdapter(List<FitnessTestItem> items, ViewHolderCallback viewHolderCallback,
                              FitnessTestHost callback) {
        this.items = items;
        this.workoutSelector = viewHolderCallback;
        this.host = callback;
    }

    @Override
    public void onItemSwiped(RecyclerView.ViewHolder viewHolder) {

    }

    @Override
    public void onItemMoved(int fromPosition, int toPosition) {
        // Swapping exchanges just the two entries: moving 2 to 3 on A,B,C,D gives A,B,D,C.
        Collections.swap(this.items, fromPosition, toPosition);
        this.notifyItemMoved(fromPosition, toPosition);
        // Both rows are rebound so each one reads its item from its new position.
        this.notifyItemRangeChanged(fromPosition, 1);
        this.notifyItemRangeChanged(toPosition, 1);
    }

    @Override
    public void onItemSelected(RecyclerView.ViewHolder viewHolder) {

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FitnessTestViewHolder testHolder = (FitnessTestViewHolder) holder;
        // Rows read items by the bound position, so the list must match the adapter's positions at
        // bind time.
        testHolder.nameView.setText(testHolder.outer().items.get(position).getWorkoutName());

        // The request manager is taken from the row's view. ic_logo shows until the image arrives,
        // and DiskCacheStrategy.ALL keeps fetched images in the disk cache.
        GlideRequestBuilder<Bitmap> bitmapRequestBuilder =
                UserSession.getRequestManagerForView(testHolder.itemView).asBitmap();

        bitmapRequestBuilder.load(testHolder.outer().items.get(position).getImageUrl());
        bitmapRequestBuilder.placeholder(R.drawable.ic_logo)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(testHolder.thumbnailView);

         // setText here fires the watchers added in the holder constructor, which write the same
         // value back into the item at this row's position.
         testHolder.targetInput.setText(testHolder.outer().items.get(position).getTarget());
         testHolder.actualInput.setText(testHolder.outer().items.get(position).getActual());

         // A fresh listener on each bind replaces the one a recycled view carried, so the handle
         // always reports the holder it belongs to.
         testHolder.dragView.setOnTouchListener(new DragTouchListener(this, testHolder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_fitness_test, parent, false);
        return new FitnessTestViewHolder(view);
    }
    
    /**
     * Has no methods; the delete handler casts the host to FitnessTestActivity.
     */
    public interface FitnessTestHost {

    }

    /**
     * Inner, not static, so its listeners can reach the adapter's items through outer().
     */
    public class FitnessTestViewHolder extends RecyclerView.ViewHolder {
        /**
         * Reassigned by each text watcher to the item found at the holder's current position.
         */
        public FitnessTestItem item;
        public TextView nameView;
        public ImageView thumbnailView;
        public ImageView dragView;
        public ImageView deleteView;
        public TextInputEditText targetInput;
        public TextInputEditText actualInput;

        public FitnessTestViewHolder(View view) {
            super(view);
            this.nameView = view.findViewById(R.id.tvWorkoutName);
            this.thumbnailView = view.findViewById(R.id.ivThumbnail);
            this.dragView = view.findViewById(R.id.ivDrag);
            this.deleteView = view.findViewById(R.id.ivDelete);
            this.targetInput = view.findViewById(R.id.etTarget);
            this.actualInput = view.findViewById(R.id.etActual);
            this.deleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time rather than captured at bind time, so it
                    // stays correct after moves and earlier deletes. NO_POSITION means the holder
                    // is no longer bound, and the click is ignored.
                    int position = getAbsoluteAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    FitnessTestActivity activity = (FitnessTestActivity) host;
                    // Exactly one entry is removed, so every later row shifts up by one.
                    activity.fitnessTestItems.remove(position);
                    activity.fitnessTestAdapter.notifyItemRangeRemoved(position, 1);
                }
            });

            this.targetInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Each keystroke re-reads the item at the current position, so edits follow
                    // the row after a drag.
                    item = outer().items.get(getAbsoluteAdapterPosition());
                    if (item.getTarget() == null && s.length() == 0) return; // a bind of an untouched row
                    // Typing 5 then 0 calls setTarget twice, leaving target as the string 50.
                    item.setTarget(s.toString());
                    // Writes back the same object at the same index; setTarget has already changed
                    // it in place.
                    outer().items.set(getAbsoluteAdapterPosition(), item);
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            this.actualInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Same steps as the target watcher, applied to the actual value.
                    item = outer().items.get(getAbsoluteAdapterPosition());
                    if (item.getActual() == null && s.length() == 0) return; // a bind of an untouched row
                    item.setActual(s.toString());
                    outer().items.set(getAbsoluteAdapterPosition(), item);
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }

        /**
         * Returns the enclosing adapter, which gives the listeners access to items.
         */
        final FitnessTestAdapter outer() {
            return FitnessTestAdapter.this;
        }
    }
}
