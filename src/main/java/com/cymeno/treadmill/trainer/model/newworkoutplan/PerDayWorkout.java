/*
 * Pairs a day's name with the CreateWorkout entries for that day; it has no JSON annotations, so
 * it is built in code, either empty and then filled by setters or through the two-argument
 * constructor.
 */
package com.cymeno.treadmill.trainer.model.newworkoutplan;

import com.cymeno.treadmill.trainer.model.workoutplanner.createworkout.CreateWorkout;

import java.util.List;

public class PerDayWorkout {

    private String workoutDayName;
    private List<CreateWorkout> createWorkoutList;

    public PerDayWorkout() {
    }

    /**
     * Stores the given list reference as is, so later changes to the caller's list show through
     * getCreateWorkoutList.
     */
    public PerDayWorkout(String workoutDayName, List<CreateWorkout> createWorkoutList) {
        this.workoutDayName = workoutDayName;
        this.createWorkoutList = createWorkoutList;
    }

    public List<CreateWorkout> getCreateWorkoutList() {
        return createWorkoutList;
    }

    public String getWorkoutDayName() {
        return workoutDayName;
    }

    public void setCreateWorkoutList(List<CreateWorkout> createWorkoutList) {
        this.createWorkoutList = createWorkoutList;
    }

    public void setWorkoutDayName(String workoutDayName) {
        this.workoutDayName = workoutDayName;
    }

    /**
     * Debug text; the list part uses the list's own toString, so each CreateWorkout appears as
     * that class prints itself.
     */
    @Override
    public String toString() {
        return "PerDayWorkout{" +
                "workoutDayName='" + workoutDayName + '\'' +
                ", createWorkoutList=" + createWorkoutList +
                '}';
    }
}
