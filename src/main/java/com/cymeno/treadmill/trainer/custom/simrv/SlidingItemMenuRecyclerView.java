package com.cymeno.treadmill.trainer.custom.simrv;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The list the member and class screens show; the screens use it as a plain RecyclerView (layout
 * manager and adapter only).
 */
public class SlidingItemMenuRecyclerView extends RecyclerView {

    public SlidingItemMenuRecyclerView(@NonNull Context context) {
        super(context);
    }

    /**
     * Android uses the constructor with attributes when it inflates a list declared in XML.
     */
    public SlidingItemMenuRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
