/*
 * Static logging helpers under the caller's tag: log writes at info level, d at debug level.
 */
package unnamed;

import android.util.Log;

/**
 * The ad code's log lines, written to the Android log.
 */
public class AdLogger {

    public static void log(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
