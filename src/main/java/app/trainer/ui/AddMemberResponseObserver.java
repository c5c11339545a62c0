package app.trainer.ui;

import android.widget.Toast;

import app.common.ErrorHandler;
import com.cymeno.treadmill.trainer.model.response.Response;

/**
 * Handles the add-member response for PtClassFragment. A successful response shows no message.
 */
public class AddMemberResponseObserver extends h.c.s.d_2 {

    public final PtClassFragment fragment;

    public AddMemberResponseObserver(PtClassFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void d(Object o) {
        if (!((Response) o).isSuccess()) {
            Toast.makeText(fragment.activity, "Something Went Wrong", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void b(Throwable e) {
        e.getMessage();
        ErrorHandler.handle(fragment.activity);
    }
}
