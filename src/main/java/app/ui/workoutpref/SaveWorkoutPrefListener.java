/*
 * Saves the activity's workout preferences once a connectivity check reports a result. When
 * online, it sends the member id with the full workoutTypes list through trainerApi, runs the call
 * on the io scheduler and delivers the result on the main thread. Success shows a toast and closes
 * the activity. A failed request or an offline result re-enables fabButton, restores the progress
 * width and text through the activity's static helpers, and shows an error, so the user can try
 * again.
 */
package app.ui.workoutpref;

import android.widget.Toast;

import com.cymeno.treadmill.trainer.aa.WorkoutPrefActivity;
import com.cymeno.treadmill.trainer.model.setworkouttypepref.SetWorkoutPrefRequest;

import app.core.ErrorHandler;
import app.core.InternetChecker;

import okhttp3.ResponseBody;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

public class SaveWorkoutPrefListener implements InternetChecker.InternetCheckCallback {
    public final WorkoutPrefActivity activity;

    public SaveWorkoutPrefListener(WorkoutPrefActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Boolean isOnline) {
        if (isOnline) {
            // The whole current list is sent, so its order and flags at this moment are what gets
            // saved.
            this.activity.trainerApi.setWorkoutPref(new SetWorkoutPrefRequest(this.activity.member.getId(), this.activity.workoutTypes)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableSingleObserver() {
                @Override
                public void onError(Throwable e) {
                    // The same three restore calls run in the offline branch below, so both
                    // failure paths leave the button in the same state.
                    SaveWorkoutPrefListener.this.activity.fabButton.setEnabled(true);
                    WorkoutPrefActivity.expandProgressWidth(SaveWorkoutPrefListener.this.activity);
                    WorkoutPrefActivity.showLoginText(SaveWorkoutPrefListener.this.activity);
                    e.getMessage();
                    ErrorHandler.showServerError(SaveWorkoutPrefListener.this.activity.getApplicationContext());
                }

                @Override
                public void onSuccess(Object data) {
                    ResponseBody setWorkoutPrefResponse = (ResponseBody)data;
                    Toast.makeText(SaveWorkoutPrefListener.this.activity, (CharSequence)"Preference Updated !", 0).show();
                    // The activity closes only on success; failures keep it open with its unsaved
                    // edits.
                    SaveWorkoutPrefListener.this.activity.finish();
                }
            });
        } else {
            Toast.makeText(this.activity, (CharSequence)"Check Internet Connection !", 0).show();
            this.activity.fabButton.setEnabled(true);
            WorkoutPrefActivity.expandProgressWidth(this.activity);
            WorkoutPrefActivity.showLoginText(this.activity);
        }

    }
}
