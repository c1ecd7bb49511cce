package com.intuit.appshellwidgetinterface.sandbox;

import com.intuit.appshellwidgetinterface.Analytics.StandardEvent;

import java.util.Map;

public interface IAnalyticsDelegate extends IDelegate {

    /**
     * Tracks an Standard Events
     * @param event The standard content to be logged for an event
     * @param context A map of data for the message. The data for the message will be included.
     */
    void track(StandardEvent event, Map<String, Object> context);

    /**
     * The event name must not be null or empty, as the abstract base states.
     */
    void trackEvent(String eventName);

    void trackEvent(String eventName, final Map<String, Object> context);

    void trackEvent(String eventName, final Map<String, Object> context, final Map<String, Object> data);
}
