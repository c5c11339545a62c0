package app.core;

/**
 * The screen that hosts the workout preference list (WorkoutPrefActivity). WorkoutPrefAdapter keeps
 * it and casts it back to the activity, so it declares no methods.
 */
public interface WorkoutPrefHost {
}
