/*
 * Abstract binding base whose constructor takes a RecyclerView, an EditText and a CheckBox along
 * with the root, and forwards the binding component, root and local field count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class UserSearchBaseBinding extends ViewDataBinding {

    public UserSearchBaseBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount
        , RecyclerView UserRecyclerView
        , EditText searchText
        , CheckBox useUserHr
    ) {
        super(_bindingComponent, _root, _localFieldCount);

    }
}
