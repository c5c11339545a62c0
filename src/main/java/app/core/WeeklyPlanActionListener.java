package app.core;

public interface WeeklyPlanActionListener<T> {
    void onItemChanged(T item, int position);

    void onItemSelected(T item, int position);

    void onItemRemoved(T item);

    void onItemMoved(T item, int position);
}
