/*
 * Empty ChatListener marker interface; ChatFileUploader casts it to ChatActivity.
 */
package app.chat;

public interface ChatCallback {

    interface ChatListener{

    }
}
