/*
 * Holds one daily workout entry: a title, a text goal, a numeric amount achieved, a unit label and
 * an int icon value, all set through the constructor and changeable later through setters.
 */
package com.cymeno.treadmill.trainer.model;

public class DailyWorkout {

    private double dailyAchived;

    private String goal;

    private int imageIcon;

    private String title;

    private String unit;

    /**
     * Parameters come in the order title, goal, achieved amount, unit, icon, which differs from
     * the field order, so each call site must follow this list.
     */
    public DailyWorkout(String title, String goal, double dailyAchived, String unit, int imageIcon) {
        this.title = title;
        this.goal = goal;
        this.dailyAchived = dailyAchived;
        this.unit = unit;
        this.imageIcon = imageIcon;
    }

    public double getDailyAchived() {
        return this.dailyAchived;
    }

    public String getGoal() {
        return this.goal;
    }

    public int getImageIcon() {
        return this.imageIcon;
    }

    public String getTitle() {
        return this.title;
    }

    public String getUnit() {
        return this.unit;
    }

    public void setDailyAchived(double dailyAchived) {
        this.dailyAchived = dailyAchived;
    }

    public void setGoal(String goal) {
        this.goal = goal;
    }

    public void setImageIcon(int imageIcon) {
        this.imageIcon = imageIcon;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
