/*
 * Handles the Response to a request made from MemberWorkoutPlanActivity, using the activity's
 * progressDialog and currentDate. The failure path and the error path also close the dialog. A
 * failed Response shows the server's message, and a thrown error shows a fixed message instead.
 */
package app.workout.plan.adapter;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.cymeno.treadmill.trainer.activity.newworkoutplan.member.MemberWorkoutPlanActivity;
import com.cymeno.treadmill.trainer.model.response.Response;
import io.reactivex.observers.DisposableSingleObserver;

/**
 * Observador da resposta que fecha o diálogo de progresso e, em caso de sucesso, recarrega o plano da data atual.
 */
public class SavePlanCallback extends DisposableSingleObserver {
    public final MemberWorkoutPlanActivity activity;

    @Override
    public void onSuccess(Object result) {
        // The observer is untyped, so a result that is not a Response throws ClassCastException
        // here.
        Response response = (Response) result;
        if (response.isSuccess()) {
            if (activity.progressDialog != null) {
                activity.progressDialog.dismiss();
            }

            // currentDate is read when the reply arrives, so the plan reloads for the date the
            // screen shows at that moment.
            activity.loadWorkoutPlan(activity.currentDate);

            // The "" + prefix turns a null message into the text null instead of throwing.
            Toast.makeText(activity, "" + response.getMessage(), Toast.LENGTH_SHORT).show();
        } else {
            ProgressDialog dialog = activity.progressDialog;
            if (dialog == null) {
                // With no progress dialog a failure is silent, because this early return also
                // skips the toast.
                return;
            }

            dialog.dismiss();
            Toast.makeText(activity, "" + response.getMessage(), Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onError(Throwable error) {
        ProgressDialog dialog = activity.progressDialog;
        if (dialog != null) {
            dialog.dismiss();
        }

        Toast.makeText(activity, "Something Went Wrong", Toast.LENGTH_SHORT).show();
    }


    public SavePlanCallback(MemberWorkoutPlanActivity activity) {
        this.activity = activity;
    }


}
