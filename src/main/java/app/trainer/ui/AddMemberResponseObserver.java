/*
 * Shows a generic error when the server rejects an add-member call, and the server-error message
 * when the call fails outright, both on the given fragment's activity. A successful response does
 * nothing here.
 */
package app.trainer.ui;

import android.widget.Toast;

import app.core.ErrorHandler;
import com.cymeno.treadmill.trainer.model.response.Response;
import io.reactivex.observers.DisposableSingleObserver;

public class AddMemberResponseObserver extends DisposableSingleObserver {

    public final PtClassFragment fragment;

    public AddMemberResponseObserver(PtClassFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object o) {
        // The result is cast to Response with no type check, so this observer must only be
        // subscribed to calls that emit a Response.
        if (!((Response) o).isSuccess()) {
            Toast.makeText(fragment.activity, "Something Went Wrong", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(Throwable e) {
        e.getMessage();
        ErrorHandler.showServerError(fragment.activity);
    }
}
