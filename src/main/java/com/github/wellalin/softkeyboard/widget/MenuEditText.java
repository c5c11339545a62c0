/*
 * An EditText that intercepts the Back key before the input method gets it, closing the emoji
 * popup when one is showing. onKeyPreIme casts the popup listener to ChatActivity to reach that
 * activity's emojiPopup, so the listener set must be that activity.
 */
package com.github.wellalin.softkeyboard.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.cymeno.treadmill.trainer.activity.chat.ChatActivity;

public final class MenuEditText extends EditText {

    public PopupListener popupListener;

    /**
     * Listener to capture back button pressing
     * to dismiss the emoji popup
     */
    public interface PopupListener {
    }

    public MenuEditText(@NonNull Context context, @NonNull AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Only the key-up of Back acts, so one press is handled once; returning true consumes it
        // before the input method sees it.
        if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            PopupListener listener = getPopupListener();
            if (listener != null) {

                ChatActivity activity = ((ChatActivity) listener);

                if (activity.emojiPopup.isShowing()) {
                    activity.emojiPopup.dismiss();
                    return true;
                }
            }
        }
        // Any other key, or a Back press with no popup showing, takes the default handling.
        return super.onKeyPreIme(keyCode, event);
    }

    public final PopupListener getPopupListener() {
        return popupListener;
    }

    public final void setPopupListener(PopupListener popupListener) {
        this.popupListener = popupListener;
    }
}
