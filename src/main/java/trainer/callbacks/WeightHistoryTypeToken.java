/*
 * A Gson type token that keeps the generic type ArrayList<MemberWeightInfo>, so Gson parses each
 * list element into MemberWeightInfo.
 */
package trainer.callbacks;

import com.cymeno.treadmill.trainer.activity.ExerciseGroupActivity;
import com.cymeno.treadmill.trainer.model.weighthistory.MemberWeightInfo;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class WeightHistoryTypeToken extends TypeToken<ArrayList<MemberWeightInfo>> {

    public WeightHistoryTypeToken(ExerciseGroupActivity activity) {}
}
