/*
 * Binds a list of Feed records to workout summary rows in a RecyclerView, one row per list
 * element. onCreateViewHolder inflates the row layout, and ExerciseViewHolder caches its views and
 * forwards taps to the FeedListener with the tapped Feed and its position. onBindViewHolder turns
 * one Feed into display values: a heart rate zone bar sized by LinearLayout weights, a
 * Glide-loaded workout icon, a start label relative to today, an mm:ss duration, average heart
 * rate and calories. The list is held by reference, so any change to it needs the usual
 * RecyclerView notify calls.
 */
package app.adapter;

import static app.core.ErrorHandler.formatDate;
import static app.core.ErrorHandler.formatWithPattern;
import static app.core.ErrorHandler.parseDate;
import static app.core.ErrorHandler.roundToDecimals;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.cymeno.treadmill.trainer.model.feed.Feed;
import com.fitway.skale.trainer.R;

import app.core.FeedListener;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class ExerciseDetailsAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<Feed> feeds;
    public RequestManager glideRequests;
    public Feed currentFeed;
    public FeedListener clickListener;
    /**
     * Both callbacks return false, which lets Glide carry on with its default handling: putting
     * the bitmap into the target on success and showing any error drawable on failure. One
     * instance serves every row's request.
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

    /**
     * Keeps references only; getItemCount and every bind read the list later, so it must already
     * hold the rows to show.
     */
    public ExerciseDetailsAdapter(Context context, List<Feed> feeds, FeedListener listener, RequestManager glideRequests){
        super();
        this.context = context;
        this.feeds = feeds;
        this.glideRequests = glideRequests;
        this.clickListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ExerciseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_exercise_details, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {

        ExerciseViewHolder exerciseViewHolder = (ExerciseViewHolder) holder;
        // currentFeed is a field shared by all rows and overwritten on each bind, so outside this
        // method it holds whichever row was bound last.
        currentFeed = feeds.get(position);
        Calendar workoutDate = Calendar.getInstance();
        workoutDate.setTime(parseDate(currentFeed.getWorkoutDate(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"));

        // Each zone value is multiplied by 100 and rounded to one decimal, and the rest up to 100
        // goes to the blank segment. For zones 0.3, 0.2, 0.1 and 0.05 the values are 30, 20, 10
        // and 5, and undefinedHeartRate is 35.
        float heartRateZone1 = roundToDecimals(currentFeed.getHeartRateZone1()*100, 1);
        float heartRateZone2 = roundToDecimals(currentFeed.getHeartRateZone2()*100, 1);
        float heartRateZone3 = roundToDecimals(currentFeed.getHeartRateZone3()*100, 1);
        float heartRateZone4 = roundToDecimals(currentFeed.getHeartRateZone4()*100, 1);
        float undefinedHeartRate = roundToDecimals(100 - (heartRateZone1 + heartRateZone2 +
                heartRateZone3 + heartRateZone4), 1);

        // No zone data at all: hide the zone bar
        if (undefinedHeartRate == 100){
            exerciseViewHolder.heartRateZoneCard.setVisibility(View.GONE);
        }
        else {
            exerciseViewHolder.heartRateZoneCard.setVisibility(View.VISIBLE);

            // The five weights add up to about 100, so each segment gets a share of the bar's
            // space in proportion to its weight; in the example above zone 1 takes 30 parts and
            // the blank segment 35.
            exerciseViewHolder.heartRateZone1.setLayoutParams(applyWeight(exerciseViewHolder.heartRateZone1, heartRateZone1));
            exerciseViewHolder.heartRateZone2.setLayoutParams(applyWeight(exerciseViewHolder.heartRateZone2, heartRateZone2));
            exerciseViewHolder.heartRateZone3.setLayoutParams(applyWeight(exerciseViewHolder.heartRateZone3, heartRateZone3));
            exerciseViewHolder.heartRateZone4.setLayoutParams(applyWeight(exerciseViewHolder.heartRateZone4, heartRateZone4));
            exerciseViewHolder.blankIndicator.setLayoutParams(applyWeight(exerciseViewHolder.blankIndicator, undefinedHeartRate));

            // A zone is labelled only above 25, with its rounded whole number, so 30.4 shows as
            // 30. Smaller zones get empty text, which also clears a label left over in a recycled
            // row.
            if (heartRateZone1 > 25) exerciseViewHolder.heartRateZone1.setText(String.format(context.getResources().getString(R.string.hr_warm_up_with_data), Math.round(heartRateZone1))); else exerciseViewHolder.heartRateZone1.setText("");
            if (heartRateZone2 > 25) exerciseViewHolder.heartRateZone2.setText(String.format(context.getResources().getString(R.string.hr_fat_burn_with_data), Math.round(heartRateZone2))); else exerciseViewHolder.heartRateZone2.setText("");
            if (heartRateZone3 > 25) exerciseViewHolder.heartRateZone3.setText(String.format(context.getResources().getString(R.string.hr_cardio_with_Data), Math.round(heartRateZone3))); else exerciseViewHolder.heartRateZone3.setText("");
            if (heartRateZone4 > 25) exerciseViewHolder.heartRateZone4.setText(String.format(context.getResources().getString(R.string.hr_peak_with_data), Math.round(heartRateZone4))); else exerciseViewHolder.heartRateZone4.setText("");
        }

        glideRequests.asBitmap().listener(imageListener)
                .load(currentFeed.getWorkout_icon())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(exerciseViewHolder.workoutIcon);

        exerciseViewHolder.workoutName.setText(currentFeed.getWorkout_name());

        // The workout counts as today when formatDate gives the same text for its time and for the
        // current time. Such rows show only the time after "Today at"; other rows also show the
        // day and month.
        boolean isToday = formatDate(workoutDate.getTimeInMillis()).equals(formatDate(Calendar.getInstance(Locale.getDefault()).getTimeInMillis()));
        String startedDate = isToday ? "Today at " + formatWithPattern(workoutDate.getTimeInMillis(), "hh:mm a") :
                formatWithPattern(workoutDate.getTimeInMillis(), "dd MMM 'at' hh:mm a");
        exerciseViewHolder.workoutDate.setText(startedDate);

        // getTime is read as milliseconds, and minutes are not wrapped at 60: 125000 ms shows as
        // 02:05 and 3725000 ms as 62:05.
        String workoutDuration = String.format(Locale.getDefault(), "%02d", TimeUnit.MILLISECONDS.toMinutes(currentFeed.getTime())) + ":" +
                String.format(Locale.getDefault(), "%02d", TimeUnit.MILLISECONDS.toSeconds(currentFeed.getTime()) % 60);
        exerciseViewHolder.workoutTime.setText(workoutDuration);

        int avgBPM = Math.round(currentFeed.getAvgHeartRate());
        exerciseViewHolder.avgHeartRate.setText(String.valueOf(avgBPM));

        // The calorie value is rounded to the nearest whole number, so 152.5 shows as 153.
        int calories = (int) Math.round(currentFeed.getCalories());
        exerciseViewHolder.calories.setText(String.valueOf(calories));
    }

    @Override
    public int getItemCount() {
        return feeds.size();
    }

    public class ExerciseViewHolder extends RecyclerView.ViewHolder{
        public ImageView workoutIcon;
        public TextView workoutName, workoutDate, workoutTime, avgHeartRate, calories, heartRateZone1, heartRateZone2,
                heartRateZone3, heartRateZone4, blankIndicator;
        public CardView heartRateZoneCard;
        public ExerciseViewHolder(View itemView) {
            super(itemView);
            workoutIcon = itemView.findViewById(R.id.ivWorkoutIcon);
            workoutName = itemView.findViewById(R.id.tvWorkOutName);
            workoutDate = itemView.findViewById(R.id.tvWorkOutDate);
            workoutTime = itemView.findViewById(R.id.tvWorkOutTime);
            calories = itemView.findViewById(R.id.tvCalories);
            avgHeartRate = itemView.findViewById(R.id.tvAvgHeartRate);
            heartRateZone1 = itemView.findViewById(R.id.heartRateZone1);
            heartRateZone2 = itemView.findViewById(R.id.heartRateZone2);
            heartRateZone3 = itemView.findViewById(R.id.heartRateZone3);
            heartRateZone4 = itemView.findViewById(R.id.heartRateZone4);
            blankIndicator = itemView.findViewById(R.id.blank_indicator);
            heartRateZoneCard = itemView.findViewById(R.id.cvHeartRateZone);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition is read at tap time, so the Feed passed on matches the
                    // row's current place in the list rather than the position it was first bound
                    // at.
                    clickListener.onFeedItemClick(feeds.get(getAdapterPosition()), getAdapterPosition());
                }
            });
        }
    }

    /**
     * Casts the view's existing layout parameters to LinearLayout.LayoutParams, so the view must
     * be a direct child of a LinearLayout; the same object is changed and returned. Changing only
     * the weight field does not request a new layout, which is why callers pass the result back
     * through setLayoutParams.
     */
    public final LinearLayout.LayoutParams applyWeight(View view, float weight){

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
        params.weight = weight;
        return params;
    }
}
