package app.nutrition.handlers;

import android.content.Intent;
import android.widget.Toast;

import com.cymeno.treadmill.trainer.activity.nutritioncard.AllNutritionPlanActivity;
import com.cymeno.treadmill.trainer.activity.nutritioncard.NutritionPlanActivity;
import com.cymeno.treadmill.trainer.model.nutritionplan.create.CreateNutritionResponse;

import app.core.ErrorHandler;
import io.reactivex.observers.DisposableSingleObserver;

/**
 * Observer for create nutrition plan responses.
 * Handles success and error cases for plan creation.
 */
public class CreatePlanObserver extends DisposableSingleObserver {
    /**
     * Creates a new create plan observer for the specified activity.
     *
     * @param activity The all nutrition plan activity
     */
    public CreatePlanObserver(AllNutritionPlanActivity activity) {
        this.activity=activity;
    }

    public final AllNutritionPlanActivity activity;

    @Override
    public void onSuccess(Object o) {
        CreateNutritionResponse createNutritionResponse = (CreateNutritionResponse) o;
        if(createNutritionResponse.isSuccess()){
            // On success the new plan's data is passed as "program_info" with "type" 0 to the plan
            // screen.
            activity.startActivity(new Intent(activity.getApplicationContext(), NutritionPlanActivity.class).putExtra("program_info",createNutritionResponse.getData()).putExtra("type",0));
        }else {
            // A response that is not successful opens nothing and shows a toast.
            Toast.makeText(activity,"Something went wrong !",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(Throwable e) {
        // A transport error goes to the shared error display; no dialog is dismissed here.
        ErrorHandler.showServerError(activity.getApplicationContext());
    }
}
