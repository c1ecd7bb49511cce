/*
 * Runs an analytics event through a thread-safe, ordered list of filters, and each filter sees the
 * name, data and context left by the filters before it. A filter that returns null leaves the
 * event unchanged. A non-null result replaces the event name outright but is merged into the
 * caller's own data and context maps with putAll, so filters can add or overwrite keys but never
 * remove them.
 */
package com.intuit.intuitappshelllib.Analytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class AnalyticsFilterManager {

    /**
     * Add, remove and contains are synchronized by the wrapper, but iterating it is not, which is
     * why applyFilters copies it first.
     */
    private List<IAnalyticsFilter> analyticsFilterList = Collections.synchronizedList(new ArrayList<IAnalyticsFilter>());

    public void addFilter(IAnalyticsFilter analyticsFilter) {
        analyticsFilterList.add(analyticsFilter);
    }

    public void removeFilter(IAnalyticsFilter analyticsFilter) {
        if (analyticsFilterList.contains(analyticsFilter)) {
            analyticsFilterList.remove(analyticsFilter);
        }
    }

    public AnalyticsData applyFilters(String eventName, Map<String,Object> data, Map<String,Object> context){
        AnalyticsData analyticsData;
        // Iterates over a snapshot, so a filter added or removed by another thread during this
        // loop takes effect only on the next call.
        for (IAnalyticsFilter filter : new ArrayList<IAnalyticsFilter>(analyticsFilterList)) {
            if (filter != null) {
                AnalyticsData requestData = new AnalyticsData(eventName, data, context);
                analyticsData = filter.evaluateEvent(requestData);
                if (analyticsData != null) {
                    // Taken from the result even when it is null, so a filter can clear the name
                    // for every later filter.
                    eventName = analyticsData.getEventName();
                    if (data != null && analyticsData.getEventData() != null) {
                        data.putAll(analyticsData.getEventData());
                    }
                    if (context != null && analyticsData.getContext() != null) {
                        context.putAll(analyticsData.getContext());
                    }
                }
            }
        }
        return new AnalyticsData(eventName, data, context);
    }

}
