/*
 * File and stream helpers for the log upload: copying a file into the caller's stream, closing
 * without failing, and removing a folder tree.
 */
package unnamed;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class IoUtils {

    /**
     * Copies the whole file into out and leaves out open.
     */
    public static void writeFileToStream(OutputStream out, File file) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            // Copies in 8 KB chunks, writing only the n bytes each read returned.
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            // A null argument is ignored, so callers can pass a stream that was never opened.
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }

    /**
     * Deletes the folder with everything in it.
     */
    public static void deleteDir(File dir) {
        // listFiles gives null for a plain file or an unreadable folder, so a file passed in is
        // just deleted.
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                deleteDir(file);
            }
        }
        // Children are deleted first because a non-empty folder cannot be deleted. A failed delete
        // is not reported.
        dir.delete();
    }
}
