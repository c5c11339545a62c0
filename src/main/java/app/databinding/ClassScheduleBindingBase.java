/*
 * Abstract ViewDataBinding base whose constructor takes the binding component, root view, local
 * field count and seven views, passes only the first three on to ViewDataBinding, and keeps no
 * view fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ClassScheduleBindingBase extends ViewDataBinding {
    public ClassScheduleBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivDown
        , android.widget.ImageView ivUp
        , androidx.constraintlayout.widget.ConstraintLayout layoutWeekSchedule
        , androidx.recyclerview.widget.RecyclerView rvSchedule
        , android.widget.TextView tvMonth
        , android.widget.TextView tvYear
        , android.view.View vwStatus
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
}
