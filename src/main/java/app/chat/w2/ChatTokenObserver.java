/*
 * Receives the result of one token request for the chat screen. On success with at least one
 * entry, it stores that entry's device id as the activity's recipientToken. On any error, it shows
 * the shared server-error message.
 */
package app.chat.w2;

import com.cymeno.treadmill.trainer.activity.chat.ChatActivity;
import com.cymeno.treadmill.trainer.model.token.TokenInfo;
import com.cymeno.treadmill.trainer.model.token.TokenResponse;

import app.core.ErrorHandler;

import io.reactivex.observers.DisposableSingleObserver;

public class ChatTokenObserver extends DisposableSingleObserver {

    public final ChatActivity activity;

    public ChatTokenObserver(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable e) {
        String message = e.getMessage();
        ErrorHandler.showServerError(activity.getApplicationContext());
    }

    @Override
    public void onSuccess(Object o) {
        TokenResponse response = (TokenResponse) o;

        // A failed response or an empty data list leaves recipientToken unchanged, and the size
        // check is what makes get(0) safe.
        if (response.isSuccess() && response.getData().size() > 0) {
            TokenInfo info = (TokenInfo) response.getData().get(0);
            activity.recipientToken = info.getDeviceId();
        }
    }
}
