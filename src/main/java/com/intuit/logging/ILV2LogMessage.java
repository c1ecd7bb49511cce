package com.intuit.logging;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Log record of the v2 logging service: event type (LOGGING unless set otherwise, e.g. METRICS),
 * time, level, message, the caller's properties under "context", and the properties meant for the
 * service itself (keys starting with "oilProps.", e.g. oilProps.destination) under "oilProps" with
 * the prefix removed.
 */
public class ILV2LogMessage extends BaseLogMessage {

    private static final String OIL_PROPS_PREFIX = ILConstants.OIL_PROPS + ".";

    public ILV2LogMessage(String message, Map<String, Object> props, LogLevel level, Throwable throwable) {
        put(ILConstants.EVENT_TYPE, ILConstants.LOGGING_EVENT_TYPE);
        put(ILConstants.TIMESTAMP, isoTimestamp(new Date()));
        put(ILConstants.PROPERTY_LOGLEVEL, level != null ? level.name() : null);
        put(ILConstants.MESSAGE, message);
        Map<String, Object> context = new HashMap<>();
        Map<String, Object> oilProps = new HashMap<>();
        if (props != null) {
            for (Map.Entry<String, Object> entry : props.entrySet()) {
                String key = entry.getKey();
                if (key != null && key.startsWith(OIL_PROPS_PREFIX)) {
                    oilProps.put(key.substring(OIL_PROPS_PREFIX.length()), entry.getValue());
                } else {
                    context.put(key, entry.getValue());
                }
            }
        }
        put(ILConstants.CONTEXT, context);
        if (!oilProps.isEmpty()) {
            put(ILConstants.OIL_PROPS, oilProps);
        }
        putThrowable(throwable);
    }

    public void setEventType(String eventType) {
        put(ILConstants.EVENT_TYPE, eventType);
    }
}
