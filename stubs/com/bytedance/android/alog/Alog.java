/* Small working replacement for the ALog log library: buffers log lines and writes them to a file in the log folder. */
package com.bytedance.android.alog;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

public class Alog {
    private final File file;
    private final StringBuilder buffer = new StringBuilder();

    public Alog(File dir) {
        file = new File(dir, "app.alog");
        b.instance = this;
    }

    /** Adds one line to the buffer. */
    public synchronized void a(String tag, String msg) {
        buffer.append(System.currentTimeMillis()).append(' ').append(tag).append(' ').append(msg).append('\n');
    }

    /** Appends the buffered lines to the log file. */
    public synchronized void b() {
        if (buffer.length() == 0) {
            return;
        }
        try (Writer writer = new FileWriter(file, true)) {
            writer.write(buffer.toString());
            buffer.setLength(0);
        } catch (IOException ignored) {
            // The lines stay buffered for the next flush.
        }
    }
}
