/*
 * Handles the login call's single result for LoginActivity. On success it replaces the stored user
 * with the response data, turned into JSON through Gson, then reloads the member from the session
 * and requests the Firebase instance id, whose listener FcmTokenRegistrar completes the login. An
 * unsuccessful response or an error re-enables the login button and runs the button width and text
 * animations. A JSON parse failure shows the server error instead.
 */
package trainer.callbacks;

import android.util.Log;
import android.widget.Toast;

import com.cymeno.treadmill.trainer.activity.LoginActivity;
import com.cymeno.treadmill.trainer.model.login.LoginResponse;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.GsonBuilder;

import app.trainer.util.UserSession;
import io.reactivex.observers.DisposableSingleObserver;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginResponseObserver extends DisposableSingleObserver {

  private final LoginActivity activity;

  public LoginResponseObserver(LoginActivity activity) {
    this.activity = activity;
  }

  @Override public void onSuccess(Object o) {
    LoginResponse response = (LoginResponse) o;
    try {
      if (response.getSuccess()) {
        UserSession.clearUser(activity);
        String string = new GsonBuilder().create().toJson(response.getData());
        JSONObject jo = new JSONObject(string);
        UserSession.saveUser(activity, jo);
        // Must be set before the token request, because FcmTokenRegistrar reads this member's gym
        // id and id.
        activity.member = UserSession.loadMember(activity.getApplicationContext());
        FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(
            new FcmTokenRegistrar(activity, response));
      } else {
        activity.loginButtonContainer.setEnabled(true);
        Log.d("kkkk", "Login failed");
        Toast.makeText(activity, "Invalid email or password", Toast.LENGTH_SHORT).show();
        LoginActivity.animateButtonWidth(activity);
        LoginActivity.fadeInLoginText(activity);
      }
    } catch (JSONException e) {
      e.printStackTrace();
      e.getMessage();
      app.core.ErrorHandler.showServerError(activity.getApplicationContext());
    }
  }

  @Override public void onError(Throwable e) {
    // The Snackbar shows the error's message for 2000 ms.
    Snackbar.make(activity.rootLayout, e.getMessage(), 2000).show();
    activity.loginButtonContainer.setEnabled(true);
    LoginActivity.animateButtonWidth(activity);
    LoginActivity.fadeInLoginText(activity);
  }
}
