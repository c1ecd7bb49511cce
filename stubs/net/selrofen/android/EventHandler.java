// Stand-in for the Glance co-browse/screen-share SDK: the event handler registry. No Glance service is
// reachable here, so sessions never connect; state is kept locally.
package net.selrofen.android;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Routes engine events to the listener registered under an id. */
public class EventHandler {
    private static final Map<String, OnEventListener> handlers = new ConcurrentHashMap<>();
    private static int nextId = 0;

    public static synchronized String registerEventHandler(OnEventListener listener) {
        String id = String.valueOf(++nextId);
        handlers.put(id, listener);
        return id;
    }

    static void dispatch(String id, EventCode code, EventType type, String message) {
        OnEventListener listener = id == null ? null : handlers.get(id);
        if (listener != null) {
            Event event = new Event(0, true);
            event.setCode(code);
            event.setType(type);
            event.setMessage(new GlanceString(message));
            listener.OnEvent(event);
        }
    }
}
