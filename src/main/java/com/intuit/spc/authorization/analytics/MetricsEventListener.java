package com.intuit.spc.authorization.analytics;

import java.util.Map;

/**
 * Callback through which the library reports analytics events to the host app.
 */
public interface MetricsEventListener {

    /**
     * Informs of an event that has occurred.
     *
     * @param name         The name of the event.
     * @param eventParams A map of parameters describing the event.
     */
    void eventOccurred(String name, Map<String, String> eventParams);

    /**
     * Informs of an event that has occurred.
     *
     * @param name         The name of the event.
     * @param eventParams A map of parameters describing the event.
     */
    void eventOccurredForSegment(String name, Map<String, String> eventParams);
}
