package app.workout.adapter;

// Attaches the copy-day adapter once the dropdown view has been posted.
public final class AdapterAttachTask implements Runnable {
    /**
     * Set once at construction; run() reads the holder's enclosing adapter, so the task always
     * targets the adapter that created this holder.
     */
    public final WeeklyPlanAdapter.WeeklyPlanViewHolder holder;

    public AdapterAttachTask(WeeklyPlanAdapter.WeeklyPlanViewHolder viewHolder) {
        this.holder = viewHolder;
    }

    @Override
    public final void run() {
        WeeklyPlanAdapter.WeeklyPlanViewHolder viewHolder = this.holder;
        // Runs after the post, so the dropdown gets the adapter's current dayAdapter, which the
        // latest-built holder may have replaced.
        viewHolder.copyDayInput.setAdapter(viewHolder.outer().dayAdapter);
    }
}
