package com.intuit.logging;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * One log record as it is queued and sent to the logging service: a JSON object whose keys are
 * the entries of this map (Gson writes it as is). Subclasses lay out the message, level, time,
 * properties and throwable for their service version; the setters here add the fields that every
 * version carries.
 */
public abstract class BaseLogMessage extends LinkedHashMap<String, Object> {

    static final String COMPONENT = "component";
    static final String DEVICE_ID = "deviceId";

    public void setAppId(String appId) {
        put(ILConstants.PROPERTY_APP_ID, appId);
    }

    public void setComponent(String component) {
        put(COMPONENT, component);
    }

    public void setDeviceId(String deviceId) {
        put(DEVICE_ID, deviceId);
    }

    public void setEnv(String env) {
        put(ILConstants.PROPERTY_ENV, env);
    }

    /** Time in ISO 8601 form, in UTC with milliseconds, e.g. 2024-03-01T12:00:00.000Z. */
    static String isoTimestamp(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }

    /**
     * A thrown Error goes under "error", any other throwable under "exception", each as its type
     * and stack trace text; no throwable adds nothing.
     */
    void putThrowable(Throwable throwable) {
        if (throwable != null) {
            Map<String, String> normalized = ILLoggingUtility.normalizeThrowable(throwable);
            put(throwable instanceof Error ? ILConstants.ERROR : ILConstants.EXCEPTION, normalized);
        }
    }
}
