/*
 * Handles a profile save. On success it clears the stored session user, turns the returned data
 * into JSON with Gson, saves that as the new session user and closes the screen. On failure it
 * toasts the server's message and stays open.
 */
package trainer.callbacks;

import android.widget.Toast;
import app.trainer.util.UserSession;

import com.cymeno.treadmill.trainer.activity.ProfileEditActivity;
import com.cymeno.treadmill.trainer.model.login.LoginResponse;

import app.core.ErrorHandler;

import io.reactivex.observers.DisposableSingleObserver;

import org.json.JSONException;
import org.json.JSONObject;

public class ProfileUpdateObserver extends DisposableSingleObserver {
    public final ProfileEditActivity activity;

    public ProfileUpdateObserver(ProfileEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object O) {
        LoginResponse response = (LoginResponse) O;
        if (response.getSuccess()){
            // The old user is cleared before the new one is parsed, so if the JSON step throws,
            // the session holds no user while the screen still closes.
            UserSession.clearUser(activity.getApplicationContext());
            Toast.makeText(activity, "Updated Profile !", Toast.LENGTH_SHORT).show();
            String str = new com.google.gson.GsonBuilder()
                    .create()
                    .toJson(response.getData());
            try {
                JSONObject obj = new JSONObject(str);
               UserSession.saveUser(activity.getApplicationContext(),obj);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            activity.finish();
        }
        else Toast.makeText(activity, response.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(Throwable e) {
        e.getMessage();
        ErrorHandler.showServerError(activity.getApplicationContext());
    }
}
