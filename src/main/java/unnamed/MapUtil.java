/*
 * Puts an entry into one map and then tracks another map. The entry shows up in the event only
 * when both arguments are the same map.
 */
package unnamed;

import java.util.Map;

public class MapUtil {

    /**
     * Puts the entry into map, then tracks params as one event.
     */
    public static void putAndTrack(Map<String, Object> map, String key, Object value, Map<String, Object> params) {
        map.put(key, value);
        EventTracker.getInstance().track(params);
    }
}
