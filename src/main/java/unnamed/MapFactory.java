/*
 * Starts an event parameter map with one entry, returning a HashMap that callers can keep adding
 * to.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class MapFactory {

    /**
     * A new mutable map holding the one entry.
     */
    public static Map<String, Object> createMap(String key, Object value) {
        Map<String, Object> map = new HashMap<>();
        map.put(key, value);
        return map;
    }
}
