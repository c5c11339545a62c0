package app.core;

import android.view.View;

import com.cymeno.treadmill.trainer.model.trainerslot.TrainerSlot;

/**
 * Click callbacks from one trainer-slot item.
 */
public interface PtClassView {
    /** The slot's call chip was tapped: join the slot's video room with the given app id. */
    void startCallView(View v, TrainerSlot slot, String appId);

    /** The slot's card was tapped: show who attends it. */
    void attendGroupClass(View v, TrainerSlot slot);
}
