/*
 * Wraps one trainer slot response in a public mutable field.
 */
package app.feed;

import com.cymeno.treadmill.trainer.model.trainerslot.TrainerSlotResponse;

public class SlotHolder {

    public TrainerSlotResponse slotResponse;

    public SlotHolder(TrainerSlotResponse response){
        this.slotResponse = response;
    }
}
