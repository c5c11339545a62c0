/*
 * Mutable connection and scan options; the two timeouts default to 6000 and 10000.
 */
package app.task;

public class ScaleSettings {
    public long connectTimeout = 6000;
    public long scanTimeout = 10000;
    public boolean scanEnabled;
    public int retryCount;
    public int interval;
    public boolean reconnect;
    public int unit;
}
