/*
 * Custom event carrying its event name, with the properties and x1 context kept by the l6 base;
 * d() reports the type "custom_event".
 */
package bo.app;

import com.braze.models.outgoing.BrazeProperties;

/**
 * Represents a "custom_event" event.
 *
 */
public class f0 extends l6 {
    private final String f;

    public f0(String eventName, BrazeProperties properties,
              x1 context)
    {
        super(properties, context);
        this.f = eventName;
    }

    public String f() {
        return f;
    }

    @Override public String d() {
        return "custom_event";
    }
}
