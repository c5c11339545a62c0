/*
 * Receives the gym-members reply for the members screen and posts the member data on the default
 * EventBus, wrapped in a MemberProfileMapper.
 */
package app.trainer.ui;

import android.widget.Toast;

import com.cymeno.treadmill.trainer.model.MemberResponse;

import app.feed.MemberProfileMapper;
import app.core.ErrorHandler;

import io.reactivex.observers.DisposableSingleObserver;
import org.greenrobot.eventbus.EventBus;

public class GymMembersObserver extends DisposableSingleObserver {
    public final MembersFragment fragment;

    public GymMembersObserver(MembersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Throwable e) {
        e.getMessage();
        ErrorHandler.showServerError(fragment.activity);
    }

    @Override
    public void onSuccess(Object response) {
        MemberResponse memberResponse =
                (MemberResponse) response;
        // A reply that arrives but reports failure gets a short toast instead of the shared
        // server-error handling that onError uses for failed requests.
        if (memberResponse.isSuccess()) {
            EventBus.getDefault().post(new MemberProfileMapper(memberResponse.getData()));
        } else {
            Toast.makeText(fragment.activity, "Something Went Wrong", Toast.LENGTH_SHORT).show();
        }
    }
}
