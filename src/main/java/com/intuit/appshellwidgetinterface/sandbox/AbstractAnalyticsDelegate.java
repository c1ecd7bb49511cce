package com.intuit.appshellwidgetinterface.sandbox;

import java.util.Map;

/**
 * Host-side base for analytics; subclasses implement the three trackEvent overloads, and the
 * track(StandardEvent) method from IAnalyticsDelegate.
 */
public abstract class AbstractAnalyticsDelegate extends BaseDelegate<AbstractAnalyticsDelegate> implements IAnalyticsDelegate  {

    /**
     * Track an analytics event
     * @param eventName The Name of the Event. Must not be null or empty
     */
    public abstract void trackEvent(String eventName);

    /**
     * Track an analytics event
     *
     * @param eventName The Name of the Event. Must not be null or empty
     * @param context
     */
    public abstract void trackEvent(String eventName, Map<String, Object> context);

    /**
     * Track an analytics event
     *
     * @param eventName The Name of the Event. Must not be null or empty
     * @param context
     * @param data
     */
    public abstract void trackEvent(String eventName, Map<String, Object> context, Map<String, Object> data);

}
