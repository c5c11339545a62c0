/*
 * Fills the workout type dropdown of AddLiveClassActivity from the server response. It rebuilds a
 * list of names and a name-to-id map and, when an existing class is being edited, looks up that
 * class's type id. It then sets an ArrayAdapter over the names on the dropdown. A failed response
 * shows a toast, and errors show the server-error message.
 */
package trainer.callbacks;

import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.cymeno.treadmill.trainer.activity.AddLiveClassActivity;
import com.cymeno.treadmill.trainer.model.workouttypes.WorkoutTypesResponse;
import com.fitway.skale.trainer.R;

import app.core.ErrorHandler;
import io.reactivex.observers.DisposableSingleObserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class WorkoutTypesObserver extends DisposableSingleObserver {

    public final AddLiveClassActivity activity;

    public WorkoutTypesObserver(AddLiveClassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object t) {
        WorkoutTypesResponse response = (WorkoutTypesResponse) t;
        if(response.isSuccess()){
            // Fresh collections on every response, so repeated loads never pile up stale entries.
            activity.workoutTypeNames = new ArrayList<>();
            activity.workoutTypeIds = new LinkedHashMap<>();
            for(int i=0;i<response.getData().size();i++){
                // LinkedHashMap keeps server order. A repeated name overwrites the earlier id in
                // the map, yet the names list still gets both entries.
                activity.workoutTypeIds.put(response.getData().get(i).getWorkoutType(),response.getData().get(i).getId());
                // The empty-string concatenation turns a null name into "null" instead of a null
                // entry.
                activity.workoutTypeNames.add(""+response.getData().get(i).getWorkoutType());
            }
            // Preselect the workout type of the class being edited
            if(activity.classDetails!=null){
                // The lookup is by the class's workout type name. A name missing from the map
                // yields null.
                activity.workoutTypeId= activity.workoutTypeIds.get(activity.classDetails.getWorkoutType());
            }
            // The adapter reads workoutTypeNames, which is fully built before this point.
            activity.workoutTypeAdapter = new ArrayAdapter<>(activity.getApplicationContext(),
                                            R.layout.dropdown_menu_popup_item,
                                            activity.workoutTypeNames);
            activity.binding.ddWorkoutType.setAdapter(activity.workoutTypeAdapter);
        }else
            Toast.makeText(activity,"Something Went Wrong !",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(Throwable e) {
        e.getMessage();
        ErrorHandler.showServerError(activity.getApplicationContext());
    }

}
