// Stand-in for the Glance co-browse/screen-share SDK: the native event base class. No Glance service is
// reachable here; state is kept locally.
package net.selrofen.android;

import java.util.HashMap;
import java.util.Map;

/** An event raised by the session engine: code, type, message and named values. */
public class EventInternal {
    private EventCode code = EventCode.EventNone;
    private EventType type = EventType.EventTypeNone;
    private GlanceString message = new GlanceString("");
    private final Map<String, String> values = new HashMap<>();
    private final Map<Integer, String> attributes = new HashMap<>();

    protected EventInternal(long cPtr, boolean cMemoryOwn) {
    }

    public GlanceString GetAttribute(int atype) {
        return new GlanceString(attributes.get(atype));
    }

    public GlanceString GetValue(GlanceString attr) {
        return new GlanceString(values.get(attr.toStr()));
    }

    void putValue(String key, String value) {
        values.put(key, value);
    }

    public GlanceString getMessage() {
        return message;
    }

    public void setMessage(GlanceString message) {
        this.message = message;
    }

    public EventCode getCode() {
        return code;
    }

    public void setCode(EventCode code) {
        this.code = code;
    }

    public EventType getType() {
        return type;
    }

    public void setType(EventType type) {
        this.type = type;
    }
}
