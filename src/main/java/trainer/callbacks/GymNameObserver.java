/*
 * Fills the gym list from a gym-name response. On success the returned details are stored on the
 * activity and, if there are any, a GymNameAdapter is built with the session's image request
 * manager and attached to the recycler view. A failure flag gives a toast and a transport error
 * the shared server-error message.
 */
package trainer.callbacks;

import android.widget.Toast;

import com.cymeno.treadmill.trainer.activity.GymNameActivity;
import com.cymeno.treadmill.trainer.model.gymname.GymDetail;
import com.cymeno.treadmill.trainer.model.gymname.GymNameResponse;

import app.core.ErrorHandler;

import app.adapter.GymNameAdapter;
import app.trainer.util.UserSession;

import io.reactivex.observers.DisposableSingleObserver;

public class GymNameObserver  extends DisposableSingleObserver {
    public final GymNameActivity activity;

    public GymNameObserver(GymNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object O) {
        GymNameResponse response = (GymNameResponse) O;

        if (response.isSuccess()){
            activity.gymDetails = response.getData();
            // An empty list still replaces gymDetails but leaves whatever adapter was attached
            // before.
            if (!response.getData().isEmpty()) {
                // Only the first gym's workout type goes to the adapter, one value for the whole
                // list.
                activity.adapter = new GymNameAdapter(activity.gymDetails,activity.getApplicationContext(),activity, UserSession
                        .getRequestManager(activity.getApplicationContext()),((GymDetail) response.getData().get(0)).getGymWorkoutType());
                activity.recyclerView.setAdapter(activity.adapter);
            }
        }
        else{
            Toast.makeText(activity,"Something Went Wrong !",Toast.LENGTH_SHORT).show();
        }


    }

    @Override
    public void onError(Throwable e) {
        e.getMessage();
        ErrorHandler.showServerError(activity.getApplicationContext());
    }
}
