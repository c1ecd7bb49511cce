package com.intuit.logging;

import java.util.Date;
import java.util.Map;

/**
 * Log record of the v1 (legacy) logging service: the properties sit at the top level beside the
 * message, level and log time; the app id is set by the sender.
 */
public class ILLogMessage extends BaseLogMessage {

    public ILLogMessage(String message, Map<String, Object> props, LogLevel level, Throwable throwable) {
        if (props != null) {
            putAll(props);
        }
        put(ILConstants.MESSAGE, message);
        put(ILConstants.PROPERTY_LOGLEVEL, level != null ? level.name() : null);
        put(ILConstants.LOG_TIMESTAMP_KEY, isoTimestamp(new Date()));
        putThrowable(throwable);
    }
}
