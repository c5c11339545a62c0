/*
 * Simple holder for a comment's text, author name, picture and int time, all set together through
 * the one constructor.
 */
package com.cymeno.treadmill.trainer.model.comment;

public class Comment {
    public String message = "";
    public String name = "";
    public String profilePic = "";
    public int time = 0;

    public Comment(String message, String name, String profilePic, int time) {
        this.message = message;
        this.name = name;
        this.profilePic = profilePic;
        this.time = time;
    }

}
