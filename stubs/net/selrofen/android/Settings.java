// Stand-in for the Glance co-browse/screen-share SDK: the SDK settings. No Glance service is
// reachable here; state is kept locally.
package net.selrofen.android;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Process-wide SDK settings. */
public class Settings {
    public static final String GLANCE_SERVER = "GlanceServer";
    public static final String ENABLE_AGENT_VIDEO = "EnableAgentVideo";
    private static final Map<String, String> values = new ConcurrentHashMap<>();

    static {
        values.put(GLANCE_SERVER, "www.glance.example");
        values.put("version", "stand-in");
    }

    public String Get(String key) {
        String value = values.get(key);
        return value == null ? "" : value;
    }

    public void Set(String key, String value) {
        values.put(key, value);
    }
}
