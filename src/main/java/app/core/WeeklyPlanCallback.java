package app.core;

/**
 * The screen that hosts the weekly plan list (WeeklyWorkoutPlanActivity). WeeklyPlanAdapter keeps
 * it and casts it back to the activity, so it declares no methods.
 */
public interface WeeklyPlanCallback {
}
