package app.nutrition.handlers;

import android.view.View;

import com.cymeno.treadmill.trainer.activity.nutritioncard.AllNutritionPlanActivity;
import com.cymeno.treadmill.trainer.model.nutritionplan.assign.TypesOfMealResponse;

import app.core.ErrorHandler;
import io.reactivex.observers.DisposableSingleObserver;

/**
 * Observer for meal types responses.
 * Updates the UI with available meal types for plan creation.
 */
public class MealTypesObserver extends DisposableSingleObserver {

    /**
     * Creates a new meal types observer for the specified activity.
     *
     * @param activity The all nutrition plan activity
     */
    public MealTypesObserver(AllNutritionPlanActivity activity){
        this.activity=activity;
    }

    public final AllNutritionPlanActivity activity;

    @Override
    public void onSuccess(Object o) {
        TypesOfMealResponse mealResponse = (TypesOfMealResponse) o;
        if(mealResponse.isSuccess()){
            // The loading view is hidden and the meal controls are shown only on success; on
            // failure the loader stays visible.
            activity.startDateDialogBinding.progressBar.setVisibility(View.GONE);
            activity.startDateDialogBinding.startDateLayout.setVisibility(View.VISIBLE);
            activity.startDateDialogBinding.recyclerView.setVisibility(View.VISIBLE);
            activity.startDateDialogBinding.doneButton.setVisibility(View.VISIBLE);
            // The adapter is given the activity's mealItems list, so selections made in the list
            // are the ones the share button reads.
            activity.nutritionRepository = new MealItemAdapter(mealResponse.getData(),activity.mealItems);
            activity.startDateDialogBinding.recyclerView.setAdapter(activity.nutritionRepository);
        }else {
            // A failed response and a transport error both use the same shared error display.
            ErrorHandler.showServerError(activity.getApplicationContext());
        }

    }

    @Override
    public void onError(Throwable e) {
        ErrorHandler.showServerError(activity.getApplicationContext());
    }
}
