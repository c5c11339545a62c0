/*
 * Receives the online-members reply for the members screen and posts its data on the default
 * EventBus as a MemberList; failed requests go to the shared server-error handler.
 */
package app.trainer.ui;

import com.cymeno.treadmill.trainer.model.MemberResponse;

import app.feed.MemberList;
import app.core.ErrorHandler;

import io.reactivex.observers.DisposableSingleObserver;
import org.greenrobot.eventbus.EventBus;

public class OnlineMembersObserver extends DisposableSingleObserver {
    public final MembersFragment fragment;

    public OnlineMembersObserver(MembersFragment fragment) {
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
        // A reply that reports failure is dropped without a toast, unlike in GymMembersObserver.
        if (memberResponse.isSuccess()) {
            EventBus.getDefault().post(new MemberList(memberResponse.getData()));
        }
    }
}
