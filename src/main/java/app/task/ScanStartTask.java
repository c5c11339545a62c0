/*
 * Runnable that passes the owner's appContext and a fixed string to BleScanService.d, then reports
 * success.
 */
package app.task;

import app.callback.ResultListener;
import app.enums.ResultCode;
import com.dravanex.qnble.scanner.BleScanService;

public class ScanStartTask implements Runnable {

    public final ScaleBleApi owner;
    public final ResultListener listener;

    public ScanStartTask(ScaleBleApi owner, ResultListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void run() {

        BleScanService.d(owner.appContext, "qn-sdk-scan");
        ScaleBleApi.lastResult = ResultCode.OK;
        // The listener is used without a check; a null listener throws after lastResult is already
        // OK.
        listener.onResult(ResultCode.OK.code, ResultCode.OK.message);
    }
}
