package com.intuit.mobilelib.imagecapture.analytics;

import java.util.Map;

/**
 * Deprecated, along with its only method.
 */
@Deprecated
public interface ImageCaptureAnalyticsListener {
    /**
     * Method to convey info that an analytics event needs to be logged.
     *
     * @param eventName the unqualified name of the event triggered
     * @param analyticsParams the map of the params with a specific event
     */
    @Deprecated
    void logImageCaptureAnalytics(String eventName, Map<String, String> analyticsParams);
}
