/*
 * Immutable pair of an integer uid and a name, both public final fields set once in the
 * constructor.
 */
package com.cymeno.treadmill.trainer.model.groupcall;

/**
 * Holder class for user.
 */
public class User {
    public final int uid;
    public final String name;

    public User(int uid, String name) {
        this.uid = uid;
        this.name = name;
    }
}
