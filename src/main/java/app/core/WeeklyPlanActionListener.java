/*
 * Actions on a plan item of type T; only assign omits the position.
 */
package app.core;

public interface WeeklyPlanActionListener<T> {
    void onEditPlan(T item, int position);

    void onPlanClick(T item, int position);

    void onAssignPlan(T item);

    void onDeletePlan(T item, int position);
}
