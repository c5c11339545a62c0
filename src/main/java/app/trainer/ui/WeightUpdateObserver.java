/*
 * Handles the reply to saving a scale weight. On success it caches the screen's weight JSON in
 * preferences under the member's id and confirms with a toast.
 */
package app.trainer.ui;

import android.widget.Toast;

import com.cymeno.treadmill.trainer.model.weighingscalemodel.WeightResponse;

import org.json.JSONArray;

import app.trainer.util.UserSession;
import app.core.ErrorHandler;

import io.reactivex.observers.DisposableSingleObserver;

public class WeightUpdateObserver extends DisposableSingleObserver<Object> {
    public final ConnectScaleFragment connectActivity;

    public WeightUpdateObserver(ConnectScaleFragment activity) {
        this.connectActivity = activity;
    }

    @Override
    public void onError(Throwable e) {
        e.getMessage();
        ErrorHandler.showServerError(connectActivity.activity);
    }

    @Override
    public void onSuccess(Object response) {
        // The response content is never read; any success counts as the weight having been saved.
        WeightResponse weightResponse = (WeightResponse) response;
        String memberId = String.valueOf(connectActivity.member.getId());
        JSONArray weightJson = connectActivity.weightJson;
        // The preference key is the member id as text, so id 17 is stored under "17". A null
        // weightJson skips the cache but still shows the toast.
        if (weightJson != null) {
            UserSession.putPreference(connectActivity.activity, memberId, weightJson.toString());
        }
        Toast.makeText(connectActivity.activity, "Weight updated successfully !", Toast.LENGTH_SHORT).show();
    }
}
