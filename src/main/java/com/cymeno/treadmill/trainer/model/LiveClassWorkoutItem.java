/*
 * Pairs one member with one live class workout in public fields, both of which start null until
 * assigned.
 */
package com.cymeno.treadmill.trainer.model;

import com.cymeno.treadmill.trainer.model.liveclass.LiveClassWorkout;
import com.cymeno.treadmill.trainer.model.userbytrainer.Member;

public class LiveClassWorkoutItem {

    public Member userModel;
    public LiveClassWorkout liveClassWorkout;
}
