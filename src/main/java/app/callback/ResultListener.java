/*
 * A callback that receives a result as a numeric code and message text.
 */
package app.callback;

public interface ResultListener  {
    void onResult(int code, String message);
}
