package app.trainer.ui;

import android.widget.Toast;

import com.cymeno.treadmill.trainer.model.MemberResponse;

import app.feed.MemberProfileMapper;
import app.ui.attrs.util.ErrorHandler;

import h.c.s.d_2;

public class GymMembersObserver extends d_2 {
    public final MembersFragment fragment;

    public GymMembersObserver(MembersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(Throwable e) {
        e.getMessage();
        ErrorHandler.showError(fragment.activity);
    }

    /**
     * A successful response broadcasts the gym members on the event bus; a failed flag only shows
     * a toast.
     */
    @Override
    public void d(Object response) {
        MemberResponse memberResponse =
                (MemberResponse) response;
        if (memberResponse.isSuccess()) {
            n.b.a.c_2.b().f(new MemberProfileMapper(memberResponse.getData()));
        } else {
            Toast.makeText(fragment.activity, "Something Went Wrong", Toast.LENGTH_SHORT).show();
        }
    }
}
