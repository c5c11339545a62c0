/*
 * Forwards a tap on one rest time row to the bottom sheet that hosts the adapter. It reaches the
 * sheet through the holder's adapter, reads the sheet's mode and current value, and calls the
 * sheet's selection listener with this row's seconds.
 */
package app.workout.plan.ui;

import android.view.View;

/**
 * RestTimeItemClickListener handles interactions between RestTimeAdapter and a
 * host RestTimeBottomSheet. When a time item in the RecyclerView is selected,
 * the adapter's listener (a RestTimeBottomSheet) reports the selection via
 * its RestTimeSelectionListener, depending on its mode.
 */
public class RestTimeItemClickListener implements View.OnClickListener {

    /**
     * View holder that represents a single time item in the adapter. Holds a
     * reference to the item's TextView and the containing adapter so the
     * listener can access adapter-level callbacks.
     */
    public final RestTimeAdapter.RestTimeViewHolder holder;

    /**
     * Time value in seconds of the item for which this listener instance was
     * created; it is forwarded to the bottom sheet's listener.
     */
    public final int seconds;

    public RestTimeItemClickListener(RestTimeAdapter.RestTimeViewHolder holder, int seconds) {
        this.holder = holder;
        this.seconds = seconds;
    }

    @Override
    public void onClick(View v) {
        //*********************************************//
        //       ON TIME CLICK MULTIPLE SCENARIO       //
        //*********************************************//
        RestTimeBottomSheet adapterCallback = (RestTimeBottomSheet) holder.getAdapter().listener;
        // Only modes 0 and 3 report a click; any other mode ignores it. The bottom sheet's
        // listener must be set, or this throws.
        if (adapterCallback.mode == 0) { // Notifies RestTimeSelectionListener
            // Both calls pass the tapped seconds first and the sheet's currentValue second; mode
            // decides whether the tap is reported as a new selection or as an update.
            adapterCallback.listener.onRestTimeSelected(seconds, adapterCallback.currentValue);
        }
        if (adapterCallback.mode == 3) { // Notifies RestTimeSelectionListener
            adapterCallback.listener.onRestTimeUpdated(seconds, adapterCallback.currentValue);
        }
    }
}
