/* Small working replacement for the ALog log library: buffers log lines and writes them to a file in the log folder. */
package com.bytedance.android.alog;

/** The library's static side: b() flushes the logger made last. */
public class b {
    static Alog instance;

    public static void b() {
        if (instance != null) {
            instance.b();
        }
    }
}
