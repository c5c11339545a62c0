/*
 * Shows the trainer's profile preferences as rows of a label and an icon and turns a tap into the
 * matching action. Each ProfilePref supplies a string resource id, used both as the row label and
 * as the key of the click switch, and a drawable id for the icon. A click casts the navigator back
 * to the TrainerProfileFragment given to the constructor, builds an intent for that label from the
 * fragment's activity and starts it through the fragment; logout instead hands over to an internet
 * check.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.treadmill.trainer.activity.CertificationActivity;
import com.cymeno.treadmill.trainer.activity.ChangePasswordActivity;
import com.cymeno.treadmill.trainer.activity.FaceRecognitionActivity;
import com.cymeno.treadmill.trainer.activity.OnlineWorkoutLanguageActivity;
import com.cymeno.treadmill.trainer.activity.OnlineWorkoutSpecializationActivity;
import com.cymeno.treadmill.trainer.activity.PersonalLeaveActivity;
import com.cymeno.treadmill.trainer.activity.ProfileEditActivity;
import com.cymeno.treadmill.trainer.activity.PtSlotActivity;
import com.cymeno.treadmill.trainer.activity.SelectLanguageActivity;
import com.cymeno.treadmill.trainer.activity.attendance.AttendanceActivity;
import com.cymeno.treadmill.trainer.activity.barcode.ScannedBarcodeActivity;
import com.cymeno.treadmill.trainer.activity.fitnesstest.FitnessTestPlanNameActivity;
import com.cymeno.treadmill.trainer.activity.newworkoutplan.AllWorkoutPlanActivity;
import com.cymeno.treadmill.trainer.aa.WorkoutPrefActivity;
import com.cymeno.treadmill.trainer.activity.nutritioncard.AllNutritionPlanActivity;
import com.cymeno.treadmill.trainer.model.profile.ProfilePref;
import com.fitway.skale.trainer.R;

import app.core.InternetChecker;
import app.core.ProfileNavigator;
import app.trainer.ui.LogoutConfirmListener;
import app.trainer.ui.TrainerProfileFragment;

import java.util.List;
import android.view.LayoutInflater;


public class ProfilePrefAdapter extends RecyclerView.Adapter {

    public List<ProfilePref> profilePrefs;
    /**
     * Set from the TrainerProfileFragment passed to the constructor; the click handler casts it
     * back, so replacing it with another ProfileNavigator would throw ClassCastException there.
     */
    public ProfileNavigator navigator;

    public ProfilePrefAdapter(List<ProfilePref> profilePrefs, TrainerProfileFragment listener) {

        this.profilePrefs=profilePrefs;
        this.navigator=listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_profile_pref, parent, false);
        return new ProfilePrefViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder builds only ProfilePrefViewHolder rows.
        ProfilePrefViewHolder viewHolder = (ProfilePrefViewHolder) holder;

        viewHolder.nameView.setText(profilePrefs.get(position).getPrefName());
        // The icon goes on the view's background rather than its image source.
        viewHolder.iconView.setBackgroundResource(profilePrefs.get(position).getDrowableIds());

    }

    @Override
    public int getItemCount() {
        return profilePrefs.size();
    }


    public class ProfilePrefViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView nameView;
        public ImageView iconView;

        public ProfilePrefViewHolder(@NonNull View itemView) {
            super(itemView);

            nameView=itemView.findViewById(R.id.tvProfilePref);
            iconView=itemView.findViewById(R.id.ivIcon);

            // The whole row takes the tap, not just the label or the icon.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            ProfileNavigator listener = navigator;
            // getPrefName returns a string resource id, so the switch below compares resource ids
            // rather than label text, and the device language does not affect it.
            int prefName = profilePrefs.get(getAdapterPosition()).getPrefName();
            TrainerProfileFragment fragment = (TrainerProfileFragment) listener;
            // Opens the screen that belongs to the tapped preference
            Intent intent;
            switch (prefName) {
                // Intents use fragment.activity as context; several cases also store the intent in
                // fragment.launchIntent, while attendance, face recognition, fitness test, QR code
                // and workout preference leave that field as it was.
                case R.string.apply_leave:
                    intent = new Intent(fragment.activity, PersonalLeaveActivity.class);
                    fragment.launchIntent = intent;
                    break;
                case R.string.attendance:
                    intent = new Intent(fragment.activity, AttendanceActivity.class);
                    // The attendance screen gets userType "2" and the fragment's member under the
                    // trainer key.
                    intent.putExtra("userType", "2");
                    intent.putExtra("trainer", fragment.member);
                    break;
                case R.string.cerification:
                    intent = new Intent(fragment.activity, CertificationActivity.class);
                    fragment.launchIntent = intent;
                    break;
                case R.string.change_password:
                    intent = new Intent(fragment.activity, ChangePasswordActivity.class);
                    fragment.launchIntent = intent;
                    break;
                case R.string.face_fecognition:
                    intent = new Intent(fragment.activity, FaceRecognitionActivity.class);
                    break;
                case R.string.fitness_test:
                    intent = new Intent(fragment.activity, FitnessTestPlanNameActivity.class);
                    break;
                case R.string.logout:
                    // Logout starts no activity here: an InternetChecker is built with a
                    // LogoutConfirmListener for the fragment, and the method returns before
                    // startActivity.
                    new InternetChecker(new LogoutConfirmListener(fragment));
                    return;
                case R.string.my_qr_code:
                    intent = new Intent(fragment.activity, ScannedBarcodeActivity.class);
                    break;
                case R.string.nutrition_plan:
                    intent = new Intent(fragment.activity, AllNutritionPlanActivity.class);
                    fragment.launchIntent = intent;
                    break;
                case R.string.profile_details:
                    intent = new Intent(fragment.activity, ProfileEditActivity.class);
                    fragment.launchIntent = intent;
                    break;
                case R.string.ptslot:
                    intent = new Intent(fragment.activity, PtSlotActivity.class);
                    fragment.launchIntent = intent;
                    break;
                case R.string.specialization:
                    intent = new Intent(fragment.activity, OnlineWorkoutSpecializationActivity.class);
                    fragment.launchIntent = intent;
                    break;
                case R.string.spoken_language:
                    intent = new Intent(fragment.activity, SelectLanguageActivity.class);
                    fragment.launchIntent = intent;
                    break;
                case R.string.workout_language:
                    intent = new Intent(fragment.activity, OnlineWorkoutLanguageActivity.class);
                    fragment.launchIntent = intent;
                    break;
                case R.string.workout_planer:
                    intent = new Intent(fragment.activity, AllWorkoutPlanActivity.class);
                    fragment.launchIntent = intent;
                    break;
                // the workout types the profile loaded (getDistinctWorkoutTypes), by id, name the preferences' rows
                case R.string.workout_preference:
                    // The one case that passes the fragment's pendingRequests along, under the
                    // workout_type key.
                    intent = new Intent(fragment.activity, WorkoutPrefActivity.class).putExtra("workout_type", fragment.pendingRequests);
                    break;
                // A label without a case does nothing, so a new preference row needs its own case
                // here to respond to taps.
                default:
                    return;
            }
            // Starts through the fragment with no options bundle; every case that reaches here has
            // assigned intent, so it is never unset.
            fragment.startActivity(intent, null);
        }
    }
}
