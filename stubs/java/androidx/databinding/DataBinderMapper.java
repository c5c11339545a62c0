// Stands in for the androidx data binding runtime (androidx.databinding:databinding-runtime), which is not served here.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Turns an inflated layout root into the binding class generated for that layout. A mapper that
 * does not know a layout returns null so that another mapper can be asked.
 */
public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
            int layoutId);

    /** Other mappers this one relies on for layouts it does not hold itself. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
