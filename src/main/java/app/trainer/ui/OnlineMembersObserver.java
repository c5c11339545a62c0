package app.trainer.ui;

import com.cymeno.treadmill.trainer.model.MemberResponse;

import app.feed.MemberList;
import app.ui.attrs.util.ErrorHandler;

import h.c.s.d_2;

public class OnlineMembersObserver extends d_2 {
    public final MembersFragment fragment;

    public OnlineMembersObserver(MembersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(Throwable e) {
        e.getMessage();
        ErrorHandler.showError(fragment.activity);
    }

    /**
     * Only success is posted; a failed flag is ignored silently with no message shown.
     */
    @Override
    public void d(Object response) {
        MemberResponse memberResponse =
                (MemberResponse) response;
        if (memberResponse.isSuccess()) {
            n.b.a.c_2.b().f(new MemberList(memberResponse.getData()));
        }
    }
}
