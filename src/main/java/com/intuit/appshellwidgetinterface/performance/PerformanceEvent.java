package com.intuit.appshellwidgetinterface.performance;

import java.util.Map;

/**
 * This defines the minimum behavior required from an generic performance event.
 * Details of use here should be left to concrete implementations.
 */
public class PerformanceEvent<T extends BaseMetric> {

    /** The metric information for this performance event */
    private T mMetric;

    /** Additional information specific to this metric. For example, this will have a name of action in case of an action event. or the attempted name in case of events when the page name is not specified  */
    private Map<String, String> mAdditionalInfo;

    /**
     * Create a PerformanceEvent
     * @param metric The metric for this performance event
     * @param additionalInfo Additional info for this performance event
     */
    public PerformanceEvent(final T metric, final Map<String, String> additionalInfo) {
        // The map is stored as given, not copied, so later changes by the caller show up in this
        // event.
        this.mMetric = metric;
        mAdditionalInfo = additionalInfo;
    }

    /**
     * Gets the metric for this event.
     * @return
     */
    public T getMetric() {
        return mMetric;
    }

    /**
     * Sets the metric for this event.
     * @param metric The new metric
     */
    public void setMetric(final T metric) {
        mMetric = metric;
    }

    /**
     * Gets the additional info for this event *
     * @return The additional info for this event
     */
    public Map<String, String> getAdditionalInfo() {
        return mAdditionalInfo;
    }

    /**
     * Sets the additional info for this event
     * @param additionalInfo
     */
    public void setAdditionalInfo(final  Map<String, String> additionalInfo) {
        this.mAdditionalInfo = additionalInfo;
    }

    /**
     * Start the timer for this event if it it supports it
     */
    public void start() {
        // Metrics without a timer, such as non-PerformanceMetric types, are silently ignored, so
        // start is always safe to call.
        if (mMetric instanceof PerformanceMetric) {
            ((PerformanceMetric)mMetric).startTimer();
        }
    }

    /**
     * Ends the timer for this event if it supports it
     */
    public void end() {
        // A second call moves the end time forward, because endTimer always takes the current
        // time.
        if (mMetric instanceof PerformanceMetric) {
            ((PerformanceMetric)mMetric).endTimer();
        }
    }
}
