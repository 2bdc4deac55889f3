/*
 * Singleton that lets callers share one Gson instance.
 */
package unnamed;

import com.google.gson.Gson;

public class GsonProvider {
    private static final GsonProvider INSTANCE = new GsonProvider();

    public final Gson gson = new Gson();

    public static GsonProvider getInstance() {
        return INSTANCE;
    }
}
