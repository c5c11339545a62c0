package ble.util;

import android.util.Log;

/**
 * Log switch of the scale SDK. Nothing is written unless debugEnabled is set; the parts of one
 * call are joined into a single line under the first part as tag.
 */
public class BleLog {

    public static boolean debugEnabled = false;
    /**
     * Kept for callers that turn file logging off; lines only ever go to logcat here.
     */
    public static boolean fileEnabled = false;
    public static boolean isDebug = false;

    /**
     * An empty call logs an empty line under the tag "BleLog".
     */
    public static void log(String... msgs) {
        if (debugEnabled) {
            Log.i(tag(msgs), text(msgs));
        }
    }

    public static void logDebug(String... msgs) {
        if (debugEnabled) {
            Log.d(tag(msgs), text(msgs));
        }
    }

    public static void logError(String... msgs) {
        if (debugEnabled) {
            Log.e(tag(msgs), text(msgs));
        }
    }

    public static void logMessage(String msg) {
        log("BleLog", msg);
    }

    public static void debug(String tag, String msg) {
        logDebug(tag, msg);
    }

    public static void e(String tag, String msg) {
        logError(tag, msg);
    }

    static String tag(String... msgs) {
        // A single part is the text under the tag "BleLog". With more parts, the first is the tag
        // and the rest are joined with no separator. For example, ("Scan", "found ", "2") logs
        // "found 2" under "Scan".
        return msgs.length > 1 ? msgs[0] : "BleLog";
    }

    static String text(String... msgs) {
        StringBuilder sb = new StringBuilder();
        for (int i = msgs.length > 1 ? 1 : 0; i < msgs.length; i++) {
            sb.append(msgs[i]);
        }
        return sb.toString();
    }
}
