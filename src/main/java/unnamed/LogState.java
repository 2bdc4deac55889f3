/*
 * Static holder shared between ToolsProvider, which fills it, and the code that writes or flushes
 * the logs.
 */
package unnamed;

import android.os.Handler;

import com.bytedance.android.alog.Alog;

/**
 * The running log collection, set by ToolsProvider; both stay null when it did not start.
 */
public class LogState {
    public static Handler handler;
    public static Alog alog;
}
