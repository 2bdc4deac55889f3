/*
 * Singleton whose track turns a parameter map into a single info-level JSON line, one line per
 * call.
 */
package unnamed;

import android.util.Log;

import org.json.JSONObject;

import java.util.Map;

/**
 * The app's event tracking. There is no analytics service, so each event is written to the log
 * under the tag "EventTracker" as a JSON object.
 */
public class EventTracker {
    private static final EventTracker INSTANCE = new EventTracker();

    public static EventTracker getInstance() {
        return INSTANCE;
    }

    public void track(Map<String, Object> params) {
        Log.i("EventTracker", new JSONObject(params).toString());
    }
}
