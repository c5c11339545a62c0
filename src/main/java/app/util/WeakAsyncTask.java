/*
 * Runs an AsyncTask while holding its target only through a weak reference, so a pending task does
 * not keep the target alive. Each lifecycle hook fetches the target and calls the matching
 * abstract method with it, or skips that call once the target has been collected.
 */
package app.util;

import android.os.AsyncTask;

import java.lang.ref.WeakReference;

public abstract class WeakAsyncTask<Params, Progress, Result, WeakTarget>
        extends AsyncTask<Params, Progress, Result> {

    public final WeakReference<WeakTarget> targetRef;

    public WeakAsyncTask(WeakTarget target) {
        targetRef = new WeakReference<>(target);
    }

    @Override
    public Result doInBackground(Params... args) {
        // When the target is gone, null is returned and onPostExecute then finds no target either,
        // so onResult is not called.
        WeakTarget target;
        if ((target = targetRef.get()) != null) {
            return runInBackground(target, args);
        }
        return null;
    }

    @Override
    public void onPostExecute(Result result) {
        WeakTarget target;
        if ((target = targetRef.get()) != null) {
            onResult(target, result);
        }
    }

    @Override
    public void onPreExecute() {
        WeakTarget target = targetRef.get();
        if (target != null) {
            onStart(target);
        }
    }

    public abstract void onResult(WeakTarget target, Result result);

    public abstract void onStart(WeakTarget target);

    public abstract Result runInBackground(
            WeakTarget target, Params... args);
}
