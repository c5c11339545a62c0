/*
 * Finishes login once the Firebase instance id is available. The token is saved in the session
 * preferences under tokenId and written under FcmTokens to gym and user nodes built from
 * activity.member, which LoginResponseObserver loads before adding this listener. The login
 * service is then called with the response's user id and the token.
 */
package trainer.callbacks;

import com.cymeno.treadmill.trainer.activity.LoginActivity;
import com.cymeno.treadmill.trainer.model.login.LoginResponse;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.InstanceIdResult;

import app.trainer.util.UserSession;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class FcmTokenRegistrar implements OnSuccessListener {

  private final LoginActivity activity;
  private final LoginResponse response;

  public FcmTokenRegistrar(LoginActivity activity, LoginResponse response) {
    this.activity = activity;
    this.response = response;
  }

  @Override public void onSuccess(Object parent) {
    String token = ((InstanceIdResult) parent).getToken();
    UserSession.putPreference(activity.getApplicationContext(), "tokenId", token);
    activity.client.child("FcmTokens").child("gymId_" + activity.member.getGymId())
        .child("userId_" + activity.member.getId() + "_trn").setValue(token);

    // retry(10) resubscribes up to ten times on error. The call runs on the io scheduler, and
    // LoginSuccessObserver receives the result on the main thread.
    activity.loginService.login(response.getData().getId(), token, "2", 1, "DemoApp")
        .retry(10)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new LoginSuccessObserver(activity));
  }
}
