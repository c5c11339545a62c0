/*
 * Binds a list of Feed records to feed rows in a RecyclerView. FeedViewHolder caches each row's
 * views and forwards taps to the FeedListener. onBindViewHolder fills a row from one Feed: card
 * colour, name, a profile picture or gender icon and a workout icon through Glide, a heart rate
 * zone bar sized by LinearLayout weights, a start label relative to today, an mm:ss duration,
 * average heart rate and calories. currentFeed, iconResId, dateText, durationText and
 * workoutCalendar are scratch fields shared by all rows and rewritten on each bind. The list is
 * held by reference, so any change to it needs the usual RecyclerView notify calls.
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
import com.google.android.material.card.MaterialCardView;

import app.core.FeedListener;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class FeedAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<Feed> feeds;
    public Feed currentFeed;
    public RequestManager glideRequests;
    public FeedListener clickListener;
    /**
     * Drawable id picked from the gender during a bind; that bind uses it as the placeholder and
     * error image of both image requests.
     */
    public int iconResId;
    /**
     * Formatted start label and duration of the row bound last; they are only used inside
     * onBindViewHolder.
     */
    public String dateText, durationText;
    public Calendar workoutCalendar;

    /**
     * Both callbacks return false, so Glide goes on with its default handling of setting the
     * bitmap or showing the error drawable. One instance serves every request.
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

    public class FeedViewHolder extends RecyclerView.ViewHolder {
        public TextView gymName, workoutName, workoutDate, workoutTime, fat, avgHeartRate, heartRateZone1,
                heartRateZone2, heartRateZone3, heartRateZone4, blankIndicator;
        public ImageView profileImage, workoutTypeImage;
        public CardView heartRateZoneCard;
        public MaterialCardView card;

        public FeedViewHolder(View itemView) {
            super(itemView);
            gymName = itemView.findViewById(R.id.tvGymName);
            workoutName = itemView.findViewById(R.id.tvWorkOutName);
            workoutDate = itemView.findViewById(R.id.tvWorkOutDate);
            workoutTime = itemView.findViewById(R.id.tvWorkOutTime);
            fat = itemView.findViewById(R.id.tvFat);
            avgHeartRate = itemView.findViewById(R.id.tvAvgHeartRate);
            heartRateZone1 = itemView.findViewById(R.id.heartRateZone1);
            heartRateZone2 = itemView.findViewById(R.id.heartRateZone2);
            heartRateZone3 = itemView.findViewById(R.id.heartRateZone3);
            heartRateZone4 = itemView.findViewById(R.id.heartRateZone4);
            heartRateZoneCard = itemView.findViewById(R.id.cvHeartRateZone);
            blankIndicator = itemView.findViewById(R.id.blank_indicator);
            profileImage = itemView.findViewById(R.id.ivProfile);
            workoutTypeImage = itemView.findViewById(R.id.ivWorkoutType);
            card = itemView.findViewById(R.id.cv);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A row that is being removed or has not been laid out yet reports
                    // NO_POSITION, which is -1. The check keeps feeds.get from being called with
                    // it.
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION)
                        clickListener.onFeedItemClick(feeds.get(position), position);
                }
            });
        }
    }

    /**
     * Keeps references only; the list is read again at every bind and count.
     */
    public FeedAdapter(Context context, List<Feed> feeds, RequestManager glideRequests, FeedListener listener) {
        super();
        this.context = context;
        this.feeds = feeds;
        this.glideRequests = glideRequests;
        this.clickListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FeedViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_feed, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        FeedViewHolder feedViewHolder = (FeedViewHolder) holder;
        currentFeed = feeds.get(position);

        // Both branches set a colour because rows are recycled: 1 gives green_100 and any other
        // value gives white, so a recycled green card does not stay green.
        if (currentFeed.getIsForPersonalTraining() == 1)
            feedViewHolder.card.setCardBackgroundColor(context.getResources().getColor(R.color.green_100));
        else
            feedViewHolder.card.setCardBackgroundColor(context.getResources().getColor(R.color.white));

        // Concatenating with an empty string turns the name into a String for setText, whatever
        // type getName returns.
        feedViewHolder.gymName.setText("" + currentFeed.getName());
        // Gender 0 selects the female icon and 1 the male icon.
        if (currentFeed.getGender() == 0)
            iconResId = R.drawable.ic_female;
        if (currentFeed.getGender() == 1) {
            iconResId = R.drawable.ic_male;
        }
        // A profile picture with a scheme (e.g. "https:") is loaded as a URL, otherwise the gender icon is shown
        if (currentFeed.getProfilePic().split(":").length >= 2) {
            // Splitting on a colon gives two or more parts only when text follows a colon. A value
            // like a:b gives two parts, a bare name gives one, and a value whose only colon ends
            // it, such as a:, also gives one because split drops trailing empty strings.
            glideRequests.asBitmap().listener(imageListener)
                    .load(currentFeed.getProfilePic())
                    .error(iconResId)
                    .placeholder(iconResId)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(feedViewHolder.profileImage);
        } else {
            // Loads the icon resource itself; the error and placeholder images use the same id.
            glideRequests.asBitmap().listener(imageListener)
                    .error(iconResId)
                    .load(iconResId)
                    .placeholder(iconResId)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(feedViewHolder.profileImage);
        }
        // While it loads, and if it fails, the workout icon shows the gender icon chosen above.
        glideRequests.asBitmap().listener(imageListener).error(iconResId)
                .load(currentFeed.getWorkout_icon())
                .placeholder(iconResId)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(feedViewHolder.workoutTypeImage);
        feedViewHolder.workoutName.setText(currentFeed.getWorkout_name());
        // A new Calendar is made for each bind and set from the parsed date, so the label below
        // works from that row's epoch milliseconds.
        workoutCalendar = Calendar.getInstance();
        workoutCalendar.setTime(parseDate(currentFeed.getWorkoutDate(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"));

        // Each zone value is multiplied by 100 and rounded to one decimal, and the blank segment
        // gets what is left of 100. Zones 0.4, 0.3, 0.2 and 0.1 give 40, 30, 20 and 10, leaving 0
        // for the blank segment.
        float heartRateZone1 = roundToDecimals(currentFeed.getHeartRateZone1() * 100, 1);
        float heartRateZone2 = roundToDecimals(currentFeed.getHeartRateZone2() * 100, 1);
        float heartRateZone3 = roundToDecimals(currentFeed.getHeartRateZone3() * 100, 1);
        float heartRateZone4 = roundToDecimals(currentFeed.getHeartRateZone4() * 100, 1);
        float undefinedHeartRate = roundToDecimals(100 - (heartRateZone1 + heartRateZone2 +
                heartRateZone3 + heartRateZone4), 1);

        // No zone data at all: hide the zone bar
        if (undefinedHeartRate == 100) {
            feedViewHolder.heartRateZoneCard.setVisibility(View.GONE);
        } else {
            feedViewHolder.heartRateZoneCard.setVisibility(View.VISIBLE);

            // The five weights add up to about 100, so each segment gets a share of the bar's
            // space in proportion to its value; in the example above zone 1 takes 40 parts and the
            // blank segment none.
            feedViewHolder.heartRateZone1.setLayoutParams(applyWeight(feedViewHolder.heartRateZone1, heartRateZone1));
            feedViewHolder.heartRateZone2.setLayoutParams(applyWeight(feedViewHolder.heartRateZone2, heartRateZone2));
            feedViewHolder.heartRateZone3.setLayoutParams(applyWeight(feedViewHolder.heartRateZone3, heartRateZone3));
            feedViewHolder.heartRateZone4.setLayoutParams(applyWeight(feedViewHolder.heartRateZone4, heartRateZone4));
            feedViewHolder.blankIndicator.setLayoutParams(applyWeight(feedViewHolder.blankIndicator, undefinedHeartRate));

            // Only zones above 25 get a label, with the rounded whole number, so 40.0 shows as 40
            // and 20.0 shows nothing. The empty text also clears a label a recycled row may still
            // carry.
            if (heartRateZone1 > 25)
                feedViewHolder.heartRateZone1.setText(String.format(context.getResources().getString(R.string.hr_warm_up_with_data), Math.round(heartRateZone1)));
            else
                feedViewHolder.heartRateZone1.setText("");
            if (heartRateZone2 > 25)
                feedViewHolder.heartRateZone2.setText(String.format(context.getResources().getString(R.string.hr_fat_burn_with_data), Math.round(heartRateZone2)));
            else
                feedViewHolder.heartRateZone2.setText("");
            if (heartRateZone3 > 25)
                feedViewHolder.heartRateZone3.setText(String.format(context.getResources().getString(R.string.hr_cardio_with_Data), Math.round(heartRateZone3)));
            else
                feedViewHolder.heartRateZone3.setText("");
            if (heartRateZone4 > 25)
                feedViewHolder.heartRateZone4.setText(String.format(context.getResources().getString(R.string.hr_peak_with_data), Math.round(heartRateZone4)));
            else
                feedViewHolder.heartRateZone4.setText("");
        }

        // Same-day rows are found by comparing formatDate of the workout time with formatDate of
        // the current time. Equal text gives "Today at" plus the time; otherwise the day and month
        // come first.
        boolean isToday = formatDate(workoutCalendar.getTimeInMillis()).equals(formatDate(Calendar.getInstance(Locale.getDefault()).getTimeInMillis()));

        dateText = isToday ? "Today at " + formatWithPattern(workoutCalendar.getTimeInMillis(), "hh:mm a") :
                formatWithPattern(workoutCalendar.getTimeInMillis(), "dd MMM 'at' hh:mm a");

        feedViewHolder.workoutDate.setText(dateText);

        // getTime is read as milliseconds, and minutes are not wrapped at 60: 90000 ms shows as
        // 01:30 and 3725000 ms as 62:05.
        durationText = String.format(Locale.getDefault(), "%02d", TimeUnit.MILLISECONDS.toMinutes(currentFeed.getTime())) + ":" +
                String.format(Locale.getDefault(), "%02d", TimeUnit.MILLISECONDS.toSeconds(currentFeed.getTime()) % 60);
        feedViewHolder.workoutTime.setText(durationText);

        int avgBPM = Math.round(currentFeed.getAvgHeartRate());
        feedViewHolder.avgHeartRate.setText(String.valueOf(avgBPM));

        // Calories are rounded to a whole number and shown in the view held as fat.
        int calories = (int) Math.round(currentFeed.getCalories());
        feedViewHolder.fat.setText(String.valueOf(calories));
    }

    @Override
    public int getItemCount() {
        return feeds.size();
    }

    /**
     * Casts the view's existing layout parameters to LinearLayout.LayoutParams, so the view must
     * sit directly inside a LinearLayout; the object is changed in place and returned. Callers
     * pass it back through setLayoutParams because changing the weight field alone does not
     * trigger a new layout.
     */
    public final LinearLayout.LayoutParams applyWeight(View view, float weight) {

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
        params.weight = weight;
        return params;
    }
}
