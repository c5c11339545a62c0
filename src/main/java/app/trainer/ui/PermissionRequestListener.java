package app.trainer.ui;

import e.n.a.h_2;

/**
 * Holds the profile fragment for permission callbacks.
 */
public class PermissionRequestListener implements h_2
{

    public final TrainerProfileFragment fragment;

    public PermissionRequestListener(TrainerProfileFragment fragment)
    {
        this.fragment = fragment;
    }
}
