package com.cymeno.treadmill.trainer.model.profile;

/**
 * Event with the number of members a trainer has.
 */
public class NumbersOfMembers {

    /**
     * Final and without setters, so a posted event cannot change.
     */
    private final int numbersOfmembers;

    public NumbersOfMembers(int numbersOfmembers) {
        this.numbersOfmembers = numbersOfmembers;
    }

    public int getNumbersOfmembers() {
        return numbersOfmembers;
    }
}
