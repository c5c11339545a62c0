package app.trainer.ui;

import android.widget.Toast;

import com.cymeno.treadmill.trainer.model.weighingscalemodel.WeightResponse;

import org.json.JSONArray;

import app.session.UserSession;
import app.ui.attrs.util.ErrorHandler;

import h.c.s.d_2;

public class WeightUpdateObserver extends d_2 {
    public final ConnectScaleFragment connectActivity;

    public WeightUpdateObserver(ConnectScaleFragment activity) {
        this.connectActivity = activity;
    }

    @Override
    public void b(Throwable e) {
        e.getMessage();
        ErrorHandler.showError(connectActivity.activity);
    }

    /**
     * The weight JSON is cached per member id only after the server accepts it; a null JSON skips
     * the cache but still shows the toast.
     */
    @Override
    public void d(Object response) {
        WeightResponse weightResponse = (WeightResponse) response;
        String memberId = String.valueOf(connectActivity.member.getId());
        JSONArray weightJson = connectActivity.weightJson;
        if (weightJson != null) {
            UserSession.saveWeightJson(connectActivity.activity, memberId, weightJson.toString());
        }
        Toast.makeText(connectActivity.activity, "Weight updated successfully !", Toast.LENGTH_SHORT).show();
    }
}
