package com.cymeno.treadmill.trainer.model.profile;

/**
 * One row of the trainer profile menu: its name (a string resource) and icon (a drawable).
 */
public class ProfilePref {

    /**
     * These are resource ids, not text: resolve them as a string and a drawable before showing.
     */
    private final int prefName;
    private final int drowableIds;

    public ProfilePref(int prefName, int drowableIds) {
        this.prefName = prefName;
        this.drowableIds = drowableIds;
    }

    public int getPrefName() {
        return prefName;
    }

    public int getDrowableIds() {
        return drowableIds;
    }
}
