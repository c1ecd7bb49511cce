package com.intuit.intuitappshelllib.perfmon;

/**
 * Plain mutable record of one timed event, filled field by field by its producers.
 */
public class PerfEvent {
    public long startTime;
    public long endTime;
    public long duration;
    public String eventName;
    public String widgetId;
}
