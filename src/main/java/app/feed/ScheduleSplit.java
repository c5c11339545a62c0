/*
 * Partitions scheduled classes by their live flag into two lists, keeping input order.
 */
package app.feed;

import com.cymeno.treadmill.trainer.model.getscheduledclass.ClassScheduleDetails;

import java.util.ArrayList;
import java.util.List;

public class ScheduleSplit {

    public List<ClassScheduleDetails> liveClasses;
    public List<ClassScheduleDetails> recordedClasses;

    public List<ClassScheduleDetails> schedules;


    /**
     * The split happens once, here; later changes to schedules do not update either list.
     */
    public ScheduleSplit(List<ClassScheduleDetails> schedules){

        this.schedules = schedules;
        liveClasses = new ArrayList<>();
        recordedClasses = new ArrayList<>();

        for(int i=0; i<this.schedules.size(); i++){
             // Only isLive equal to 1 counts as live; 0 or any other value goes to
             // recordedClasses.
             if(this.schedules.get(i).getIsLive() == 1){
                 liveClasses.add(this.schedules.get(i));
             } else{
                 recordedClasses.add(this.schedules.get(i));
             }
        }
    }
}
