/*
 * Reports the result of saving a trainer's personal training details. Success and a rejected
 * response each show a toast, and a failed request shows the shared server error; the screen stays
 * open in every case.
 */
package trainer.callbacks;

import android.widget.Toast;

import app.core.ErrorHandler;
import com.cymeno.treadmill.trainer.activity.PtSlotActivity;
import com.cymeno.treadmill.trainer.model.response.Response;

import io.reactivex.observers.DisposableSingleObserver;

public class PtDetailsSaveCallback extends DisposableSingleObserver {

    public final PtSlotActivity activity;

    public PtDetailsSaveCallback(PtSlotActivity activity) {


        this.activity = activity;
    }

    @Override
    public void onSuccess(Object o) {

        // The raw-typed payload is cast to Response.
        Response response = (Response) o;

        if (response.isSuccess())
            Toast.makeText(activity,"Pt Details Save Successfully",Toast.LENGTH_SHORT).show();
        else
            Toast.makeText(activity,"Something Went Wrong",Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onError(Throwable e) {

        e.getMessage();
        ErrorHandler.showServerError(activity.getApplicationContext());

    }
}
