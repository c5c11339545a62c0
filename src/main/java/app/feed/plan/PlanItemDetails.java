/*
 * Pairs a workout DataItem with either a list position or a title.
 */
package app.feed.plan;

import com.cymeno.treadmill.trainer.model.newworkoutplan.perday.DataItem;

/**
 * used to map & pass details of workout
 */
public class PlanItemDetails {

    public DataItem item;
    public int position;
    public String title;

    /**
     * Leaves title null; the other constructor leaves position at 0.
     */
    public PlanItemDetails(DataItem item, int position){
        this.item = item;
        this.position = position;
    }

    public PlanItemDetails(DataItem item, String title){
        this.item = item;
        this.title = title;
    }
}
