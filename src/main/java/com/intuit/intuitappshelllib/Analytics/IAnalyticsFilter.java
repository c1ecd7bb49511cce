/*
 * Contract for one filter step: takes an event, returns a replacement or null.
 */
package com.intuit.intuitappshelllib.Analytics;

public interface IAnalyticsFilter {
    AnalyticsData evaluateEvent(AnalyticsData analyticsData);
}
