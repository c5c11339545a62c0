/*
 * Holds only a workout DataItem; both constructors store just the item.
 */
package app.feed.plan;

import com.cymeno.treadmill.trainer.model.newworkoutplan.perday.DataItem;

public class PlanItemHolder {

    public DataItem item;

    public PlanItemHolder(DataItem item, int postion){
        this.item = item;
    }

    public PlanItemHolder(DataItem item, String title){
        this.item = item;
    }
}
