// Stand-in for the Glance co-browse/screen-share SDK: the event handler registry. No Glance service is
// reachable here: the engine keeps its sessions in this process.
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

    /** Hands the listener registered under this id an event with these named values (name, value, ...). */
    static void dispatch(String id, EventCode code, EventType type, String message, String... values) {
        OnEventListener listener = id == null ? null : handlers.get(id);
        if (listener != null) {
            Event event = new Event(0, true);
            event.setCode(code);
            event.setType(type);
            event.setMessage(new GlanceString(message));
            for (int i = 0; i + 1 < values.length; i += 2) {
                event.putValue(values[i], values[i + 1]);
            }
            listener.OnEvent(event);
        }
    }
}
