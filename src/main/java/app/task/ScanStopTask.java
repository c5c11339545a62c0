/*
 * Runnable that clears the owner's scanResult, stores OK in the static ScaleBleApi.lastResult, and
 * reports OK to the listener.
 */
package app.task;

import app.callback.ResultListener;
import app.enums.ResultCode;

public class ScanStopTask implements Runnable {

  public final ScaleBleApi owner;
  public final ResultListener listener;

  public ScanStopTask(ScaleBleApi owner, ResultListener listener) {
    this.owner = owner;
    this.listener = listener;
  }

  @Override public void run() {

    owner.scanResult = null;
    ScaleBleApi.lastResult = ResultCode.OK;
    listener.onResult(ResultCode.OK.code, ResultCode.OK.message);
  }
}
