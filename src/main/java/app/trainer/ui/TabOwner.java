package app.trainer.ui;

/**
 * Holds the members screen whose tab titles a TabConfigStrategy reads.
 */
public final class TabOwner {
    public final MembersFragment fragment;

    public TabOwner(MembersFragment fragment) {
        // Only holds the reference. Nothing in this class reads the titles.
        this.fragment = fragment;
    }
}
