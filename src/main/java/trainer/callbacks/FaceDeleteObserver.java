/*
 * Handles a face-removal response. Only when the message equals "deleted" does it toast, empty and
 * redraw the adapter, and ask the activity to load faces again; any other message is only logged.
 */
package trainer.callbacks;

import android.util.Log;
import android.widget.Toast;

import com.cymeno.treadmill.trainer.activity.FaceRecognitionActivity;
import com.cymeno.treadmill.trainer.model.facerecognition.FaceRemoveResponse;

import app.core.ErrorHandler;

import io.reactivex.observers.DisposableSingleObserver;

import java.util.ArrayList;

public class FaceDeleteObserver  extends DisposableSingleObserver {
    public final FaceRecognitionActivity activity;

    public FaceDeleteObserver(FaceRecognitionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object O) {
        FaceRemoveResponse response = (FaceRemoveResponse) O;
        if (response.getMessage().equals("deleted")){
            Toast.makeText(activity.getApplicationContext(),"Removed successfully",Toast.LENGTH_SHORT).show();
            // The adapter is given a new empty list and redrawn before loadFaces is called, so the
            // old entries are gone from the view before reloading starts.
            activity.faceAdapter.items = new ArrayList<>();
            activity.faceAdapter.notifyDataSetChanged();
            activity.loadFaces();

        }
        else Log.d("kkkk","eror");
    }

    @Override
    public void onError(Throwable e) {
        e.getMessage();
        ErrorHandler.showServerError(activity.getApplicationContext());
    }
}
