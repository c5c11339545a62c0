package app.nutrition.handlers;

import android.widget.Toast;

import com.cymeno.treadmill.trainer.activity.nutritioncard.AllNutritionPlanActivity;
import com.cymeno.treadmill.trainer.model.response.Response;
import io.reactivex.observers.DisposableSingleObserver;

/**
 * Observer for plan action responses.
 * Handles success and error cases for plan operations.
 */
public class PlanActionObserver extends DisposableSingleObserver {
    /**
     * Creates a new plan action observer for the specified activity.
     *
     * @param activity The all nutrition plan activity
     */
    public PlanActionObserver(AllNutritionPlanActivity activity) {
        // The activity is kept so the response can close its progress dialog and reload the plan
        // list.
        this.activity=activity;
    }

    public final AllNutritionPlanActivity activity;

    @Override
    public void onSuccess(Object o) {
        Response response = (Response) o;
        // The dialog is closed only if it exists, so a response with no dialog shown does not
        // throw.
        if (activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }
        if(response.isSuccess()){
            // The plan list is reloaded only on success; a failed response leaves it unchanged and
            // shows a toast.
            activity.loadPlans();
        }else {
            Toast.makeText(activity,"Something Went Wrong!",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(Throwable e) {
        // A transport error also closes the dialog, so the screen never stays blocked by the
        // spinner.
        if (activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }
        Toast.makeText(activity, "Server Error", Toast.LENGTH_SHORT).show();
    }
}
