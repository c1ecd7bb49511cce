// Stand-in for the Glance co-browse/screen-share SDK: the native map type. No Glance service is
// reachable here; state is kept locally.
package net.selrofen.android;

import java.util.HashMap;
import java.util.Map;

/** Key/value map handed to the native layer. */
public class MapType {
    private final Map<String, String> values = new HashMap<>();

    public static MapType convertMap(Map<String, String> map) {
        MapType type = new MapType();
        if (map != null) type.values.putAll(map);
        return type;
    }

    public Map<String, String> asMap() { return new HashMap<>(values); }
}
