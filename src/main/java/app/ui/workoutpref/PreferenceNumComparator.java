/*
 * Orders workout preferences by ascending preference number, for use with Collections.sort.
 */
package app.ui.workoutpref;

import com.cymeno.treadmill.trainer.model.setworkouttypepref.WorkoutTypesPref;

import java.util.Comparator;

public class PreferenceNumComparator implements Comparator {
    @Override
    public int compare(Object left, Object right) {
        WorkoutTypesPref first = (WorkoutTypesPref)left;
        WorkoutTypesPref second = (WorkoutTypesPref)right;
        // Subtracts the numbers; for 2 and 5 the result is -3, so the entry with 2 sorts first,
        // and equal numbers give 0.
        return first.getPreferenceNum() - second.getPreferenceNum();
    }

    public PreferenceNumComparator(WorkoutPrefsObserver workoutPrefsObserver) {
    }
}
