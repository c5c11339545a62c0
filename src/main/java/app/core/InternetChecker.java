/*
 * Checks connectivity by opening a TCP socket in the background and reports the result to a
 * callback. The constructor starts the task itself, so creating an instance runs the check.
 * Because an AsyncTask runs only once, each new check needs a new instance.
 */
package app.core;

import android.os.AsyncTask;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

public class InternetChecker extends AsyncTask<Void, Void, Boolean> {

    public InternetCheckCallback callback;

    public static interface InternetCheckCallback {
        void onResult(Boolean isInternetAvailable);
    }

    public InternetChecker(InternetCheckCallback callback) {
        this.callback = callback;
        // Starts the task on creation; onPostExecute later delivers the result on the main thread.
        execute();
    }

    @Override
    public Boolean doInBackground(Void... voids) {
        try {
            Socket sock = new Socket();
            // trainer.internet.host / trainer.internet.port point the check at another machine (e.g. a local server)
            sock.connect(new InetSocketAddress(System.getProperty("trainer.internet.host", "8.8.8.8"),
                    Integer.getInteger("trainer.internet.port", 53)), 1500);
            sock.close();
            // Success means only that the host accepted a TCP connection within 1500 ms.
            return true;
        } catch (IOException e) {
            // Timeouts, refusals and unreachable networks all end here as false.
            return false;
        }
    }

    @Override
    public void onPostExecute(Boolean result) {
        // Runs on the main thread; a null callback throws here.
        callback.onResult(result);
    }
}
