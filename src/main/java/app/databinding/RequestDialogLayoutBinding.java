/*
 * Binding for a request dialog with accept and reject buttons and a message label; the constructor
 * receives these three views but stores none, so callers reach them through the root view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cymeno.treadmill.trainer.custom.CustomFontTextView;

public abstract class RequestDialogLayoutBinding extends ViewDataBinding {

    public RequestDialogLayoutBinding(Object _bindingComponent, View _root,
                                         int _localFieldCount, com.google.android.material.button.MaterialButton btnAccept,
                                         com.google.android.material.button.MaterialButton btnReject, CustomFontTextView tvMsg) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
