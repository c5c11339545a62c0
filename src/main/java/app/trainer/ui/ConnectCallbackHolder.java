/*
 * Implements ConnectListener with no methods of its own and only keeps the scale-connection screen
 * it was built for.
 */
package app.trainer.ui;

import app.callback.ConnectListener;

public class ConnectCallbackHolder implements ConnectListener {
    public final ConnectScaleFragment connectActivity;

    public ConnectCallbackHolder(ConnectScaleFragment activity) {
        this.connectActivity = activity;
    }
}
