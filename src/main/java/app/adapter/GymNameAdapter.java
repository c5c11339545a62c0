/*
 * Shows a list of gyms; each row has the branch name, a Glide-loaded logo and a nested horizontal
 * RecyclerView of workout types. Each bind gives the row's nested list a new WorkoutPrefAdapter
 * over the same workoutTypes list, so every gym row shows the same workout types. Tapping a row
 * opens GymDetailsActivity with the tapped GymDetail as an extra, using the click listener as the
 * activity that launches it.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.cymeno.treadmill.trainer.activity.GymDetailsActivity;
import com.cymeno.treadmill.trainer.activity.GymNameActivity;
import com.cymeno.treadmill.trainer.model.gymname.GymDetail;
import com.cymeno.treadmill.trainer.model.gymname.WorkoutType;
import com.fitway.skale.trainer.R;

import app.core.GymClickListener;

import java.util.List;

public class GymNameAdapter extends RecyclerView.Adapter {

    public List<GymDetail> gyms;
    public List<WorkoutType> workoutTypes;
    public Context context;
    public RequestManager glideRequests;
    public LinearLayoutManager layoutManager;
    public GymClickListener clickListener;
    public WorkoutPrefAdapter workoutAdapter;


    /**
     * The clickListener must be a GymNameActivity, because the row click handler casts it to that
     * type to start the details screen.
     */
    public GymNameAdapter(List<GymDetail> gyms, Context context, GymClickListener clickListener,
                          RequestManager glideRequests, List<WorkoutType> workoutTypes){

        this.gyms = gyms;
        this.context = context;
        this.glideRequests = glideRequests;
        this.clickListener = clickListener;
        this.workoutTypes = workoutTypes;
    }


    public class GymNameViewHolder extends RecyclerView.ViewHolder{

        public TextView gymName;
        public ImageView logoImage;
        public RecyclerView workoutList;

        public GymNameViewHolder(@NonNull View itemView) {
            super(itemView);

            gymName = itemView.findViewById(R.id.tvGymName);
            logoImage = itemView.findViewById(R.id.ivProfile);
            workoutList = itemView.findViewById(R.id.rvWorkoutName);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the details screen of the tapped gym
                    GymDetail gymDetail = gyms.get(getAdapterPosition());
                    // The cast throws ClassCastException for any other GymClickListener
                    // implementation. The new Intent is also stored in the activity's intent field
                    // before it is started.
                    GymNameActivity activity = (GymNameActivity) clickListener;
                    // For this putExtra overload to compile, GymDetail must be Serializable or
                    // Parcelable, and the details screen reads it back under the key gymDetail.
                    activity.startActivity(activity.intent = new Intent(activity, GymDetailsActivity.class)
                            .putExtra("gymDetail", gymDetail));
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GymNameViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.new_gym_name, parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        GymNameViewHolder gymViewHolder = (GymNameViewHolder) holder;
        gymViewHolder.gymName.setText(gyms.get(position).getBranchName());
        // Each bind creates a new LayoutManager because a LayoutManager can be attached to only
        // one RecyclerView at a time. The field holds only the one created last.
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        gymViewHolder.workoutList.setLayoutManager(layoutManager);

        // The shared listener is declared further down; Java allows this because it is an instance
        // field read when the method runs. The app logo shows until the gym's logo arrives.
        glideRequests.asBitmap().listener(imageListener)
                .load(gyms.get(position).getLogoUrl())
                .placeholder(context.getDrawable(R.drawable.ic_logo))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(gymViewHolder.logoImage);

        // A new adapter is created for every bind, and all of them wrap the same workoutTypes
        // list. The field keeps only the adapter from the latest bind.
        workoutAdapter = new WorkoutPrefAdapter(workoutTypes);
        gymViewHolder.workoutList.setAdapter(workoutAdapter);
    }

    @Override
    public int getItemCount(){

        return gyms.size();
    }

    /**
     * Both callbacks return false, so Glide still sets the loaded logo or applies its own failure
     * handling.
     */
    public RequestListener<Bitmap> imageListener = new RequestListener<Bitmap>() {
        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
            return false;
        }

        @Override
        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
            return false;
        }
    };
}
