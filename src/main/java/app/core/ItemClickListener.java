/*
 * Callback for a tap on a view, reporting a caller-defined type and the item position.
 */
package app.core;

import android.view.View;

public interface ItemClickListener {
    void onItemClick(View view,int type , int position);
}
