// Stand-in for the scale vendor SDK's delayed end of a disconnect (shrunk e.w.a.a.e.b; the SDK is not served here).
package e.w.a.a.e;

import app.callback.ResultListener;
import app.enums.ResultCode;
import app.task.ScaleBleApi;

/**
 * Run once the measuring services are stopped: the SDK forgets the connected scale and the caller
 * hears success.
 */
public class b implements Runnable {
    public final ScaleBleApi api;
    public final ResultListener callback;

    public b(ScaleBleApi api, ResultListener callback) {
        this.api = api;
        this.callback = callback;
    }

    @Override
    public void run() {
        api.device = null;
        ScaleBleApi.lastResult = ResultCode.OK;
        callback.onResult(0, "success");
    }
}
